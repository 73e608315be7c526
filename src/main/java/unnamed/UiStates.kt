package unnamed

/** Tasks as the timeline places them on a day. */
object UiStates {
    /** The task moved to the day (yyyy-MM-dd); a repeating task's series then stands on that day. */
    @JvmStatic
    fun moveToDay(task: Task, day: String): Task = task.copy(day = day)
}
