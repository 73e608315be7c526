/*
 * Runnable that captures a result code and Intent and, when run, hands both to the handler's a
 * method with the code first.
 */
package unnamed;

import android.content.Intent;

public final class IntentDispatchTask implements Runnable {
    public final a89 handler;
    public final Intent intent;
    public final int resultCode;

    public IntentDispatchTask(int resultCode, a89 handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
        this.resultCode = resultCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.a(this.resultCode, this.intent);
    }
}
