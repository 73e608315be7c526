/*
 * Binder proxy that forwards its binder, string and int unchanged to the base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
    public BinderConnection(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
