/*
 * Immutable Request that holds an Intent and a ResultCallback, both set in the constructor.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest implements Request {
    public final Intent intent;
    public final ResultCallback callback;

    public IntentRequest(Intent intent, ResultCallback callback) {
        this.intent = intent;
        this.callback = callback;
    }
}
