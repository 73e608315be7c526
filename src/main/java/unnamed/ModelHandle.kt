package unnamed

/** The days that a function's answer to the planner covers, first to last (AiFunctionResponse.range). */
data class ModelHandle(val firstDay: String, val lastDay: String)
