package unnamed

/** Which task EntrySyncProcessor toggles: a single task, or a repeating task's entry on a date. */
sealed interface TaskKey {
    fun getTaskId(): String
}

/** A task by its id. */
data class SingleTaskId(val id: String) : TaskKey {
    override fun getTaskId(): String = id
}

/** A repeating task's entry on [date] (yyyy-MM-dd). */
data class ParentKey(val id: String, val date: String) : TaskKey {
    override fun getTaskId(): String = id
}
