/*
 * Holds a SyncHandle and its SyncSettings together in two final fields, both set once by the
 * constructor.
 */
package unnamed;

public final class SyncPair {
    public final SyncHandle handle;
    public final SyncSettings settings;

    public SyncPair(SyncHandle syncHandle, SyncSettings syncSettings) {
        this.handle = syncHandle;
        this.settings = syncSettings;
    }
}
