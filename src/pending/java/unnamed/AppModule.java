package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.obvanex.core.notifications.TaskNotificationReceiver;
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase;
import com.obvanex.database.StructuredDatabase;

/**
 * One object implements every entry-point interface, so all injection sites share the same
 * provider fields. Provider-backed values come from memoized providers. Every other method here
 * builds a new object graph on each call.
 */
public final class AppModule implements AppEntryPoint, ReceiverEntryPoint, ServiceEntryPoint, WidgetEntryPoint, WorkerEntryPoint, ActivityEntryPoint, ViewModelEntryPoint, RepositoryEntryPoint, NotificationEntryPoint {
    public final AppModule appModule;
    public final ContextHolder contextHolder;
    public final ScopedProvider userSettingsProvider;
    public final ScopedProvider timeZoneProvider;
    public final ScopedProvider preferencesProvider;
    public final ScopedProvider binding4Provider;
    public final ScopedProvider configSourceProvider;
    public final ScopedProvider binding5Provider;
    public final ScopedProvider binding8Provider;
    public final ScopedProvider apiClientProvider;
    public final ScopedProvider sessionStoreProvider;
    public final ScopedProvider notificationsDatabaseProvider;
    public final ScopedProvider databaseProvider;
    public final ScopedProvider calendarPreferencesProvider;
    public final ScopedProvider notificationPresenterProvider;
    public final ScopedProvider reminderSchedulerProvider;
    public final ScopedProvider binding15Provider;
    public final ScopedProvider binding16Provider;
    public final ScopedProvider binding6Provider;
    public final ScopedProvider binding18Provider;
    public final ScopedProvider binding20Provider;
    public final ScopedProvider binding19Provider;
    public final ScopedProvider binding23Provider;
    public final ScopedProvider binding24Provider;
    public final ScopedProvider binding22Provider;
    public final ScopedProvider binding21Provider;
    public final ScopedProvider binding25Provider;
    public final ScopedProvider cloudSyncProvider;
    public final ScopedProvider binding27Provider;
    public final ScopedProvider binding28Provider;
    public final ScopedProvider binding26Provider;
    public final ScopedProvider binding29Provider;
    public final ScopedProvider binding30Provider;
    public final ScopedProvider binding33Provider;
    public final ScopedProvider binding35Provider;
    public final ScopedProvider binding36Provider;
    public final ScopedProvider binding34Provider;
    public final ScopedProvider binding37Provider;
    public final ScopedProvider binding32Provider;
    public final ScopedProvider binding31Provider;
    public final ScopedProvider binding38Provider;
    public final ScopedProvider binding39Provider;
    public final ScopedProvider binding40Provider;
    public final ScopedProvider binding41Provider;
    public final ScopedProvider purchaseStateProvider;
    public final ScopedProvider binding43Provider;
    public final ScopedProvider binding44Provider;
    public final ScopedProvider binding45Provider;
    public final ScopedProvider binding47Provider;
    public final ScopedProvider binding48Provider;
    public final ScopedProvider binding49Provider;
    public final ScopedProvider binding50Provider;
    public final ScopedProvider binding51Provider;
    public final ScopedProvider binding46Provider;
    public final ScopedProvider binding52Provider;
    public final ScopedProvider binding53Provider;
    public final ScopedProvider binding54Provider;
    public final ScopedProvider binding55Provider;
    public final ScopedProvider binding56Provider;
    public final ScopedProvider binding58Provider;
    public final ScopedProvider binding57Provider;
    public final ScopedProvider binding61Provider;
    public final ScopedProvider binding60Provider;
    public final ScopedProvider binding59Provider;
    public final ScopedProvider binding62Provider;
    public final ScopedProvider binding64Provider;
    public final ScopedProvider binding63Provider;
    public final ScopedProvider binding65Provider;
    public final ScopedProvider binding66Provider;
    public final ScopedProvider binding69Provider;
    public final ScopedProvider binding68Provider;
    public final ScopedProvider binding70Provider;
    public final ScopedProvider binding67Provider;
    public final ScopedProvider binding71Provider;

