/*
 * Runs one reset action chosen by kind. Kind 0 records an "App Reset" analytics event, resets from
 * advanced settings and logs any failure. Kind 1 resets directly, and any other kind only records
 * the event.
 */
package unnamed

class ResetAppEventSuspendLambda(
    private val state: ViewState,
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                trackReset()
                reportFailure(state.appResetter.resetFromAdvancedSettings())
            }
            1 -> state.appResetter.reset()
            else -> trackReset()
        }
    }

    /**
     * Sends the event through the shared analytics instance, with a property map copied from an
     * empty map of defaults.
     */
    suspend fun trackReset() {
        val defaults = emptyMap<String, Any>()
        val properties = LinkedHashMap<String, Any>(defaults)
        if (1.0 < 1.0) {
            properties["\$sample_type"] = "sampleByDistinctId"
            properties["\$sample_threshold"] = 1.0
        }
        AnalyticsSdk.shared.capture("App Reset", null, properties, defaults, defaults)
    }

    fun reportFailure(result: Result<*>) {
        if (result.isFailure) {
            val e = result.exceptionOrNull()
            // If the failed result holds no exception, a fallback IllegalStateException is logged
            // instead.
            val e1 = e ?: IllegalStateException("Reset app only from advanced settings failed")
            AppLog.report(state.errorLog, e1)
        }
    }
}
