/*
 * Binder stub for identity credential callbacks that keeps a TaskCompleter and attaches itself
 * under that interface descriptor.
 */
package unnamed;

import android.os.IInterface;

public final class IdentityCredentialCallbackStub extends BinderStub implements IInterface {

    public final TaskCompleter callback;

    public IdentityCredentialCallbackStub(TaskCompleter taskCompleter) {
        super(7);
        this.callback = taskCompleter;
        // attachInterface lets queryLocalInterface with this descriptor return this object
        // directly.
        this.attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
