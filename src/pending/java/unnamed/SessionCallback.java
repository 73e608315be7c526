/*
 * Registers an entry in a Registry or removes one, and reports the outcome through a
 * CompletionSource. The mode field, set by whichever constructor is used, picks the path: mode 0
 * holds a RegistryEntry to add, and mode 1 holds a TargetKey whose entry is removed. execute runs
 * updateRegistry and sends failures to the completion source. The feature, enabled and index
 * queries read either the held entry or the entry currently stored under the key.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SessionCallback extends CallbackBase {
    public final CompletionSource completionSource;
    public int mode;
    public Object target;

    /**
     * The kind passed to the base is 3 for registration and 4 for removal.
     */
    public SessionCallback(int kind, CompletionSource completionSource) {
        super(kind);
        this.completionSource = completionSource;
    }

    public SessionCallback(RegistryEntry entry, CompletionSource completionSource) {
        this(3, completionSource);
        this.mode = 0;
        this.target = entry;
    }

    public SessionCallback(TargetKey key, CompletionSource completionSource) {
        this(4, completionSource);
        this.mode = 1;
        this.target = key;
    }

    private final void notifyPrimary(HttpCall httpCall, boolean success) {
    }

    private final void notifySecondary(HttpCall httpCall, boolean success) {
    }

    @Override
    public final void onStatus(Status status) {
        // A Status failure is wrapped in ApiResult before it fails the completion source.
        this.completionSource.trySetException(new ApiResult(status));
    }

    @Override
    public final void onException(Exception e) {
        this.completionSource.trySetException(e);
    }

    @Override
    public final void onCall(HttpCall httpCall, boolean success) {
        int mode = this.mode;
    }

    @Override
    public final void execute(Registry registry) throws DeadObjectException {
        try {
            // lets the checked remote exceptions be caught below
            if (false) {
                throw (DeadObjectException) null;
            }
            updateRegistry(registry);
        } catch (DeadObjectException e) {
            onStatus(StatusMapper.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            onStatus(StatusMapper.toStatus(e2));
        } catch (RuntimeException e3) {
            this.completionSource.trySetException(e3);
        }
    }

    @Override
    public final ApiFeature[] getFeatures(Registry registry) {
        switch (this.mode) {
            case 0: {
                return (ApiFeature[]) ((RegistryEntry) this.target).pair.features;
            }
            default: {
                // Mode 1 looks up whatever entry is registered under the key at call time, and
                // gives null features when there is none.
                RegistryEntry value = (RegistryEntry) registry.entries.get((TargetKey) this.target);
                if (value == null) {
                    return null;
                } else {
                    return (ApiFeature[]) value.pair.features;
                }
            }
        }
    }

    @Override
    public final boolean isEnabled(Registry registry) {
        switch (this.mode) {
            case 0: {
                return ((RegistryEntry) this.target).pair.enabled;
            }
            default: {
                RegistryEntry value = (RegistryEntry) registry.entries.get((TargetKey) this.target);
                // A key with no registered entry counts as disabled.
                return value != null && value.pair.enabled;
            }
        }
    }

    @Override
    public final int getIndex(Registry registry) {
        // The result is 0, or -1 when a removal's key has no registered entry.
        int i = 0;
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                RegistryEntry value = (RegistryEntry) registry.entries.get((TargetKey) this.target);
                if (value == null) {
                    i = -1;
                }
                break;
            }
        }
        return i;
    }

    public final void updateRegistry(Registry registry) {
        switch (this.mode) {
            case 0: {
                RegistryEntry registryEntry2 = (RegistryEntry) this.target;
                Registration pair = registryEntry2.pair;
                ((RegisterAction) ((Wrapper) pair.wrapper).acceptor).accept(registry.context, this.completionSource);
                TargetKey key = (TargetKey) ((KeyHolder) pair.holder).key;
                if (key != null) {
                    registry.entries.put(key, registryEntry2);
                }
                return;
            }
            default: {
                // The entry is removed from the map first, and then its removal action runs and
                // the holder's key is cleared. A key with no entry completes with false instead of
                // failing.
                RegistryEntry registryEntry = (RegistryEntry) registry.entries.remove((TargetKey) this.target);
                if (registryEntry != null) {
                    ((UnregisterAction) ((Wrapper) registryEntry.removal.wrapper).remover).accept(registry.context, this.completionSource);
                    ((KeyHolder) registryEntry.pair.holder).key = null;
                } else {
                    this.completionSource.trySetResult(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
