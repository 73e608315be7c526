package unnamed

/** Told of the tasks that one of TaskSyncRepository's batch writes stored, inside its transaction. */
fun interface UpdateCallback {
    suspend fun onUpdated(tasks: List<Task>)
}
