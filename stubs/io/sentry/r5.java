// Stand-in for one queued metrics event of the crash reporting service (minified name).
package io.sentry;

public final class r5 {
}
