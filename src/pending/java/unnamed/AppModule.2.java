// The rest of class AppModule (its other bindings, fields and factory methods), kept out of the build
// until their classes compile; move them back then.

    public final Provider resourcesProvider;
    public final Provider clock2Provider;
    public final Provider binding5Provider;
    public final Provider connectivityHelperProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider httpClientConfigProvider;
    public final Provider serverCacheStoreProvider;
    public final Provider taskStoreProvider;
    public final Provider cacheRepositoryProvider;
    public final Provider resultCacheProvider;
    public final Provider pageLoaderProvider;
    public final Provider settingsMergerProvider;
    public final Provider overviewSyncManagerProvider;
    public final Provider notificationStateProvider;
    public final Provider mockDataRepositoryProvider;
    public final Provider presetSourceProvider;
    public final Provider presetRepositoryProvider;
    public final Provider presetPreferencesProvider;
    public final Provider binding32Provider;
    public final Provider binding31Provider;
    public final Provider binding38Provider;
    public final Provider binding40Provider;
    public final Provider binding41Provider;
    public final Provider purchaseStateProvider;
    public final Provider binding43Provider;
    public final Provider binding44Provider;
    public final Provider binding45Provider;
    public final Provider binding52Provider;
    public final Provider binding53Provider;
    public final Provider binding54Provider;
    public final Provider binding55Provider;
    public final Provider binding56Provider;
    public final Provider binding57Provider;
    public final Provider binding62Provider;
    public final Provider appCacheProvider;
    public final Provider binding63Provider;
    public final Provider binding65Provider;
    public final Provider binding66Provider;
    public final Provider taskCacheProvider;
    public final Provider occurrenceLoaderProvider;
    public final Provider occurrenceMergerProvider;
    public final Provider binding67Provider;
    public final Provider binding71Provider;
        resourcesProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        clock2Provider = DoubleCheck.provider(new ServiceProvider(this, 3));
        binding5Provider = DoubleCheck.provider(new ServiceProvider(this, 5));
        connectivityHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 14));
        analyticsTrackerProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        httpClientConfigProvider = DoubleCheck.provider(new ServiceProvider(this, 16));
        serverCacheStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 20));
        taskStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 19));
        cacheRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 23));
        resultCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 24));
        pageLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 22));
        settingsMergerProvider = DoubleCheck.provider(new ServiceProvider(this, 21));
        overviewSyncManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 17));
        notificationStateProvider = DoubleCheck.provider(new ServiceProvider(this, 30));
        mockDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 35));
        presetSourceProvider = DoubleCheck.provider(new ServiceProvider(this, 36));
        presetRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 34));
        presetPreferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 37));
        binding32Provider = DoubleCheck.provider(new ServiceProvider(this, 32));
        binding31Provider = DoubleCheck.provider(new ServiceProvider(this, 31));
        binding38Provider = DoubleCheck.provider(new ServiceProvider(this, 38));
        binding40Provider = SingleCheck.provider(new ServiceProvider(this, 40));
        binding41Provider = DoubleCheck.provider(new ServiceProvider(this, 41));
        purchaseStateProvider = DoubleCheck.provider(new ServiceProvider(this, 42));
        binding43Provider = DoubleCheck.provider(new ServiceProvider(this, 43));
        binding44Provider = DoubleCheck.provider(new ServiceProvider(this, 44));
        binding45Provider = DoubleCheck.provider(new ServiceProvider(this, 45));
        binding52Provider = DoubleCheck.provider(new ServiceProvider(this, 52));
        binding53Provider = DoubleCheck.provider(new ServiceProvider(this, 53));
        binding54Provider = DoubleCheck.provider(new ServiceProvider(this, 54));
        binding55Provider = DoubleCheck.provider(new ServiceProvider(this, 55));
        binding56Provider = DoubleCheck.provider(new ServiceProvider(this, 56));
        binding57Provider = DoubleCheck.provider(new ServiceProvider(this, 57));
        binding62Provider = DoubleCheck.provider(new ServiceProvider(this, 62));
        appCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 64));
        binding63Provider = DoubleCheck.provider(new ServiceProvider(this, 63));
        binding65Provider = DoubleCheck.provider(new ServiceProvider(this, 65));
        binding66Provider = DoubleCheck.provider(new ServiceProvider(this, 66));
        taskCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 69));
        occurrenceLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 68));
        occurrenceMergerProvider = DoubleCheck.provider(new ServiceProvider(this, 70));
        binding67Provider = DoubleCheck.provider(new ServiceProvider(this, 67));
        binding71Provider = DoubleCheck.provider(new ServiceProvider(this, 71));
    /**
     * A new formatter per call, each with its own Clock3 and DayPlanner chain.
     */
    public final TaskTimeFormatter taskTimeFormatter() {
        return new TaskTimeFormatter(4, clock(), dayPlanner());
    }
    public final OperationRunner operationRunner() {
        // The dispatcher comes from DispatcherModule rather than a provider; every runner gets
        // the same default dispatcher.
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        appPreferenceStore();
        OperationRunner runner = new OperationRunner();
        runner.dispatcher = dispatcher;
        return runner;
    }

    public final TaskEditor taskEditor() {
        // Only the scheduler and the purchase state are shared. The preference store is built
        // separately for DiffEngine, for direct use and inside each nested factory.
        return new TaskEditor(taskSyncRepository(), reminderStore(), timelineBuilder(), new DiffEngine(appPreferenceStore()), dispatchedStore(), appPreferenceStore(), clock(), (ReminderScheduler) reminderSchedulerProvider.get(), (EntrySyncProcessor) purchaseStateProvider.get());
    }
    public final DiffEngine diffEngine() {
        Context context = this.appContainer.context;
        DiffEngine engine = new DiffEngine();
        // "connectivity" is the platform service name for ConnectivityManager. getSystemService
        // can return null, and the cast then stores null.
        Object systemService = context.getSystemService("connectivity");
        engine.value = (ConnectivityManager) systemService;
        return engine;
    }
    public final TaskListBuilder taskListBuilder() {
        // appPreferenceStore() is called twice, so the builder and its SettingsReader hold
        // separate repository instances.
        return new TaskListBuilder(appPreferenceStore(), new SettingsReader(appPreferenceStore()), new IdGenerator());
    }

    public final TaskQueryRunner taskQueryRunner() {
        StructuredDatabase database = (StructuredDatabase) databaseProvider.get();
        TagDao tagDao = database.tagDao();
        Preconditions.checkNotNullFromProvides(tagDao);
        AppScope scope = ScopeSource.appScope();
        return new TaskQueryRunner(18, tagDao, scope);
    }

    /**
     * The repository and the preference binding are new on every call. Only the SharedPreferences,
     * time zone and dispatcher are shared.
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
     * A new store per call, built over the main database plus its reminder DAO.
     */
    public final AtomicFileStore reminderStore() {
        Provider databaseSource = this.databaseProvider;
        StructuredDatabase database = (StructuredDatabase) databaseSource.get();
        SyncConfig config = new SyncConfig(database);
        StructuredDatabase reminderDatabase = (StructuredDatabase) databaseSource.get();
        AlertDao reminderDao = reminderDatabase.alertDao();
        Preconditions.checkNotNullFromProvides(reminderDao);
        AppScope scope = ScopeSource.appScope();
        return new AtomicFileStore(config, reminderDao, scope);
    }
    public final ConfigRepository configRepository() {
        return new ConfigRepository((ConfigSource) clock2Provider.get());
    }

    public final ApiRepository apiRepository() {
        return new ApiRepository((SupabaseClient) clientSettingsProvider.get(), new IdGenerator(), ScopeSource.appScope());
    }

    public final TaskCreator taskCreator() {
        TaskSyncRepository repository = taskSyncRepository();
        Clock3 dates = clock();
        // The updater gets its own Clock3 and TaskSyncRepository, distinct from those handed to
        // TaskCreator directly.
        Clock3 updaterDates = clock();
        TaskSyncRepository updaterRepository = taskSyncRepository();
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        // TaskUpdater gets 0 here and 1 in taskCompleter(). Keep these flags apart when editing
        // either method.
        TaskUpdater updater = new TaskUpdater(updaterDates, updaterRepository, dispatcher, 0);
        ValidationRules rules = new ValidationRules();
        Preconditions.checkNotNullFromProvides(dispatcher);
        InputValidator validator = new InputValidator(rules, dispatcher);
        ConfigRepository config = configRepository();
        return new TaskCreator(repository, dates, updater, validator, config);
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
        TaskUpdater updater = new TaskUpdater(updaterDates, updaterRepository, dispatcher, 1);
        ApiRepository api = apiRepository();
        PreferenceBinding binding = new PreferenceBinding(18, taskSyncRepository(), taskQueryRunner());
        return new TaskCompleter(repository, dates, updater, api, binding);
    }

    /**
     * Uses a TaskCleaner where the creator and the completer use a TaskUpdater. Three
     * TaskSyncRepository graphs are built per call, while the scheduler is shared.
     */
    public final TaskDeleter taskDeleter() {
        TaskSyncRepository repository = taskSyncRepository();
        Clock3 dates = clock();
        Clock3 cleanerDates = clock();
        TaskSyncRepository cleanerRepository = taskSyncRepository();
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        TaskCleaner cleaner = new TaskCleaner(cleanerDates, cleanerRepository, dispatcher);
        ValidationRules rules = new ValidationRules();
        Preconditions.checkNotNullFromProvides(dispatcher);
        InputValidator validator = new InputValidator(rules, dispatcher);
        TaskSyncRepository configSourceRepository = taskSyncRepository();
        SyncConfig config = new SyncConfig(configSourceRepository, dispatcher);
        ConfigRepository configRepository = configRepository();
        ReminderScheduler scheduler = (ReminderScheduler) reminderSchedulerProvider.get();
        return new TaskDeleter(repository, dates, cleaner, validator, config, configRepository, scheduler);
    }

    /**
     * AtomicFileStore is used here as a three-slot holder for session, cloud sync and reminders.
     * The first two are shared, and the reminder store is new.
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
     * Same holder, filled with a dispatched task, a new day planner and the static dispatcher
     * itself.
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

    public final TimelineBuilder timelineBuilder() {
        Clock3 dates = clock();
        PageRepository settings = appPreferenceStore();
        DayPlanner planner = dayPlanner();
        DayCalculator calculator = dayCalculator();
        TimelineSource source = new TimelineSource(dates, settings, planner, calculator);
        Clock3 filterDates = clock();
        // filter gets 1 and fallbackFilter gets 0, and swapping these values swaps the two roles.
        // Each part receives its own Clock3 or DayPlanner.
        TimelineFilter filter = new TimelineFilter(filterDates, 1);
        Clock3 builderDates = clock();
        DayPlanner runnerPlanner = dayPlanner();
        OperationRunner runner = new OperationRunner(runnerPlanner);
        Clock3 fallbackDates = clock();
        TimelineFilter fallbackFilter = new TimelineFilter(fallbackDates, 0);
        DayPlanner builderPlanner = dayPlanner();
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        TimelineBuilder builder = new TimelineBuilder();
        builder.source = source;
        builder.filter = filter;
        builder.dates = builderDates;
        builder.runner = runner;
        builder.fallbackFilter = fallbackFilter;
        builder.planner = builderPlanner;
        builder.dispatcher = dispatcher;
        return builder;
    }


    // injectMainActivity (now in AppModule.java) sets MainActivity's navigator, after
    // pushDeviceRegistration and before logger; move it back there once EventChannel2 is had:
        activity.navigator = eventChannel();
