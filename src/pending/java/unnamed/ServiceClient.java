/*
 * Connects to the Google Play services identity credentials service through the GmsClient base
 * class, which uses the descriptor, start action, minimum APK version and required features
 * declared here. createServiceInterface turns the service's IBinder into a callable interface.
 * When the binder lives in the same process, queryLocalInterface yields the ServiceStub directly;
 * otherwise calls go through a ServiceStubProxy wrapping the binder. The client also reports that
 * it provides sign-in and requires account permission.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ServiceClient extends GmsClient {
    public ServiceClient(Context context, Looper looper, int apiId, SyncFlag settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, int flags) {
        super(context, looper, apiId, settings, callbacks, failedListener, flags);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        iBinder.getClass();
        int version = ClientVersion.version;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        if (queryLocalInterface instanceof ServiceStub) {
            return (ServiceStub) queryLocalInterface;
        }
        return new ServiceStubProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TextStyleHelper.OPERATIONS;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.identitycredentials.service.START";
    }

    @Override
    public final boolean providesSignIn() {
        return true;
    }

    @Override
    public final boolean requiresAccountPermission() {
        return true;
    }
}
