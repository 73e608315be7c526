package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Factory that builds a new AppServices each time get() is called. It draws the context,
 * resources, three event databases, the repository and the executor from seven injected providers.
 * Two new IdGenerator instances, built with 23 and 18, are added on every call. Whether the
 * providers hand back shared or fresh objects depends on them.
 */
public final class ServiceFactory2 implements vh2 {

    public final c16 contextProvider;

    public final c16 resourceHolderProvider;

    public final c16 eventDatabaseProvider;

    public final ej6 repositoryProvider;

    public final c16 executorProvider;

    public final c16 secondEventDatabaseProvider;

    public final c16 thirdEventDatabaseProvider;

    public ServiceFactory2(c16 contextProvider, c16 resourceHolderProvider, c16 eventDatabaseProvider, ej6 repositoryProvider, c16 executorProvider, c16 secondEventDatabaseProvider, c16 thirdEventDatabaseProvider) {
        this.contextProvider = contextProvider;
        this.resourceHolderProvider = resourceHolderProvider;
        this.eventDatabaseProvider = eventDatabaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
        this.secondEventDatabaseProvider = secondEventDatabaseProvider;
        this.thirdEventDatabaseProvider = thirdEventDatabaseProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in this order, and the third event database is fetched last,
        // inside the constructor call. A provider that returns the wrong type fails at the cast
        // with ClassCastException.
        Object context = this.contextProvider.get();
        Object resourceHolder = this.resourceHolderProvider.get();
        Object eventDatabase = this.eventDatabaseProvider.get();
        Object repository = this.repositoryProvider.get();
        Object executor = this.executorProvider.get();
        Object secondEventDatabase = this.secondEventDatabaseProvider.get();
        return new AppServices((Context) context, (ResourceHolder) resourceHolder, (EventDatabase) eventDatabase, (Repository) repository, (Executor) executor, (EventDatabase) secondEventDatabase, new IdGenerator(23), new IdGenerator(18), (EventDatabase) this.thirdEventDatabaseProvider.get());
    }
}
