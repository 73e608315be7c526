package unnamed

/**
 * How a timeline row marks a task's sharing, by kind; a row that its builder makes without
 * sharing details takes kind 3.
 */
data class TaskSharingIndicator(val kind: Int)
