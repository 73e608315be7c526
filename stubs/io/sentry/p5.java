// Stand-in for the crash reporting service's log levels (minified name).
package io.sentry;

public enum p5 {
    WARN,
    FATAL
}
