/*
 * Deferred analytics call: invoking it logs one event for the request id. Mode 0 logs the
 * shown-request event, and any other mode logs the closed-connection event.
 */
package unnamed;

public final class RequestLogger implements ValueProvider {
    public final int mode;
    public final String requestId;
    public final AnalyticsLogger logger;

    public RequestLogger(String requestId, AnalyticsLogger analyticsLogger, int i) {
        this.mode = i;
        this.requestId = requestId;
        this.logger = analyticsLogger;
    }

    @Override
    public final Object invoke() {
        String key;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        AnalyticsLogger analyticsLogger = this.logger;
        String requestId = this.requestId;
        switch (i) {
            case 0:
                // A null request id logs nothing; every mode still returns Unit.
                if (requestId != null) {
                    analyticsLogger.log("shownRequest", requestId);
                }
                return unit;
            default:
                // Example: mode 1 with id r1 logs closedConnectionRequest with r1.
                key = "closedConnectionRequest";

                if (requestId != null) {
                    analyticsLogger.log(key, requestId);
                }

                return unit;
        }
    }

}
