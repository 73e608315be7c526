// Stand-in for the crash reporting service's span status.
package io.sentry;

public enum SpanStatus {
    OK
}
