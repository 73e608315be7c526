// Stand-in for a crash reporting lifecycle integration (minified name); the code only passes it.
package io.sentry.android.core;

public final class c0 {
}
