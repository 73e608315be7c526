// The rest of class AppModule (its other bindings, fields and factory methods), kept out of the build
// until their classes compile; move them back then.

    public final Provider analyticsTrackerProvider;
    /**
     * Each binding number gets its own provider. DoubleCheck builds the object on the first get
     * and returns that same object afterwards, with locking, so concurrent first calls still share
     * one instance.
     */
    public final Provider mockDataRepositoryProvider;
    public final Provider presetSourceProvider;
    public final Provider presetRepositoryProvider;
    public final Provider binding32Provider;
    public final Provider binding38Provider;
    public final Provider binding40Provider;
    public final Provider purchaseStateProvider;
    public final Provider binding43Provider;
    public final Provider binding44Provider;
    public final Provider binding53Provider;
    public final Provider binding55Provider;
    public final Provider binding56Provider;
    public final Provider binding57Provider;
    public final Provider binding63Provider;
    public final Provider binding65Provider;
    public final Provider taskCacheProvider;
    public final Provider occurrenceLoaderProvider;
    public final Provider occurrenceMergerProvider;
    public final Provider binding67Provider;
        analyticsTrackerProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        mockDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 35));
        presetSourceProvider = DoubleCheck.provider(new ServiceProvider(this, 36));
        presetRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 34));
        binding32Provider = DoubleCheck.provider(new ServiceProvider(this, 32));
        binding38Provider = DoubleCheck.provider(new ServiceProvider(this, 38));
        /**
         * Binding 40 uses SingleCheck instead. It also caches after the first get, but it doesn't
         * lock, so two threads racing on the first call may each build one.
         */
        binding40Provider = SingleCheck.provider(new ServiceProvider(this, 40));
        purchaseStateProvider = DoubleCheck.provider(new ServiceProvider(this, 42));
        binding43Provider = DoubleCheck.provider(new ServiceProvider(this, 43));
        binding44Provider = DoubleCheck.provider(new ServiceProvider(this, 44));
        binding53Provider = DoubleCheck.provider(new ServiceProvider(this, 53));
        binding55Provider = DoubleCheck.provider(new ServiceProvider(this, 55));
        binding56Provider = DoubleCheck.provider(new ServiceProvider(this, 56));
        binding57Provider = DoubleCheck.provider(new ServiceProvider(this, 57));
        binding63Provider = DoubleCheck.provider(new ServiceProvider(this, 63));
        binding65Provider = DoubleCheck.provider(new ServiceProvider(this, 65));
        taskCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 69));
        occurrenceLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 68));
        occurrenceMergerProvider = DoubleCheck.provider(new ServiceProvider(this, 70));
        binding67Provider = DoubleCheck.provider(new ServiceProvider(this, 67));

    /**
     * Each call builds a whole new editor graph: a fresh task repository, reminder store, timeline
     * builder and dispatched store. The timeline builder alone makes at least four Clock3 objects
     * and three DayPlanners.
     */
    public final TaskEditor taskEditor() {
        // Only the scheduler and the purchase state are shared. The preference store is built
        // separately for DiffEngine, for direct use and inside each nested factory.
        return new TaskEditor(taskSyncRepository(), reminderStore(), timelineBuilder(), new DiffEngine(appPreferenceStore()), dispatchedStore(), appPreferenceStore(), clock(), (ReminderScheduler) reminderSchedulerProvider.get(), (EntrySyncProcessor) purchaseStateProvider.get());
    }
    public final TaskListBuilder taskListBuilder() {
        // appPreferenceStore() is called twice, so the builder and its SettingsReader hold
        // separate repository instances.
        return new TaskListBuilder(appPreferenceStore(), new SettingsReader(appPreferenceStore()), new IdGenerator());
    }

    /**
     * Reads the tag DAO off the singleton database. checkNotNullFromProvides throws a
     * NullPointerException if the DAO comes back null, so the failure shows here rather than
     * inside the runner. The 18 is passed through unchanged.
     */
    public final TaskQueryRunner taskQueryRunner() {
        StructuredDatabase database = (StructuredDatabase) databaseProvider.get();
        TagDao tagDao = database.tagDao();
        Preconditions.checkNotNullFromProvides(tagDao);
        AppScope scope = ScopeSource.appScope();
        return new TaskQueryRunner(18, tagDao, scope);
    }

    /**
     * The sync is built empty and filled field by field, so its fields stay null until this method
     * has set them. The preference binding wraps the shared SharedPreferences from binding 2 and a
     * new Clock3.
     */
    public final PreferenceSync preferenceSync() {
        PageRepository settings = appPreferenceStore();
        PreferenceBinding binding = new PreferenceBinding((SharedPreferences) preferencesProvider.get(), clock());
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        AppScope scope = ScopeSource.appScope();
        PreferenceSync sync = new PreferenceSync();
        sync.settings = settings;
        sync.preferences = binding;
        sync.dispatcher = dispatcher;
        sync.scope = scope;
        return sync;
    }

    /**
     * Builds three separate TaskSyncRepository graphs: one direct, one for the updater and one inside
     * the preference binding.
     */
    public final TaskCompleter taskCompleter() {
        TaskSyncRepository repository = taskSyncRepository();
        Clock3 dates = clock();
        Clock3 updaterDates = clock();
        TaskSyncRepository updaterRepository = taskSyncRepository();
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // taskCreator builds the same TaskUpdater type with 0 as the last argument. Here it gets
        // 1, plus its own clock and repository graph.
        TaskUpdater updater = new TaskUpdater(updaterDates, updaterRepository, dispatcher, 1);
        ApiRepository api = apiRepository();
        // This binding takes a third repository graph of its own and a new query runner. The
        // PreferenceBinding made in preferenceSync uses a different constructor.
        PreferenceBinding binding = new PreferenceBinding(18, taskSyncRepository(), taskQueryRunner());
        return new TaskCompleter(repository, dates, updater, api, binding);
    }

    /**
     * AtomicFileStore serves here as a holder of three objects in its file fields: the shared
     * session (binding 9), the shared overview sync (binding 17) and a reminder store that is new
     * per call.
     */
    public final AtomicFileStore syncedStore() {
        SaveUseCase session = (SaveUseCase) saveUseCaseProvider.get();
        OverviewSyncManager sync = (OverviewSyncManager) overviewSyncManagerProvider.get();
        AtomicFileStore reminders = reminderStore();
        AtomicFileStore store = new AtomicFileStore();
        store.primaryFile = session;
        store.newFile = sync;
        store.backupFile = reminders;
        return store;
    }

    /**
     * Same holder use: a dispatched task on the default dispatcher, a new DayPlanner chain and the
     * dispatcher itself.
     */
    public final AtomicFileStore dispatchedStore() {
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        DispatchedTask task = new DispatchedTask(dispatcher);
        DayPlanner planner = dayPlanner();
        Preconditions.checkNotNullFromProvides(dispatcher);
        AtomicFileStore store = new AtomicFileStore();
        store.primaryFile = task;
        store.newFile = planner;
        store.backupFile = dispatcher;
        return store;
    }
