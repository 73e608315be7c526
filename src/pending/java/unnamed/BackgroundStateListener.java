/*
 * Relays a background-state change to the listeners of every app in the m93.k map. Under the m93.j
 * lock it walks a snapshot of the apps and skips any whose e check fails. For each listener on a
 * remaining app, it calls b() on the owner's h value only when background is false.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements ha0 {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override
    public final void a(boolean background) {
        synchronized (m93.j) {
            Iterator it = new ArrayList(m93.k.values()).iterator();
            while (it.hasNext()) {
                m93 app = (m93) it.next();
                if (app.e.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (j93 listener : (CopyOnWriteArrayList<j93>) app.i) {
                        m93 owner = listener.a;
                        if (!background) {
                            ((a62) owner.h.get()).b();
                        }
                    }
                }
            }
        }
    }
}
