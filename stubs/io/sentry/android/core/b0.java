// Stand-in for the crash reporting service's app lifecycle watcher (minified name); it is only
// removed from the process lifecycle here.
package io.sentry.android.core;

import androidx.lifecycle.LifecycleObserver;

public final class b0 implements LifecycleObserver {
}