    /**
     * The second argument to each provider picks its binding. That index, not the field name or
     * assignment order, selects what get() yields. Fields are assigned out of index order (4
     * before 3, 17 after 25), so keep each field paired with its own number when adding or moving
     * bindings.
     */
    public AppModule(ContextHolder contextHolder) {
        // Marker for "nothing cached yet", used by the hand-built providers below.
        Object unset = MemoizedProvider.UNSET;
        appModule = this;
        this.contextHolder = contextHolder;
        this.userSettingsProvider = ProviderFactory.memoized(this, 0);
        timeZoneProvider = ProviderFactory.memoized(this, 1);
        preferencesProvider = ProviderFactory.memoized(this, 2);
        binding4Provider = ProviderFactory.memoized(this, 4);
        configSourceProvider = ProviderFactory.memoized(this, 3);
        binding5Provider = ProviderFactory.memoized(this, 5);
        binding8Provider = ProviderFactory.memoized(this, 8);
        apiClientProvider = ProviderFactory.memoized(this, 7);
        sessionStoreProvider = ProviderFactory.memoized(this, 9);
        notificationsDatabaseProvider = ProviderFactory.memoized(this, 11);
        databaseProvider = ProviderFactory.memoized(this, 12);
        calendarPreferencesProvider = ProviderFactory.memoized(this, 13);
        notificationPresenterProvider = ProviderFactory.memoized(this, 14);
        reminderSchedulerProvider = ProviderFactory.memoized(this, 10);
        binding15Provider = ProviderFactory.memoized(this, 15);
        binding16Provider = ProviderFactory.memoized(this, 16);
        binding6Provider = ProviderFactory.memoized(this, 6);
        binding18Provider = ProviderFactory.memoized(this, 18);
        binding20Provider = ProviderFactory.memoized(this, 20);
        binding19Provider = ProviderFactory.memoized(this, 19);
        binding23Provider = ProviderFactory.memoized(this, 23);
        binding24Provider = ProviderFactory.memoized(this, 24);
        binding22Provider = ProviderFactory.memoized(this, 22);
        binding21Provider = ProviderFactory.memoized(this, 21);
        binding25Provider = ProviderFactory.memoized(this, 25);
        cloudSyncProvider = ProviderFactory.memoized(this, 17);
        binding27Provider = ProviderFactory.memoized(this, 27);
        binding28Provider = ProviderFactory.memoized(this, 28);
        binding26Provider = ProviderFactory.memoized(this, 26);
        binding29Provider = ProviderFactory.memoized(this, 29);
        binding30Provider = ProviderFactory.memoized(this, 30);
        binding33Provider = ProviderFactory.memoized(this, 33);
        binding35Provider = ProviderFactory.memoized(this, 35);
        binding36Provider = ProviderFactory.memoized(this, 36);
        binding34Provider = ProviderFactory.memoized(this, 34);
        binding37Provider = ProviderFactory.memoized(this, 37);
        binding32Provider = ProviderFactory.memoized(this, 32);
        binding31Provider = ProviderFactory.memoized(this, 31);
        binding38Provider = ProviderFactory.memoized(this, 38);
        // Bindings 39 and 40 are wired by hand, starting with an unset cached instance.
        SwitchingProvider switching39 = new SwitchingProvider(this, 39);
        MemoizedProvider memoized39 = new MemoizedProvider();
        memoized39.instance = unset;
        // Until the first get(), instance holds the marker, and the switching delegate builds the
        // value.
        memoized39.delegate = switching39;
        binding39Provider = memoized39;
        SwitchingProvider switching40 = new SwitchingProvider(this, 40);
        MemoizedProvider memoized40 = new MemoizedProvider();
        memoized40.instance = unset;
        memoized40.delegate = switching40;
        binding40Provider = memoized40;
        binding41Provider = ProviderFactory.memoized(this, 41);
        purchaseStateProvider = ProviderFactory.memoized(this, 42);
        binding43Provider = ProviderFactory.memoized(this, 43);
        binding44Provider = ProviderFactory.memoized(this, 44);
        binding45Provider = ProviderFactory.memoized(this, 45);
        binding47Provider = ProviderFactory.memoized(this, 47);
        binding48Provider = ProviderFactory.memoized(this, 48);
        binding49Provider = ProviderFactory.memoized(this, 49);
        binding50Provider = ProviderFactory.memoized(this, 50);
        binding51Provider = ProviderFactory.memoized(this, 51);
        binding46Provider = ProviderFactory.memoized(this, 46);
        binding52Provider = ProviderFactory.memoized(this, 52);
        binding53Provider = ProviderFactory.memoized(this, 53);
        binding54Provider = ProviderFactory.memoized(this, 54);
        binding55Provider = ProviderFactory.memoized(this, 55);
        binding56Provider = ProviderFactory.memoized(this, 56);
        binding58Provider = ProviderFactory.memoized(this, 58);
        binding57Provider = ProviderFactory.memoized(this, 57);
        binding61Provider = ProviderFactory.memoized(this, 61);
        binding60Provider = ProviderFactory.memoized(this, 60);
        binding59Provider = ProviderFactory.memoized(this, 59);
        binding62Provider = ProviderFactory.memoized(this, 62);
        binding64Provider = ProviderFactory.memoized(this, 64);
        binding63Provider = ProviderFactory.memoized(this, 63);
        binding65Provider = ProviderFactory.memoized(this, 65);
        binding66Provider = ProviderFactory.memoized(this, 66);
        binding69Provider = ProviderFactory.memoized(this, 69);
        binding68Provider = ProviderFactory.memoized(this, 68);
        binding70Provider = ProviderFactory.memoized(this, 70);
        binding67Provider = ProviderFactory.memoized(this, 67);
        binding71Provider = ProviderFactory.memoized(this, 71);
    }

