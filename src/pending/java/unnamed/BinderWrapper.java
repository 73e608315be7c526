/*
 * Wraps an IBinder so it serves as both a RemoteInterface and an Android IInterface, returning
 * that same binder from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements RemoteInterface, IInterface {
    public final IBinder iBinder;

    public BinderWrapper(IBinder iBinder) {
        this.iBinder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.iBinder;
    }
}
