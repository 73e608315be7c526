package unnamed

/** Whether the user may add another task (the home screen's add button asks before it opens the editor). */
interface AccessChecker {
    suspend fun check(): TaskAccess
}

/** The answer of the access check, in the order the home screen reads it: allowed, or the task limit is reached. */
enum class TaskAccess {
    ALLOWED,
    LIMIT_REACHED,
}
