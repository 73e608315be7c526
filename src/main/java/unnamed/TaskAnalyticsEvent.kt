package unnamed

/**
 * A task's analytics event. The name TaskEvent stands for another class in this package, so the
 * screens import this one under it.
 */
class TaskAnalyticsEvent private constructor(val name: String) : Event() {
    override fun toString(): String = name

    companion object {
        @JvmField val CREATED = TaskAnalyticsEvent("task_created")
        @JvmField val UPDATED = TaskAnalyticsEvent("task_updated")
        @JvmField val COMPLETED = TaskAnalyticsEvent("task_completed")
        @JvmField val UNCOMPLETED = TaskAnalyticsEvent("task_uncompleted")
        @JvmField val DELETED = TaskAnalyticsEvent("task_deleted")
    }
}
