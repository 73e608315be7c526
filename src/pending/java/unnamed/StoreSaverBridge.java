/*
 * Adapts a StoreHandle to StoreBase. It reports the handle and the fixed StoreKeys.KEY, and wraps
 * each element as a SaverBridge; wrap casts, so every element must be a SaverElement.
 */
package unnamed;

public final class StoreSaverBridge
extends StoreBase {

    public final StoreHandle store;

    public StoreSaverBridge(StoreHandle store) {
        this.store = store;
    }

    @Override
    public final StoreHandle getStore() {
        return this.store;
    }

    @Override
    public final StoreElement getKey() {
        return StoreKeys.KEY;
    }

    @Override
    public final Object wrap(StoreElement element) {
        return new SaverBridge((SaverElement)element);
    }
}
