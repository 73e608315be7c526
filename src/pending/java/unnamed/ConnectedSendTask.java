/*
 * Runnable that, for one TransportContext and attempt number, first hands guard.y an a9a built
 * over the store in dispatcher.c. It then checks connectivity: when connected it calls
 * dispatcher.g with the context and attempt, otherwise it gives guard.y a b9a carrying the
 * dispatcher, context and attempt. A t79 thrown in the try makes it call Y on dispatcher.d with
 * the attempt plus one and false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectedSendTask implements Runnable {
    public final int attempt;
    public final TransportContext context;
    public final zb2 dispatcher;
    public final Runnable onComplete;

    public ConnectedSendTask(zb2 dispatcher, TransportContext context, int attempt, Runnable onComplete) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransportContext transportContext = this.context;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        zb2 dispatcher = this.dispatcher;
        fj7 guard = (fj7) dispatcher.f;
        try {
            fj7 store = (fj7) dispatcher.c;
            Objects.requireNonNull(store);
            guard.y(new a9a(store, 1));
            // getActiveNetworkInfo returns null when no network is active, and the null check
            // treats that as disconnected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) dispatcher.a).getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                dispatcher.g(transportContext, attempt);
            } else {
                guard.y(new b9a(dispatcher, transportContext, attempt));
            }
        } catch (t79 unused) {
            ((kla) dispatcher.d).Y(transportContext, attempt + 1, false);
        } finally {
            // Runs in finally, so the callback fires on the connected, deferred and t79 paths, and
            // also when another exception propagates.
            onComplete.run();
        }
    }
}