    /**
     * A new formatter per call, each with its own DateProvider and DayPlanner chain.
     */
    public final TaskTimeFormatter taskTimeFormatter() {
        return new TaskTimeFormatter(4, dateProvider(), dayPlanner());
    }

    /**
     * Not cached: each call makes a new ClockSource, while the time-zone source is shared through
     * its provider.
     */
    public final DateProvider dateProvider() {
        return new DateProvider(new ClockSource(10), (TimeZoneSource) timeZoneProvider.get());
    }

    /**
     * Builds a second ClockSource beside the one inside dateProvider(). Only the calendar
     * preferences are shared.
     */
    public final DayCalculator dayCalculator() {
        return new DayCalculator(dateProvider(), new ClockSource(10), (CalendarPreferences) calendarPreferencesProvider.get());
    }

    public final OperationRunner operationRunner() {
        // The dispatcher comes from static DispatcherSource rather than a provider, so every
        // runner gets the same one as long as that field is unchanged.
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
        settingsRepository();
        OperationRunner runner = new OperationRunner();
        runner.dispatcher = dispatcher;
        return runner;
    }

    public final TaskEditor taskEditor() {
        // Only the scheduler and the purchase state are shared. SettingsRepository is built
        // separately for DiffEngine, for direct use and inside each nested factory.
        return new TaskEditor(taskRepository(), reminderStore(), timelineBuilder(), new DiffEngine(settingsRepository()), dispatchedStore(), settingsRepository(), dateProvider(), (ReminderScheduler) reminderSchedulerProvider.get(), (PurchaseState) purchaseStateProvider.get());
    }

    /**
     * Field injection. The presenter and the scheduler are shared, but every call creates a fresh
     * IdGenerator and NotificationStore.
     */
    public final void injectTaskNotificationReceiver(TaskNotificationReceiver receiver) {
        receiver.notificationPresenter = (NotificationPresenter) notificationPresenterProvider.get();
        receiver.idGenerator = new IdGenerator(11);
        receiver.notificationStore = notificationStore();
        receiver.reminderScheduler = (ReminderScheduler) reminderSchedulerProvider.get();
        receiver.appScope = ScopeSource.appScope();
    }

    public final DiffEngine connectivityEngine() {
        Context context = this.contextHolder.context;
        DiffEngine engine = new DiffEngine();
        // "connectivity" is the platform service name for ConnectivityManager. getSystemService
        // can return null, and the cast then stores null.
        Object systemService = context.getSystemService("connectivity");
        engine.value = (ConnectivityManager) systemService;
        return engine;
    }

    public final NotificationStore notificationStore() {
        // Reading the static field makes sure NotificationStore is initialized first.
        Object defaultStore = NotificationStore.DEFAULT;
        // This DAO comes from the notifications database, not from the main StructuredDatabase.
        StructuredNotificationsDatabase database = (StructuredNotificationsDatabase) notificationsDatabaseProvider.get();
        NotificationDao notificationDao = database.notificationDao();
        ProvisionChecks.requireProvided(notificationDao);
        return new NotificationStore(notificationDao, 27);
    }

