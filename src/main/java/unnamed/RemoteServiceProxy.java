/*
 * Wraps an IBinder and an interface descriptor to make Binder calls. A caller gets a request
 * Parcel from obtainParcel, which already carries the descriptor's interface token, and writes its
 * arguments into it. It then passes that parcel and a transaction code to transactAndRecycle,
 * which makes the call, rethrows any exception the remote side reported, and recycles both
 * parcels. asBinder returns the wrapped binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public RemoteServiceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * The token is written first so that it comes before any argument the caller writes
     * afterwards.
     */
    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Sends the call and recycles both parcels; the given parcel must not be reused afterwards
    public final void transactAndRecycle(Parcel parcel, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                // Flags 0 makes this a synchronous call that fills obtain with the reply;
                // readException then throws any exception the remote side wrote into it.
                this.remote.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // Checked exceptions such as RemoteException leave here unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throw passes any Throwable on unwrapped and
     * without a throws clause at the call site; the RuntimeException return type only lets callers
     * write throw, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
