// Stand-in for the crash reporting service's event and breadcrumb levels.
package io.sentry;

public enum SentryLevel {
    WARNING,
    ERROR
}
