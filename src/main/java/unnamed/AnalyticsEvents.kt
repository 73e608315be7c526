package unnamed

/** The analytics events that a change to a task sends. */
object AnalyticsEvents {
    /** A task was changed: its parameters, sent under the key of where the change came from. */
    @JvmStatic
    fun changed(params: Map<String, Any?>, source: String): Event = TaskChangeEvent("task_updated", source, params)

    /** A task (or some of its occurrences) was deleted: its parameters, under the key of where it came from. */
    @JvmStatic
    fun deleted(params: Map<String, Any?>, source: String): Event = TaskChangeEvent("task_deleted", source, params)
}

/** A task's change or deletion as an analytics event: its name, the source's key and the task's parameters. */
class TaskChangeEvent(val name: String, val source: String, val params: Map<String, Any?>) : Event() {
    override fun toString(): String = name
}
