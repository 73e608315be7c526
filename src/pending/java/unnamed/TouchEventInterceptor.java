/*
 * Runs a touch handler on a motion event and logs and rethrows any failure. On success it hands a
 * copy of the event, the start time and the host to the host's executor as a MotionEventTask. The
 * handler's result is returned even if recording the event fails.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;

public final class TouchEventInterceptor {

    public final CaptureController host;

    public TouchEventInterceptor(CaptureController controller) {
        this.host = controller;
    }

    public final TouchResult intercept(MotionEvent motionEvent, RowBinder handler) {
        motionEvent.getClass();
        CaptureController host = this.host;
        BatchUploader uploader = host.uploader;

        // The start time is read before the handler runs, so the recorded task carries the moment
        // the event arrived.
        long start = uploader.clock.now();

        TouchResult result;
        try {
            result = (TouchResult) handler.invoke(motionEvent);
        } catch (Throwable throwable) {
            uploader.logger.log("TouchEventInterceptor " + motionEvent + " failed: " + throwable + ".");
            throw throwable;
        }

        try {
            // obtain makes a copy, because the caller's event can be recycled once dispatch ends.
            MotionEvent clone = MotionEvent.obtain(motionEvent);
            ((ScheduledExecutorService) host.executor.getValue()).submit(new MotionEventTask(0, start, host, clone));
        } catch (Throwable throwable) {
            // Failures while recording the event are ignored.
        }

        return result;
    }
}
