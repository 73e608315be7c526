/*
 * Runs one lifecycle notification for one activity on behalf of a host: the constructor hands the
 * host's delegate to the base class and stores a mode, and run() turns the mode into the matching
 * listener call. Mode 0 reports started, 1 resumed, 2 paused, 3 stopped, and any other value
 * destroyed. Every call passes an ActivityRecord built from the stored activity plus the inherited
 * savedState.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleCallback extends LifecycleCallbackBase {
    public final int mode;
    public final Activity activity;
    public final ScionHost host;

    public ActivityLifecycleCallback(ScionHost scionHost, Activity activity, int i) {
        // The delegate is cast to ScionDelegate here and again in run(), so a host whose delegate
        // has another type fails already at construction.
        super((ScionDelegate) scionHost.delegate, true);
        this.mode = i;
        this.activity = activity;
        this.host = scionHost;
    }

    @Override
    public final void run() {
        ScionActivityListener scionActivityListener;
        // The listener is read from the host's delegate when run() executes rather than captured
        // at construction, so a listener set in between is the one notified; each branch passes it
        // through requireNonNull before the call.
        switch (this.mode) {
            case 0:
                scionActivityListener = ((ScionDelegate) this.host.delegate).listener;
                Checks.requireNonNull(scionActivityListener);
                scionActivityListener.onActivityStartedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.savedState);
                return;
            case 1:
                scionActivityListener = ((ScionDelegate) this.host.delegate).listener;
                Checks.requireNonNull(scionActivityListener);
                scionActivityListener.onActivityResumedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.savedState);
                return;
            case 2:
                scionActivityListener = ((ScionDelegate) this.host.delegate).listener;
                Checks.requireNonNull(scionActivityListener);
                scionActivityListener.onActivityPausedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.savedState);
                return;
            case 3:
                scionActivityListener = ((ScionDelegate) this.host.delegate).listener;
                Checks.requireNonNull(scionActivityListener);
                scionActivityListener.onActivityStoppedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.savedState);
                return;
            default:
                scionActivityListener = ((ScionDelegate) this.host.delegate).listener;
                Checks.requireNonNull(scionActivityListener);
                scionActivityListener.onActivityDestroyedByScionActivityInfo(ActivityRecord.fromActivity(this.activity), this.savedState);
                return;
        }
    }
}
