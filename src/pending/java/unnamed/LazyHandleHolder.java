/*
 * Holder whose handle may be read only after initialized is set; before that getReadyHandle throws
 * NullPointerException, and its context argument is never used.
 */
package unnamed;

import android.content.Context;

public final class LazyHandleHolder extends AbstractMultiMap {
    public boolean initialized;
    public HandleValue handle;
    public final boolean shared;

    public final HandleValue getReadyHandle(Context context) {
        if (!initialized) {
            throw null;
        }
        return handle;
    }

    public LazyHandleHolder(EntryRecord entry, EmptyMarker kl, boolean shared) {
        super(entry, kl);
        this.shared = shared;
    }
}
