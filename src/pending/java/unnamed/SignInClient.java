/*
 * Binder client for the Google Play services identity sign-in service. It supplies BaseClient with
 * the service descriptor, start action, required features, minimum APK version and its own extras
 * bundle, and it wraps the binder returned on connection in a SignInServiceProxy. It requires
 * sign-in and enables client telemetry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends BaseClient {
    public final Bundle extras;

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionListener connectionCallbacks, ConnectionListener connectionFailedListener) {
        super(context, looper, 212, clientSettings, connectionCallbacks, connectionFailedListener, 0);
        this.extras = new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SignInFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The same Bundle instance is returned every time, so any entries added to it reach every
        // later request.
        return this.extras;
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the binder is local and already exposes a SignInServiceProxy, that object is reused;
        // otherwise a new proxy wraps the binder with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        return queryLocalInterface instanceof SignInServiceProxy ? (SignInServiceProxy) queryLocalInterface : new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService", 1);
    }
}
