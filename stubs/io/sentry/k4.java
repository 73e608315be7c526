// Stand-in: the crash reporting service's static entry point under its minified name (see Sentry).
package io.sentry;

public final class k4 extends Sentry {
}
