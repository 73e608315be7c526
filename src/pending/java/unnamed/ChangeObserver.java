/*
 * Forwards every content change notification, whatever its URI or self-change flag, to the
 * listener as te8.a, delivered on the given handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {

    public final Listener listener;
    
    public ChangeObserver(Listener listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }
    
    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        listener.send(te8.a);
    }
}
