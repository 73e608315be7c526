/*
 * Lazily creates one PreferenceStore per provider and returns that same store on every later call.
 * getDatabase reads the volatile field without locking. Only when the field is null does it build
 * the store under the lock, from the application context, the migrations list returned by
 * pathProvider, a FileProducer-backed SharedRegistry, a corruption strategy and the scope.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class DatabaseProvider {
    public final String name;
    public final FileCorruptionHandler serializerFactory;
    public final Callback2 pathProvider;
    public final sr1 scope;
    public final Object lock;
    /**
     * The field is volatile so that a store published inside the lock is fully visible to threads
     * taking the unlocked fast path.
     */
    public volatile PreferenceStore database;

    public DatabaseProvider(String name, FileCorruptionHandler serializerFactory, Callback2 pathProvider, sr1 scope) {
        this.name = name;
        this.serializerFactory = serializerFactory;
        this.pathProvider = pathProvider;
        this.scope = scope;
        this.lock = new Object();
    }

    public final Object getDatabase(ReadOnlyKey key, Object context) {
        PreferenceStore current;
        Context appContext = (Context) context;
        appContext.getClass();
        key.getClass();
        current = this.database;
        if (current == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have built the store
                // between the first read and acquiring the lock.
                if (this.database == null) {
                    appContext = appContext.getApplicationContext();
                    CorruptionStrategy handler = this.serializerFactory;
                    Callback2 provider = this.pathProvider;
                    appContext.getClass();
                    List migrations = (List) provider.invoke(appContext);
                    sr1 storeScope = this.scope;
                    FileProducer producer = new FileProducer(7, appContext, this);
                    migrations.getClass();
                    SharedRegistry storage = new SharedRegistry(StorageDefaults.serializer, new ProducerAdapter(3, producer));
                    // A null serializerFactory falls back to NoOpCorruptionStrategy.
                    if (handler == null) {
                        handler = new NoOpCorruptionStrategy();
                    }
                    StoreCore core = new StoreCore(storage, ListUtils.listOfSingle(new MigrationStep(migrations, null, 17)), handler, storeScope);
                    PreferenceStore inner = new PreferenceStore(core);
                    // The core store is wrapped in two PreferenceStore layers before it is
                    // published to the field.
                    this.database = new PreferenceStore(inner);
                }
                return this.database;
            }
        } else {
            return current;
        }
    }
}
