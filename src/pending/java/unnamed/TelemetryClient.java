/*
 * A tr3 subclass that supplies fixed service details: a binder wrapper, a descriptor string, an
 * action string, a fixed int from i() and an options Bundle. The constructor forwards context,
 * looper, settings and both aoa callbacks to tr3 together with the fixed values 270 and 0. The
 * only state it keeps is the mg9 options, which h() reads.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends tr3 {
    public final mg9 options;

    public TelemetryClient(Context context, Looper looper, zd settings, mg9 options, aoa connectionCallbacks, aoa connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener, 0);
        this.options = options;
    }

    @Override
    public final IInterface b(IBinder binder) {
        // A null binder yields null rather than a wrapper.
        if (binder == null) {
            return null;
        }
        // Binder.queryLocalInterface returns a local object only when the service's descriptor
        // matches in the same process. Such an object is reused when it is a yoa; otherwise,
        // including when the query returns null, the binder is wrapped in a new yoa.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof yoa) {
            return (yoa) queryLocalInterface;
        }
        return new yoa(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final y53[] f() {
        return onb.F;
    }

    @Override
    public final Bundle h() {
        mg9 telemetryOptions = this.options;
        telemetryOptions.getClass();
        // The Bundle gets an "api" entry only when options.v is non-null; otherwise it is returned
        // empty.
        Bundle bundle = new Bundle();
        String api = telemetryOptions.v;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String n() {
        // The action string returned with the descriptor string from m(); both are constants.
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }
}
