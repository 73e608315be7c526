/*
 * Keeps owner in a shared list while the observed lifecycle is between start and stop: it adds
 * owner on ON_START, removes it on ON_STOP, and never adds it twice.
 */
package unnamed;

import java.util.List;

public final class LifecycleListObserver implements StateObserver {
    public final boolean registerOnCreate;
    public final List registry;
    public final ObservedItem owner;

    public LifecycleListObserver(ObservedItem owner, List registry, boolean registerOnCreate) {
        this.registerOnCreate = registerOnCreate;
        this.registry = registry;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(d85 source, LifecycleEvent event) {
        boolean registerOnCreate = this.registerOnCreate;
        ObservedItem owner = this.owner;
        List registry = this.registry;
        // With registerOnCreate set, every event re-adds owner first, so on ON_STOP it is added
        // and then removed, and it ends absent.
        if (registerOnCreate && !registry.contains(owner)) {
            registry.add(owner);
        }
        if (event == LifecycleEvent.ON_START && !registry.contains(owner)) {
            registry.add(owner);
        }
        if (event == LifecycleEvent.ON_STOP) {
            registry.remove(owner);
        }
    }
}
