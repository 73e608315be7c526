package unnamed

// Proceeds with the pipeline; a failure is passed to the handler together with the call's request,
// and whatever the handler returns is rethrown.
suspend fun qk5.collectResilient(
    handler: suspend (fd3, Throwable) -> Throwable?
) {
    try {
        d()
    } catch (error: Throwable) {
        val request = (m as tb3).d()
        // A null from the handler swallows the failure and the call returns normally; a non-null
        // throwable is thrown instead of the original.
        handler(request, error)?.let { throw it }
    }
}

// Same as above, but the request is built from the builder held by the pipeline.
suspend fun qk5.collectResilientFlow(
    handler: suspend (nb3, Throwable) -> Throwable?
) {
    try {
        d()
    } catch (error: Throwable) {
        val builder = m as gd3
        ob3.a
        val request = nb3(builder)
        handler(request, error)?.let { throw it }
    }
}

// Hands the subject and the pipeline's proceed step to the handler.
suspend fun qk5.collectResilientProceed(
    handler: suspend (Any?, suspend () -> Any?) -> Any?
) {
    handler(m, this::d)
}
