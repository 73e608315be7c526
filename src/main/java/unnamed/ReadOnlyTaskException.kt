package unnamed

/** A change was asked of a task that this user may only read. */
class ReadOnlyTaskException(val taskId: String) : Exception("Task $taskId is read-only")
