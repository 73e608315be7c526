// Stand-in: the Logcat adapter t0 under a second minified name.
package io.sentry.android.core;

public final class v0 extends t0 {
}
