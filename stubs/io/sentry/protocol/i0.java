// Stand-in for the crash reporting service's user (minified name): w is the user's id.
package io.sentry.protocol;

public final class i0 {
    public String w;
}
