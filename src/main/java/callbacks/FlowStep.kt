package callbacks

/**
 * A step of a flow's transformation (kind numbers the place that built it) as the task editor's
 * sharing list hands it to the flow operator `me.n`; the fragment holds no body for it: a value
 * passes as it is.
 */
class FlowStep(val kind: Int, val continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
