// The rest of ServiceProvider.get(): the cases of the bindings whose fields wait in AppModule.2.java,
// kept out of the build until their classes compile; move them back into the switch then.

            case 6:
                {
                    // Several dependencies below are looked up twice, for example prefs1 and
                    // prefs2 and the two appPreferenceStore calls. Whether each pair is the same
                    // object depends on the container, so each value must go to the constructor
                    // argument it was fetched for.
                    SupabaseSyncServer supabaseSync = container.supabaseSyncServer();
                    // The first of two saveUseCaseProvider lookups; this one goes to SyncManager
                    // as its second argument, while saveUseCase1 further down goes only to the
                    // merger.
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    // prefs1 reaches SyncManager as a raw SharedPreferences, and prefs2, from a
                    // second lookup, reaches it only wrapped in the PreferencesStore built next.
                    SharedPreferences prefs1 = (SharedPreferences) container.preferencesProvider.get();
                    SharedPreferences prefs2 = (SharedPreferences) container.preferencesProvider.get();
                    PreferencesStore preferencesStore = new PreferencesStore(prefs2);
                    // The first of three Clock3 lookups in this case; this one goes to
                    // SyncManager, clock1 to the SessionCache and schedulerClock to the
                    // SyncScheduler.
                    Clock3 clock = container.clock();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) container.analyticsTrackerProvider.get();
                    // AppLog is made with new rather than fetched, so SyncManager and the merger
                    // (logger1) each get their own logger object.
                    AppLog logger = new AppLog();
                    DiffEngine diffEngine = container.diffEngine();
                    // preferenceStore and the three remote sources after it go to SyncManager; the
                    // second batch of lookups with the suffix 1 goes to the merger.
                    PageRepository preferenceStore = container.appPreferenceStore();
                    RemoteTaskSource taskSource = container.remoteTaskSource();
                    RemoteListSource listSource = container.remoteListSource();
                    RemoteMemberSource memberSource = container.remoteMemberSource();
                    // fileStore and syncRepository are not passed to SyncManager directly; they
                    // become the merger's first two arguments.
                    AtomicFileStore fileStore = container.fileStore();
                    TaskSyncRepository syncRepository = container.taskSyncRepository();
                    PageRepository preferenceStore1 = container.appPreferenceStore();
                    RemoteTaskSource taskSource1 = container.remoteTaskSource();
                    RemoteListSource listSource1 = container.remoteListSource();
                    RemoteMemberSource memberSource1 = container.remoteMemberSource();
                    SaveUseCase saveUseCase1 = (SaveUseCase) container.saveUseCaseProvider.get();
                    // Json is fetched only for the merger; SyncManager takes no Json argument of
                    // its own.
                    Json json = (Json) container.jsonFormatProvider.get();
                    AppLog logger1 = new AppLog();
                    // fileStore1 and syncRepository1 are separate lookups that feed only the
                    // SessionCache built below.
                    AtomicFileStore fileStore1 = container.fileStore();
                    TaskSyncRepository syncRepository1 = container.taskSyncRepository();
                    // This HttpCall goes to the SessionCache; the two HTTP steps further down each
                    // fetch their own.
                    HttpCall httpCall = container.httpCall();
                    // A fresh IdGenerator is made here with new for the SessionCache alone.
                    IdGenerator idGenerator = new IdGenerator();
                    Clock3 clock1 = container.clock();
                    // This SessionCache has its own IdGenerator and clock lookup. Only the merger
                    // uses it; the syncer does not receive it directly.
                    SessionCache sessionCache = new SessionCache(fileStore1, syncRepository1, httpCall, idGenerator, clock1);
                    // The merger must exist before SyncManager is built, because SyncManager takes
                    // it as its thirteenth argument, between memberSource and firstStep.
                    SharedTaskSyncer merger = new SharedTaskSyncer(
                        fileStore,
                        syncRepository,
                        preferenceStore1,
                        taskSource1,
                        listSource1,
                        memberSource1,
                        saveUseCase1,
                        json,
                        logger1,
                        sessionCache
                    );
                    HttpCall httpCall1 = container.httpCall();
                    // Two HTTP steps over separate httpCall() lookups, told apart only by mode 1
                    // and mode 0. The syncer takes the mode 1 step as firstStep and the mode 0
                    // step as secondStep.
                    HttpCallStep firstStep = new HttpCallStep(httpCall1, 1);
                    HttpCall httpCall2 = container.httpCall();
                    HttpCallStep secondStep = new HttpCallStep(httpCall2, 0);
                    // The scheduler combines user settings with its own clock lookup and is passed
                    // to SyncManager as a single argument.
                    UserSettings userSettings = container.userSettings();
                    Clock3 schedulerClock = container.clock();
                    SyncScheduler scheduler = new SyncScheduler(userSettings, schedulerClock);
                    ClientContextUpdater contextUpdater = (ClientContextUpdater) container.clientContextUpdaterProvider.get();
                    Context context = container.appContainer.context;
                    // AppResources is built from the application context with the short 0 passed
                    // as is.
                    AppResources resources = new AppResources(context, (short) 0);
                    HttpClientConfig httpClientConfig = (HttpClientConfig) container.httpClientConfigProvider.get();
                    // Preconditions.checkNotNullFromProvides makes a null dispatcher fail here, at
                    // the binding, instead of later inside SyncManager.
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    // The argument order must match the SyncManager constructor exactly.
                    // Several neighbouring arguments share a type, such as the two preference
                    // stores and the remote sources, so a swap would still compile.
                    return new SyncManager(
                        supabaseSync,
                        saveUseCase,
                        prefs1,
                        preferencesStore,
                        clock,
                        analyticsTracker,
                        logger,
                        diffEngine,
                        preferenceStore,
                        taskSource,
                        listSource,
                        memberSource,
                        merger,
                        firstStep,
                        secondStep,
                        scheduler,
                        contextUpdater,
                        resources,
                        httpClientConfig,
                        dispatcher
                    );
                }
            /**
             * Builds the AnalyticsTracker that cases 6 and 42 obtain through
             * analyticsTrackerProvider.
             */
            case 10:
                {
                    // Three Clock3 lookups in this case: clock goes straight to the
                    // AnalyticsTracker, recorderClock to the EventRecorder and queueClock to the
                    // EventQueue.
                    Clock3 clock = container.clock();
                    Context context = container.appContainer.context;
                    Clock3 recorderClock = container.clock();
                    // notifications is used only by the EventRecorder; notifications1, a separate
                    // lookup below, goes to the AnalyticsTracker.
                    NotificationRepository notifications = container.notificationRepository();
                    AppLog logger = new AppLog();
                    EventRecorder recorder = new EventRecorder(
                        context,
                        recorderClock,
                        notifications,
                        logger
                    );
                    TaskSyncRepository syncRepository = container.taskSyncRepository();
                    // This single dispatcher value is wrapped in the DispatcherScope for the queue
                    // and also passed to the AnalyticsTracker, so both use the same dispatcher
                    // object.
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    DispatcherScope scope = new DispatcherScope(dispatcher);
                    Clock3 queueClock = container.clock();
                    PageRepository preferenceStore = container.appPreferenceStore();
                    IdGenerator idGenerator = new IdGenerator();
                    EventSink sink = container.eventSink();
                    // EventQueue takes the sync repository, scope, clock, preference store, a
                    // fresh IdGenerator and the event sink in this order.
                    EventQueue queue = new EventQueue(syncRepository, scope, queueClock, preferenceStore, idGenerator, sink);
                    NotificationRepository notifications1 = container.notificationRepository();
                    ConnectivityHelper connectivity = (ConnectivityHelper) container.connectivityHelperProvider.get();
                    // Checks the same dispatcher value that was checked above, right before it is
                    // handed to the AnalyticsTracker.
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    return new AnalyticsTracker(
                        clock,
                        recorder,
                        queue,
                        notifications1,
                        connectivity,
                        dispatcher
                    );
                }
            case 32:
                {
                    // TimelineMerger is built only from provider lookups, with no direct container
                    // calls.
                    ReminderScheduler reminderScheduler = (ReminderScheduler) container.reminderSchedulerProvider.get();
                    PresetRepository presetRepository = (PresetRepository) container.presetRepositoryProvider.get();
                    PresetPreferences presetPreferences = (PresetPreferences) container.presetPreferencesProvider.get();
                    return new TimelineMerger(
                        reminderScheduler,
                        presetRepository,
                        presetPreferences
                    );
                }
            case 34:
                {
                    MockDataRepository mockDataRepository = (MockDataRepository) container.mockDataRepositoryProvider.get();
                    PresetSource presetSource = (PresetSource) container.presetSourceProvider.get();
                    // The repository combines the MockDataRepository and the PresetSource it
                    // receives from their providers.
                    return new PresetRepository(
                        mockDataRepository,
                        presetSource
                    );
                }
            case 35:
                {
                    Context context = container.appContainer.context;
                    // MockDataRepository needs only the application context.
                    return new MockDataRepository(context);
                }
            case 36:
                {
                    SharedPreferences prefs = (SharedPreferences) container.preferencesProvider.get();
                    MockDataRepository mockDataRepository = (MockDataRepository) container.mockDataRepositoryProvider.get();
                    // PresetSource reads both shared preferences and the MockDataRepository.
                    return new PresetSource(prefs, mockDataRepository);
                }
            case 38:
                {
                    // Settings use container.settingsFileStore(), not the fileStore() lookup that
                    // the sync bindings use.
                    AtomicFileStore fileStore = container.settingsFileStore();
                    return new SettingsStorage(fileStore);
                }
            case 42:
                {
                    TaskSyncRepository taskSyncRepository = container.taskSyncRepository();
                    Clock3 clock = container.clock();
                    // A new IdGenerator is created for each EntrySyncProcessor this case builds.
                    IdGenerator idGen = new IdGenerator();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) container.analyticsTrackerProvider.get();
                    EventChannel2 eventChannel = container.eventChannel();
                    return new EntrySyncProcessor(
                        taskSyncRepository,
                        clock,
                        idGen,
                        analyticsTracker,
                        eventChannel
                    );
                }
            case 43:
                /**
                 * Flags has no dependencies and is constructed directly.
                 */
                return new Flags();
            case 44:
                {
                    Clock3 clock = container.clock();
                    // Analytics receives only a Clock3.
                    return new Analytics(clock);
                }
            case 53:
                /**
                 * FlagSet has no dependencies and is constructed directly.
                 */
                return new FlagSet();
            case 55:
                {
                    // The key comes from an Android string resource on the application context and
                    // is validated further down before any client is created.
                    String sdkKey = container.appContainer.context.getString(2131886312);
                    FlagClientOptions options = new FlagClientOptions();
                    // Each flag request times out after 30 seconds.
                    options.requestTimeout = EmptySerializerArray.toDuration(30, unit);
                    options.httpSetup = new HttpSetup(12);
                    options.logLevel = FlagLogLevel.WARNING;
                    // The config cache is created with the argument 16, and the cache level is set
                    // to GLOBAL on the next line.
                    options.configCache = new ConfigCache(16);
                    options.cacheLevel = CacheLevel.GLOBAL;
                    // The first polling setup uses a 60-second interval and waits at most 5
                    // seconds for initial data.
                    long pollInterval = EmptySerializerArray.toDuration(60, unit);
                    long maxInitWaitTimeMillis = EmptySerializerArray.toDuration(5, unit);
                    PollingSettings polling = new PollingSettings();
                    polling.pollInterval = pollInterval;
                    polling.maxInitWaitTime = maxInitWaitTimeMillis;
                    options.pollingMode = new DiffEngine(polling);
                    // The hook is kept in a local as well as stored on options, so the error paths
                    // below can notify it directly.
                    Hook hook = new Hook(0);
                    options.hooks = hook;
                    // This later assignment takes effect, so ERROR replaces the WARNING set above.
                    options.logLevel = FlagLogLevel.ERROR;
                    long pollInterval2 = EmptySerializerArray.toDuration(60, unit);
                    long maxInitWaitTimeMillis2 = EmptySerializerArray.toDuration(5, unit);
                    PollingSettings polling2 = new PollingSettings();
                    polling2.pollInterval = pollInterval2;
                    polling2.maxInitWaitTime = maxInitWaitTimeMillis2;
                    // This assignment replaces the 60 computed just above, so the second polling
                    // setup polls every 86400 of the same unit and still waits at most 5 for
                    // initial data.
                    polling2.pollInterval = EmptySerializerArray.toDuration(86400, unit);
                    // pollingMode is assigned a second time here, so the client gets this second
                    // setup and not the first.
                    options.pollingMode = new DiffEngine(polling2);
                    // The length check comes first, so an empty key is rejected before splitting
                    // and gets its own message.
                    int length = sdkKey.length();
                    FlagErrorCode errorCode = FlagErrorCode.NO_FLAG_DATA;
                    // An empty key notifies the hook with NO_FLAG_DATA and then raises "SDK Key
                    // cannot be empty."
                    if (length != 0) {
                        // Splits on "/" into at most 6 parts; for example, a 22-character part, a
                        // slash and another 22-character part give two segments and pass, while
                        // one with no slash gives one segment and is rejected.
                        String[] segments = (String[]) StringMatching.split(sdkKey, new String[]{"/"}, 6).toArray(new String[0]);
                        // Accepts "<22>/<22>" or "configcat-sdk-1/<22>/<22>"
                        if (segments.length == 2 && segments[0].length() == 22 && segments[1].length() == 22 || segments.length == 3
                                && Equality.areEqual(segments[0], "configcat-sdk-1") && segments[1].length() == 22 && segments[2].length() == 22) {
                            // The global lock guards the per-key instance map. The lookup and the
                            // insert both run under it, so concurrent calls with the same key
                            // never create two clients.
                            ReentrantLock lock = FlagClient.lock;
                            lock.lock();
                            FlagClient client;
                            try {
                                LinkedHashMap instances = FlagClient.instances;
                                // The lookup is by the full key string, so two keys differing in
                                // any character get separate clients.
                                FlagClient existing = (FlagClient) instances.get(sdkKey);
                                if (existing != null) {
                                    // At most one client exists per key. The existing client is
                                    // returned with warning 3000, and the options built above are
                                    // ignored.
                                    existing.logger.warn(3000,
                                            "There is an existing client instance for the specified SDK Key. No new client instance will be created and the specified options callback is ignored. Returning the existing client instance. SDK Key: '"
                                            + sdkKey + "'.");
                                    return existing;
                                }
                                // The new client is built from the options assembled above and is
                                // put in the map before the lock is released, so a concurrent call
                                // with the same key finds it.
                                client = new FlagClient(sdkKey, options);
                                instances.put(sdkKey, client);
                            } finally {
                                lock.unlock();
                            }
                            // The return comes after the finally block has released the lock.
                            return client;
                        }
                        // A key with the wrong shape also notifies the hook before raising, and
                        // the message includes the key.
                        hook.notifyError(errorCode);
                        // The key is reported in full inside the message.
                        Failures.raise(StringConcat.join("SDK Key '", sdkKey, "' is invalid."));
                        return null;
                    }
                    hook.notifyError(errorCode);
                    Failures.raise("SDK Key cannot be empty.");
                    return null;
                }
            case 56:
                {
                    // FolderRepository is made here with new from the sync repository and file
                    // store instead of coming from a provider.
                    TaskSyncRepository syncRepository = container.taskSyncRepository();
                    AtomicFileStore store = container.fileStore();
                    FolderRepository folderRepository = new FolderRepository(syncRepository, store);
                    OverviewSyncManager syncManager = (OverviewSyncManager) container.overviewSyncManagerProvider.get();
                    // ServerCacheHolder pairs that folder repository with the OverviewSyncManager
                    // from its provider.
                    return new ServerCacheHolder(folderRepository, syncManager);
                }
            case 57:
                {
                    OverviewSyncManager syncManager = (OverviewSyncManager) container.overviewSyncManagerProvider.get();
                    WaitlistSync waitlistSync = (WaitlistSync) container.waitlistSyncProvider.get();
                    // The local named baseUrl holds the PageRepository from appPreferenceStore()
                    // and is passed as the gate's third argument.
                    PageRepository baseUrl = container.appPreferenceStore();
                    return new SharingWaitlistGate(syncManager, waitlistSync, baseUrl);
                }
            case 63:
                {
                    AppCache appCache = (AppCache) container.appCacheProvider.get();
                    OverviewSyncManager syncManager = (OverviewSyncManager) container.overviewSyncManagerProvider.get();
                    // overviewSyncManagerProvider is read twice, and the two results go to
                    // SessionManager as its second and third arguments.
                    OverviewSyncManager syncManager1 = (OverviewSyncManager) container.overviewSyncManagerProvider.get();
                    EventChannel2 eventChannel = container.eventChannel();
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    Context context = container.appContainer.context;
                    // SessionHolder is made here with new from the event channel, save use case
                    // and context.
                    SessionHolder sessionHolder = new SessionHolder(
                        eventChannel,
                        saveUseCase,
                        context
                    );
                    // The dispatcher is checked for null before it reaches SessionManager as the
                    // last argument.
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    return new SessionManager(
                        appCache,
                        syncManager,
                        syncManager1,
                        sessionHolder,
                        dispatcher
                    );
                }
            case 65:
                {
                    CollaborationApi collaborationApi = (CollaborationApi) container.collaborationApiProvider.get();
                    TaskStore taskStore = (TaskStore) container.taskStoreProvider.get();
                    SaveUseCase save = (SaveUseCase) container.saveUseCaseProvider.get();
                    // Same default-dispatcher lookup and null check as the other bindings, here
                    // for SharedTaskRepository's fourth argument.
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    return new SharedTaskRepository(
                        collaborationApi,
                        taskStore,
                        save,
                        dispatcher
                    );
                }
            case 67:
                {
                    OccurrenceLoader occurrenceLoader = (OccurrenceLoader) container.occurrenceLoaderProvider.get();
                    OccurrenceMerger occurrenceMerger = (OccurrenceMerger) container.occurrenceMergerProvider.get();
                    PresetPreferences presetPreferences = (PresetPreferences) container.presetPreferencesProvider.get();
                    // OccurrenceSyncer combines a loader, a merger and preset preferences, all
                    // taken from providers.
                    return new OccurrenceSyncer(
                        occurrenceLoader,
                        occurrenceMerger,
                        presetPreferences
                    );
                }
            case 68:
                {
                    OverviewSyncManager syncManager = (OverviewSyncManager) container.overviewSyncManagerProvider.get();
                    // OccurrenceLoader receives the PageLoader2 instance through
                    // pageLoaderProvider along with the sync manager and task cache.
                    PageLoader2 pageLoader = (PageLoader2) container.pageLoaderProvider.get();
                    TaskCache taskCache = (TaskCache) container.taskCacheProvider.get();
                    AttachmentStore attachmentStore = container.attachmentStore();
                    TaskSyncRepository taskSyncRepository = container.taskSyncRepository();
                    // The same diffEngine() lookup that case 6 passes to SyncManager is passed
                    // here to the loader as its last argument.
                    DiffEngine diffEngine = container.diffEngine();
                    return new OccurrenceLoader(
                        syncManager,
                        pageLoader,
                        taskCache,
                        attachmentStore,
                        taskSyncRepository,
                        diffEngine
                    );
                }
            case 69:
                {
                    // TaskCache uses a Clock2 from clock2Provider, not the Clock3 lookups used by
                    // most other bindings.
                    Clock2 localClock = (Clock2) container.clock2Provider.get();
                    ErrorReporter2 errorReporter = container.errorReporter();
                    return new TaskCache(localClock, errorReporter);
                }
            case 70:
                {
                    MockDataRepository mockDataRepository = (MockDataRepository) container.mockDataRepositoryProvider.get();
                    Clock2 localClock = (Clock2) container.clock2Provider.get();
                    ErrorReporter2 errorReporter = container.errorReporter();
                    PresetSource presetSource = (PresetSource) container.presetSourceProvider.get();
                    // OccurrenceMerger takes the mock data repository, the Clock2, the error
                    // reporter and the preset source in this order.
                    return new OccurrenceMerger(
                        mockDataRepository,
                        localClock,
                        errorReporter,
                        presetSource
                    );
                }
