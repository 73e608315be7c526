/*
 * Runs commands through a delegate chosen by mode. Mode 0 wraps the command and passes it to a
 * delegate executor, mode 1 posts it to the handler held by a handler holder, and any other mode
 * posts it to a handler on the main looper, which the no-argument constructor sets up as mode 2.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final int mode;
    public final Object delegate;

    /**
     * The delegate must match the mode, or execute throws a ClassCastException.
     */
    public MainThreadExecutor(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public MainThreadExecutor() {
        this.mode = 2;
        LooperHandler handler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.delegate = handler;
    }

    @Override
    public void execute(Runnable command) {

        switch (this.mode) {
            case 0:
                Executor delegate = (Executor) this.delegate;
                delegate.execute(new RunnableWrapper(command, 6));

                break;
            case 1:
                Object runnableDelegate = this.delegate;

                ((HandlerHolder) runnableDelegate).handler.post(command);
                break;
            default:
                ((LooperHandler) this.delegate).post(command);
                break;

        }
    }
}