    public final TaskListBuilder taskListBuilder() {
        // settingsRepository() is called twice, so the builder and its SettingsReader hold
        // separate repository instances.
        return new TaskListBuilder(settingsRepository(), new SettingsReader(settingsRepository()), new IdGenerator(11));
    }

    public final TaskQueryRunner taskQueryRunner() {
        StructuredDatabase database = (StructuredDatabase) databaseProvider.get();
        TagDao tagDao = database.tagDao();
        ProvisionChecks.requireProvided(tagDao);
        AppScope scope = ScopeSource.appScope();
        return new TaskQueryRunner(18, tagDao, scope);
    }

    /**
     * The repository and the preference binding are new on every call. Only the SharedPreferences,
     * time zone and dispatcher are shared.
     */
    public final PreferenceSync preferenceSync() {
        SettingsRepository settings = settingsRepository();
        PreferenceBinding binding = new PreferenceBinding((SharedPreferences) preferencesProvider.get(), dateProvider());
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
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
        InstanceSource databaseSource = this.databaseProvider;
        StructuredDatabase database = (StructuredDatabase) databaseSource.get();
        SyncConfig config = new SyncConfig(database);
        StructuredDatabase reminderDatabase = (StructuredDatabase) databaseSource.get();
        ReminderDao reminderDao = reminderDatabase.reminderDao();
        ProvisionChecks.requireProvided(reminderDao);
        AppScope scope = ScopeSource.appScope();
        return new AtomicFileStore(config, reminderDao, scope);
    }

    public final SettingsRepository settingsRepository() {
        // A new repository per call, with user settings and SharedPreferences shared through
        // providers. Callers that invoke this more than once get separate instances.
        return new SettingsRepository((UserSettingsSource) userSettingsProvider.get(), dateProvider(), new SyncConfig((SharedPreferences) preferencesProvider.get()));
    }

    public final ConfigRepository configRepository() {
        return new ConfigRepository((ConfigSource) configSourceProvider.get());
    }

    public final ApiRepository apiRepository() {
        return new ApiRepository((ApiClient) apiClientProvider.get(), new IdGenerator(11), ScopeSource.appScope());
    }

    public final TaskCreator taskCreator() {
        TaskRepository repository = taskRepository();
        DateProvider dates = dateProvider();
        // The updater gets its own DateProvider and TaskRepository, distinct from those handed to
        // TaskCreator directly.
        DateProvider updaterDates = dateProvider();
        TaskRepository updaterRepository = taskRepository();
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
        // TaskUpdater gets 0 here and 1 in taskCompleter(). Keep these flags apart when editing
        // either method.
        TaskUpdater updater = new TaskUpdater(updaterDates, updaterRepository, dispatcher, 0);
        ValidationRules rules = new ValidationRules();
        ProvisionChecks.requireProvided(dispatcher);
        InputValidator validator = new InputValidator(rules, dispatcher);
        ConfigRepository config = configRepository();
        return new TaskCreator(repository, dates, updater, validator, config);
    }

    /**
     * Builds three separate TaskRepository graphs: one direct, one for the updater and one inside
     * the preference binding.
     */
    public final TaskCompleter taskCompleter() {
        TaskRepository repository = taskRepository();
        DateProvider dates = dateProvider();
        DateProvider updaterDates = dateProvider();
        TaskRepository updaterRepository = taskRepository();
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
        TaskUpdater updater = new TaskUpdater(updaterDates, updaterRepository, dispatcher, 1);
        ApiRepository api = apiRepository();
        PreferenceBinding binding = new PreferenceBinding(18, taskRepository(), taskQueryRunner());
        return new TaskCompleter(repository, dates, updater, api, binding);
    }

