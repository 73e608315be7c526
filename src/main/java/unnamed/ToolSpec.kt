package unnamed

/** The data-sharing permission that a function's answer asks the user for (AiFunctionResponse.permissionOption). */
data class ToolSpec(val level: Int)
