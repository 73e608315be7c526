/*
 * A Service that is also a LifecycleOwner. It turns service callbacks into lifecycle events
 * through a dispatcher that holds a LifecycleRegistry: onCreate gives create, onStart and onBind
 * give start, and onDestroy gives stop then destroy. Each event is dispatched before the matching
 * super call.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher registry;

    public LifecycleService() {
        ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher();
        dispatcher.registry = new LifecycleRegistry(this, true);
        // The no-argument Handler binds to the Looper of the thread running the constructor.
        dispatcher.handler = new Handler();
        this.registry = dispatcher;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (LifecycleRegistry) this.registry.registry;
    }

    @Override
    public void onCreate() {
        this.registry.dispatch(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.registry.dispatch(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes out before ON_DESTROY so observers move through the stopped state.
        this.registry.dispatch(LifecycleEvent.ON_STOP);
        this.registry.dispatch(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        this.registry.dispatch(LifecycleEvent.ON_START);
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
