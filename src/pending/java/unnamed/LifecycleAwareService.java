/*
 * A Service that reports its own lifecycle through a registry held in lifecycleRegistry. It posts
 * ON_CREATE before the platform's onCreate, ON_START on both onBind and onStart, and ON_STOP
 * followed by ON_DESTROY before the platform's onDestroy. onBind returns no binder.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleAwareService extends Service implements zc4 {
    public final ObjectHolder lifecycleRegistry = new ObjectHolder(this);

    @Override
    public final sc4 getLifecycle() {
        // The holder's value is cast to bd4 on each call, so it must already hold that type.
        return (bd4) this.lifecycleRegistry.value;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        this.lifecycleRegistry.postUpdate(qc4.ON_START);
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        this.lifecycleRegistry.postUpdate(qc4.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public void onDestroy() {
        this.lifecycleRegistry.postUpdate(qc4.ON_STOP);
        // ON_STOP is posted before ON_DESTROY, so the registry passes through the stopped state
        // even if it never received a separate stop event.
        this.lifecycleRegistry.postUpdate(qc4.ON_DESTROY);
        super.onDestroy();
    }

    @Override // android.app.Service
    public final void onStart(Intent intent, int i) {
        this.lifecycleRegistry.postUpdate(qc4.ON_START);
        super.onStart(intent, i);
    }
}
