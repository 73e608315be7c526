/*
 * Runs one of two connection operations chosen by mode: mode 0 tries to establish a connection and
 * wraps any thrown error as a failure, and any other value takes a snapshot of the current state.
 * In both cases the count comes from the connection's counter when value is true, else from
 * fallbackCount.
 */
package unnamed

class ConnectivityRetryLambda(
    private val connection: ConnectionController,
    private val fallbackCount: Int,
    private val mode: Int // selects which of the two bodies runs
) {
    suspend operator fun invoke(value: Boolean): Any {
        if (mode == 0) {
            val result: ConnectionResult = try {
                connection.establish(value)
            } catch (e: Throwable) {
                var count = fallbackCount
                if (value) {
                    count = connection.counter().read()
                }
                ConnectionFailure(e, count)
            }
            return ConnectivityRetryResult(result, value)
        }
        val state = connection.currentState()
        var count = fallbackCount
        if (value) {
            count = connection.counter().read()
        }
        // A null state gives hash 0.
        return ConnectionSnapshot(state?.hashCode() ?: 0, count, state)
    }
}
