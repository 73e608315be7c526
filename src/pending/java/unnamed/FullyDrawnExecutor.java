/*
 * Defers fully-drawn reporting work until the activity's next draw. execute stores the runnable,
 * then either posts an animation-frame task (when no draw listener is registered) or invalidates
 * the decor view to force a draw, and onDraw runs the runnable once. The listener is removed
 * through run, posted to the decor view, once the reporter says fully drawn or once the window set
 * at construction has passed with nothing pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FullyDrawnExecutor implements FullyDrawnReportExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable runnable;
    public boolean registered;
    public final ActivityHost activity;
    // Uptime after which the draw listener is dropped even without a pending runnable
    public final long maxPostponeDuration;

    public FullyDrawnExecutor(ActivityHost componentActivity) {
        this.activity = componentActivity;
        this.maxPostponeDuration = SystemClock.uptimeMillis() + 10000L;
    }

    @Override
    public void run() {
        View decorView = this.activity.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }

    // Registers an OnDrawListener
    public final void registerDrawListener(View view) {
        // The registered flag stops this listener from being added twice. onDraw clears it again
        // when it schedules removal.
        if (!this.registered) {
            this.registered = true;
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Dereferencing command makes a null argument throw NullPointerException before runnable
        // is overwritten.
        command.getClass();
        this.runnable = command;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (!this.registered) {
            decorView.postOnAnimation(new purgeSharedTasks(this, 5));
            return;
        }

        // invalidate is valid only on the UI thread, so other threads use postInvalidate instead.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    @Override
    public final void onDraw() {
        Runnable r = this.runnable;
        if (r != null) {
            r.run();
            this.runnable = null;
            FullyDrawnReporter reporter = this.activity.getFullyDrawnReporter();
            boolean done;
            synchronized (reporter.lock) {
                done = reporter.reportedFullyDrawn;
            }

            // Removal is posted rather than done here, because a ViewTreeObserver rejects removing
            // an OnDrawListener from inside onDraw. Clearing registered sends the next execute
            // down the postOnAnimation path.
            if (done) {
                this.registered = false;
                View decorView = this.activity.getWindow().getDecorView();
                decorView.post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.maxPostponeDuration) {
            this.registered = false;
            View decorView = this.activity.getWindow().getDecorView();
            decorView.post(this);
        }
    }
}
