package unnamed

/**
 * Runs a function that the planner asks for and gives its answer. The fragment names none of the
 * planner's functions, so every call is unknown: null, which ends the answer with
 * MissingFunctionCall.
 */
class AiFunctionExecutor {
    fun execute(call: FunctionCall): AiFunctionResponse? = null
}
