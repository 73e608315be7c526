/*
 * Tracks one service binding for a config and forwards its callbacks to every ServiceConnection
 * held in connections. bind builds the Intent, starts the bind, and on success posts message 1
 * keyed by config, delayed by supervisor.f. Both connection callbacks remove that message while
 * holding the supervisor.a lock, store binder and componentName, notify each registered connection
 * and set state. state starts at 2, becomes 3 when a bind starts, 1 after onServiceConnected, and
 * 2 again after a disconnect or a refused bind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final f79 supervisor;
    public final s69 config;
    public final HashMap connections;
    public int state;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public BoundServiceConnection(f79 supervisor, s69 config) {
        this.supervisor = supervisor;
        this.config = config;
        this.connections = new HashMap();
        this.state = 2;
    }

    /**
     * When the Intent cannot be built, it returns e2.m and leaves state unchanged. When the bind
     * call returns false, it resets state to 2, unbinds and returns a new f31 built with 16.
     */
    public final f31 bind(String str, Executor executor) {
        Intent intent;
        try {
            intent = sx8.a(this.supervisor.b, this.config);
        } catch (lx8 e2) {
            return e2.m;
        }
        this.state = 3;
        // The current VM policy is saved so the finally block restores it on every exit, including
        // an exception from the bind call. Only API 31 and up run with the replaced policy.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(az8.a(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            f79 owner = this.supervisor;
            boolean isBound = owner.d.d(owner.b, str, intent, this, 4225, executor);
            this.bound = isBound;
            if (isBound) {
                owner.c.sendMessageDelayed(owner.c.obtainMessage(1, this.config), owner.f);
                return f31.r;
            }
            // The unbind runs even though binding was refused, and an IllegalArgumentException
            // from it is ignored.
            this.state = 2;
            try {
                owner.d.c(owner.b, this);
            } catch (IllegalArgumentException unused) {
            }
            return new f31(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A binding that has died is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.supervisor.a) {
            this.supervisor.c.removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.supervisor.a) {
            this.supervisor.c.removeMessages(1, this.config);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
