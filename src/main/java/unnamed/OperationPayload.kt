package unnamed

/**
 * The result of an applied intent (OperationMapper): the task or series it made, and the new ids
 * of the subtasks by their old ids (null when none were sent).
 */
data class OperationPayload(val target: OperationTarget, val subtaskIds: Map<String, String>?)
