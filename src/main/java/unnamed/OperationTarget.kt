package unnamed

/**
 * What a shared task intent's change lands on (SharedTaskIntent.toTarget, OperationMapper): a task
 * or series kept under its key (TargetByKey), or one named by the series it belongs to
 * (TargetByName).
 */
sealed interface OperationTarget {
    val id: String
}

data class TargetByKey(override val id: String) : OperationTarget

data class TargetByName(override val id: String) : OperationTarget
