package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements f5b, IInterface {
	public final IBinder remote;

	public BinderProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	// Sends the request and returns the reply; the request parcel is always recycled.
	public final Parcel transact(Parcel parcel, int i) {
		Parcel obtain = Parcel.obtain();
		try {
			this.remote.transact(i, parcel, obtain, 0);
			// Throws any exception the remote side wrote into the reply.
			obtain.readException();
			return obtain;
		} catch (RuntimeException e) {
			// The reply is recycled only on the failure paths. On success the caller owns the reply and
			// must recycle it.
			obtain.recycle();
			throw e;
		} catch (RemoteException e) {
			obtain.recycle();
			throw sneakyThrow(e);
		} finally {
			parcel.recycle();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
