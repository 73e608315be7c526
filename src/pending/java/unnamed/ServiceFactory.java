/*
 * Factory that builds a new ServiceImpl on every get() call. It pulls one value from each of five
 * providers, in a fixed order: the executor, the resource holder, the scoped store, the event
 * database and the secondary event database. Each value is cast to the type the constructor
 * expects, so a provider returning another type fails with ClassCastException when get() runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ServiceProvider {
    public final Provider2 executorProvider;
    public final Provider2 resourceHolderProvider;
    public final Provider3 storeProvider;
    public final Provider2 eventDatabaseProvider;
    public final Provider2 secondaryEventDatabaseProvider;

    public ServiceFactory(Provider2 executor, Provider2 resourceHolder, Provider3 store, Provider2 eventDatabase, Provider2 secondaryEventDatabase) {
        this.executorProvider = executor;
        this.resourceHolderProvider = resourceHolder;
        this.storeProvider = store;
        this.eventDatabaseProvider = eventDatabase;
        this.secondaryEventDatabaseProvider = secondaryEventDatabase;
    }

    @Override
    public final Object get() {
        return new ServiceImpl((Executor) this.executorProvider.get(), (ResourceHolder) this.resourceHolderProvider.get(), (ScopedStore) this.storeProvider.get(), (EventDatabase) this.eventDatabaseProvider.get(), (EventDatabase) this.secondaryEventDatabaseProvider.get());
    }
}
