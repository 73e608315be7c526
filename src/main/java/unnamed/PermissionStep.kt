package unnamed

/** The add-person wizard's steps, in the order that the next and back actions walk them. */
enum class PermissionStep {
    TASK_SHARING,
    TIMELINE_SHARING,
    REVIEW,
}