    /**
     * Uses a TaskCleaner where the creator and the completer use a TaskUpdater. Three
     * TaskRepository graphs are built per call, while the scheduler is shared.
     */
    public final TaskDeleter taskDeleter() {
        TaskRepository repository = taskRepository();
        DateProvider dates = dateProvider();
        DateProvider cleanerDates = dateProvider();
        TaskRepository cleanerRepository = taskRepository();
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
        TaskCleaner cleaner = new TaskCleaner(cleanerDates, cleanerRepository, dispatcher);
        ValidationRules rules = new ValidationRules();
        ProvisionChecks.requireProvided(dispatcher);
        InputValidator validator = new InputValidator(rules, dispatcher);
        TaskRepository configSourceRepository = taskRepository();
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
        SessionStore session = (SessionStore) sessionStoreProvider.get();
        CloudSync sync = (CloudSync) cloudSyncProvider.get();
        AtomicFileStore reminders = reminderStore();
        AtomicFileStore store = new AtomicFileStore();
        store.primaryFile = session;
        store.secondaryFile = sync;
        store.tertiaryFile = reminders;
        return store;
    }

    /**
     * Same holder, filled with a dispatched task, a new day planner and the static dispatcher
     * itself.
     */
    public final AtomicFileStore dispatchedStore() {
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
        DispatchedTask task = new DispatchedTask(dispatcher);
        DayPlanner planner = dayPlanner();
        ProvisionChecks.requireProvided(dispatcher);
        AtomicFileStore store = new AtomicFileStore();
        store.primaryFile = task;
        store.secondaryFile = planner;
        store.tertiaryFile = dispatcher;
        return store;
    }

    /**
     * The costliest factory. Every call builds a fresh repository with its own settings, planner
     * and config adapter. Each DAO goes through requireProvided before construction.
     */
    public final TaskRepository taskRepository() {
        InstanceSource databaseSource = this.databaseProvider;
        StructuredDatabase database = (StructuredDatabase) databaseSource.get();
        SyncConfig config = new SyncConfig(database);
        StructuredDatabase taskDatabase = (StructuredDatabase) databaseSource.get();
        TaskDao taskDao = taskDatabase.taskDao();
        ProvisionChecks.requireProvided(taskDao);
        StructuredDatabase subtaskDatabase = (StructuredDatabase) databaseSource.get();
        SubtaskDao subtaskDao = subtaskDatabase.subtaskDao();
        ProvisionChecks.requireProvided(subtaskDao);
        StructuredDatabase eventDatabase = (StructuredDatabase) databaseSource.get();
        EventDao eventDao = eventDatabase.eventDao();
        ProvisionChecks.requireProvided(eventDao);
        StructuredDatabase reminderDatabase = (StructuredDatabase) databaseSource.get();
        ReminderDao reminderDao = reminderDatabase.reminderDao();
        ProvisionChecks.requireProvided(reminderDao);
        ConfigRepository configRepository = configRepository();
        ConfigAdapter adapter = new ConfigAdapter(configRepository, 5);
        SettingsRepository settings = settingsRepository();
        DayPlanner planner = dayPlanner();
        AppScope scope = ScopeSource.appScope();
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
        return new TaskRepository(config, taskDao, subtaskDao, eventDao, reminderDao, adapter, settings, planner, scope, dispatcher);
    }

    public final TimelineBuilder timelineBuilder() {
        DateProvider dates = dateProvider();
        SettingsRepository settings = settingsRepository();
        DayPlanner planner = dayPlanner();
        DayCalculator calculator = dayCalculator();
        TimelineSource source = new TimelineSource(dates, settings, planner, calculator);
        DateProvider filterDates = dateProvider();
        // filter gets 1 and fallbackFilter gets 0, and swapping these values swaps the two roles.
        // Each part receives its own DateProvider or DayPlanner.
        TimelineFilter filter = new TimelineFilter(filterDates, 1);
        DateProvider builderDates = dateProvider();
        DayPlanner runnerPlanner = dayPlanner();
        OperationRunner runner = new OperationRunner(runnerPlanner);
        DateProvider fallbackDates = dateProvider();
        TimelineFilter fallbackFilter = new TimelineFilter(fallbackDates, 0);
        DayPlanner builderPlanner = dayPlanner();
        WorkDispatcher dispatcher = DispatcherSource.dispatcher;
        ProvisionChecks.requireProvided(dispatcher);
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

    /**
     * Each call builds a DayCalculator, a DateProvider and two ClockSources.
     */
    public final DayPlanner dayPlanner() {
        return new DayPlanner(dayCalculator());
    }
}
