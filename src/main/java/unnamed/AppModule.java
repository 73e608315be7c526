package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.datastore.core.DataStore;

import com.obvanex.MainActivity;
import com.obvanex.StructuredApplication;
import com.obvanex.notifications.TaskNotificationReceiver;
import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase;
import com.obvanex.database.StructuredDatabase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import io.github.jan.supabase.SupabaseClient;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One object implements every entry-point interface, so all injection sites share the same
 * provider fields. Provider-backed values come from memoized providers. Every other method here
 * builds a new object graph on each call.
 */
public final class AppModule implements AppEntryPoint, ReceiverEntryPoint, ServiceEntryPoint, WidgetEntryPoint, WorkerEntryPoint, ActivityEntryPoint, ViewModelEntryPoint, RepositoryEntryPoint, NotificationEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    public final AppModule appModule;
    public final ContextHolder appContainer;
    public final Provider userSettingsProvider;
    public final Provider timeZoneProvider;
    public final Provider preferencesProvider;
    public final Provider notificationsDatabaseProvider;
    public final Provider databaseProvider;
    public final Provider reminderSchedulerProvider;
    public final Provider notificationsWorkerFactoryProvider;

    /**
     * The second argument to each provider picks its binding. That index, not the field name or
     * assignment order, selects what get() yields. Fields are assigned out of index order (4
     * before 3, 17 after 25), so keep each field paired with its own number when adding or moving
     * bindings.
     */
    public AppModule(ContextHolder contextHolder) {
        appModule = this;
        this.appContainer = contextHolder;
        this.userSettingsProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        timeZoneProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        preferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        notificationsDatabaseProvider = DoubleCheck.provider(new ServiceProvider(this, 11));
        databaseProvider = DoubleCheck.provider(new ServiceProvider(this, 12));
        reminderSchedulerProvider = DoubleCheck.provider(new ServiceProvider(this, 33));
        calendarPreferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 13));
        // Bindings 39 and 40 are checked once only, not double-checked.
        notificationsWorkerFactoryProvider = SingleCheck.provider(new ServiceProvider(this, 39));
    }


    /**
     * Not cached: each call makes a new ClockSource, while the time-zone source is shared through
     * its provider.
     */
    public final Clock3 clock() {
        return new Clock3(new ClockSource(10), (TimeZoneSource) timeZoneProvider.get());
    }


    /**
     * Field injection. The scheduler is shared, but every call creates a fresh notifier.
     */
    public final void injectTaskNotificationReceiver(TaskNotificationReceiver receiver) {
        receiver.notifier = new TaskNotifier(this.appContainer.context);
        receiver.dependencies = (ReminderScheduler) reminderSchedulerProvider.get();
    }


    public final MultiRoleHolder notificationStore() {
        // This DAO comes from the notifications database, not from the main StructuredDatabase.
        StructuredNotificationsDatabase database = (StructuredNotificationsDatabase) notificationsDatabaseProvider.get();
        ComposeInputHolder notificationDao = database.notificationDao();
        Preconditions.checkNotNullFromProvides(notificationDao);
        return new MultiRoleHolder(notificationDao, 27);
    }

    /**
     * The task alarms' scheduler, as ReminderScheduler (binding 33) and AlarmReceiver use it: it
     * records each alarm in the notification store.
     */
    public final AlarmScheduler alarmScheduler() {
        Context context = this.appContainer.context;
        return new AlarmScheduler(context, new TimeFormatter(new LocaleSource(), this.appContainer), notificationStore(), new AppLog());
    }


    public final PageRepository appPreferenceStore() {
        // A new repository per call, with user settings and SharedPreferences shared through
        // providers. Callers that invoke this more than once get separate instances.
        return new PageRepository((DataStore) userSettingsProvider.get(), clock(), new SyncConfig((SharedPreferences) preferencesProvider.get()));
    }


    /**
     * Hilt's view-model factory for MainActivity: the view models it knows, made through the
     * view-model component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.keySet(), new ViewModelComponentImpl.Builder(this));
    }

    public final Provider calendarPreferencesProvider;

    /**
     * The costliest factory. Every call builds a fresh repository with its own settings, planner
     * and config adapter. Each DAO goes through requireProvided before construction.
     */
    // The sync's handler of the tasks table (RemoteTaskSource, as binding 6's first form names it),
    // on the task repository and the clock.
    public final TaskSyncHandler remoteTaskSource() {
        return new TaskSyncHandler(taskSyncRepository(), clock());
    }

    /** The recurring occurrences' sync handler, on the task repository and the clock. */
    public final RecurringOccurrenceStore recurringOccurrenceStore() {
        return new RecurringOccurrenceStore(taskSyncRepository(), clock());
    }

    /** The recurring table's sync handler, on the task repository and the clock. */
    public final RecurringTaskRepository recurringTaskRepository() {
        return new RecurringTaskRepository(taskSyncRepository(), clock());
    }

    public final TaskSyncRepository taskSyncRepository() {
        Provider databaseSource = this.databaseProvider;
        StructuredDatabase database = (StructuredDatabase) databaseSource.get();
        StructuredDatabase taskDatabase = (StructuredDatabase) databaseSource.get();
        TaskRelatedLoader taskDao = taskDatabase.taskDao();
        Preconditions.checkNotNullFromProvides(taskDao);
        StructuredDatabase subtaskDatabase = (StructuredDatabase) databaseSource.get();
        AlertDao subtaskDao = subtaskDatabase.alertDao();
        Preconditions.checkNotNullFromProvides(subtaskDao);
        StructuredDatabase eventDatabase = (StructuredDatabase) databaseSource.get();
        EventDao eventDao = eventDatabase.eventDao();
        Preconditions.checkNotNullFromProvides(eventDao);
        StructuredDatabase reminderDatabase = (StructuredDatabase) databaseSource.get();
        SharedTaskIntentDao reminderDao = reminderDatabase.sharedTaskIntentDao();
        Preconditions.checkNotNullFromProvides(reminderDao);
        TaskMapper adapter = new TaskMapper();
        PageRepository settings = appPreferenceStore();
        DayPlanner planner = dayPlanner();
        CoroutineDispatcher scope = DispatcherModule.provideIoDispatcher();
        CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return new TaskSyncRepository(database, taskDao, subtaskDao, eventDao, reminderDao, adapter, settings, planner, scope, dispatcher);
    }

    /**
     * Builds a second ClockSource beside the one inside clock(). Only the calendar
     * preferences are shared.
     */
    public final DayCalculator dayCalculator() {
        return new DayCalculator(clock(), new ClockSource(10), (CalendarPreferences) calendarPreferencesProvider.get());
    }

    /**
     * Each call builds a DayCalculator, a Clock3 and two ClockSources.
     */
    public final DayPlanner dayPlanner() {
        return new DayPlanner(dayCalculator());
    }

    /**
     * The widgets' repository (InboxWidget, TaskWidget): a new one per call, over its own
     * TaskSyncRepository graph and Clock3.
     */
    public final WidgetRepository widgetRepository() {
        return new WidgetRepository(taskSyncRepository(), clock());
    }


    // The push messages' bindings (StructuredMessagingService): its registration manager and its
    // notification channel, with what they are made from.
    public final Provider jsonFormatProvider;
    public final Provider clientSettingsProvider;
    public final Provider saveUseCaseProvider;
    public final Provider collaborationApiProvider;
    public final Provider pushSettingsProvider;
    public final Provider pushLoggerProvider;
    public final Provider pushRegistrationManagerProvider;
    public final Provider notificationChannelHelperProvider;

    {
        jsonFormatProvider = DoubleCheck.provider(new ServiceProvider(this, 8));
        clientSettingsProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        saveUseCaseProvider = DoubleCheck.provider(new ServiceProvider(this, 9));
        collaborationApiProvider = DoubleCheck.provider(new ServiceProvider(this, 18));
        pushSettingsProvider = DoubleCheck.provider(new ServiceProvider(this, 27));
        pushLoggerProvider = DoubleCheck.provider(new ServiceProvider(this, 28));
        pushRegistrationManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 26));
        notificationChannelHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 29));
    }

    // The start's bindings (StructuredApplication, MainActivity): the sync (6, SyncManager as the
    // start uses it) and its client context updater (15).
    public final Provider clientContextUpdaterProvider;
    public final Provider syncManagerProvider;
    public final Provider subscriptionManagerProvider;
    public final Provider waitlistSyncProvider;

    {
        clientContextUpdaterProvider = DoubleCheck.provider(new ServiceProvider(this, 15));
        syncManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        subscriptionManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 25));
        waitlistSyncProvider = DoubleCheck.provider(new ServiceProvider(this, 58));
    }

    // The calendar connection's bindings: its sign-in (59), backend client (60) and connection
    // store (61).
    public final Provider connectionRepositoryProvider;
    public final Provider googleCalendarClientProvider;
    public final Provider binding59Provider;

    {
        connectionRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 61));
        googleCalendarClientProvider = DoubleCheck.provider(new ServiceProvider(this, 60));
        binding59Provider = DoubleCheck.provider(new ServiceProvider(this, 59));
    }

    // The AI planner's bindings (46 to 51): the chat client and what it is made from.
    public final Provider chatJsonFormatProvider;
    public final Provider supabaseEnvProvider;
    public final Provider codec2Provider;
    public final Provider textModelUrlProvider;
    public final Provider voiceModelUrlProvider;
    public final Provider binding46Provider;

    {
        chatJsonFormatProvider = DoubleCheck.provider(new ServiceProvider(this, 47));
        supabaseEnvProvider = DoubleCheck.provider(new ServiceProvider(this, 48));
        codec2Provider = DoubleCheck.provider(new ServiceProvider(this, 49));
        textModelUrlProvider = DoubleCheck.provider(new ServiceProvider(this, 50));
        voiceModelUrlProvider = DoubleCheck.provider(new ServiceProvider(this, 51));
        binding46Provider = DoubleCheck.provider(new ServiceProvider(this, 46));
    }

    /** The chat's file store (binding 46's session cache). */
    public final AtomicFileStore chatFileStore() {
        return new AtomicFileStore();
    }

    /** The account as the chat's session cache keeps it: the backend client (binding 7). */
    public final AccountState accountState() {
        return new AccountState((SupabaseClient) clientSettingsProvider.get());
    }

    /**
     * The sync server over the backend client (binding 7), on the IO dispatcher; a new one per
     * call.
     */
    public final SupabaseSyncServer supabaseSyncServer() {
        return new SupabaseSyncServer((SupabaseClient) clientSettingsProvider.get(), new AppLogger(), DispatcherModule.provideIoDispatcher());
    }

    /** The client context's time zone source (binding 15): a new one per call. */
    public final AttachmentStore attachmentStore() {
        return new AttachmentStore();
    }

    /**
     * What binding 25 hands SubscriptionManager as its PremiumOverride: a new one per call.
     */
    public final JsonCodec jsonCodec() {
        return new JsonCodec();
    }

    /**
     * Field injection for the application, run by InjectedApplication.onCreate before the
     * application's own onCreate goes on.
     */
    public final void injectStructuredApplication(StructuredApplication application) {
        application.sharingNotifications = (NotificationChannelHelper) notificationChannelHelperProvider.get();
        application.userPreferences = appPreferenceStore();
        application.lifecycleHelper = new LifecycleHelper((SyncManager) syncManagerProvider.get());
        application.themeSync = new ThemeSync(appContainer.context, appPreferenceStore());
        application.notificationsSync = (ReminderScheduler) reminderSchedulerProvider.get();
        // The alarms sync sets every alarm of the stored tasks' alerts again (the notifications
        // sync sets only those missing or changed).
        application.alarmsSync = continuation -> StaleNotificationCleanupKt.cleanUpNotifications((ReminderScheduler) reminderSchedulerProvider.get(), true, continuation);
        // SubscriptionManager is made when the purchases sync runs: its constructor asks the billing
        // service, which onCreate configures after this injection.
        application.purchasesSync = continuation -> ((SubscriptionManager) subscriptionManagerProvider.get()).run(continuation);
        application.sharingSync = new SharingSync((WaitlistSync) waitlistSyncProvider.get());
    }

    /** The app's analytics channel (EventChannel2): a new one each time it is asked for. */
    public final EventChannel2 eventChannel() {
        return new EventChannel2();
    }

    /**
     * Field injection for MainActivity, run when its context becomes available (before onCreate).
     */
    public final void injectMainActivity(MainActivity activity) {
        activity.syncManager = (SyncManager) syncManagerProvider.get();
        activity.pushDeviceRegistration = (PushRegistrationManager) pushRegistrationManagerProvider.get();
        activity.navigator = eventChannel();
        activity.logger = new AppLog();
    }

    // The symbol picker's bindings (SearchViewModel): the symbols store, one for the application,
    // which reads and indexes the symbol catalog when the picker first asks for its symbols.
    public final Provider symbolsStoreProvider = DoubleCheck.provider(this::symbolsStore);

    /** A new symbols store over the application's context and strings. */
    public final CacheManager symbolsStore() {
        Context context = this.appContainer.context;
        return new CacheManager(context, new StringResolver(context), new AppLog(),
                DispatcherModule.provideIoDispatcher(), DispatcherModule.provideDefaultDispatcher());
    }

    // Bindings whose classes compile now, moved back from AppModule.2.java: the resources (4), LocalConfigSource
    // (3), the app instance id (5), connectivity (14), the HTTP client's configuration (16), the
    // notification state (30), the presets' preferences (37), the holders 52 and 62, the API (54),
    // the app cache (64), the invitations (66), the timeline's event flow (45), the collaboration
    // overview's sync (17) with its stores and loaders (19 to 24) and the timeline's sync (71); and
    // the factory methods whose classes compile.
    public final Provider resourcesProvider;
    public final Provider clock2Provider;
    public final Provider binding5Provider;
    public final Provider connectivityHelperProvider;
    public final Provider httpClientConfigProvider;
    public final Provider notificationStateProvider;
    public final Provider presetPreferencesProvider;
    public final Provider binding52Provider;
    public final Provider binding54Provider;
    public final Provider binding62Provider;
    public final Provider appCacheProvider;
    public final Provider binding66Provider;
    public final Provider binding45Provider;
    public final Provider serverCacheStoreProvider;
    public final Provider taskStoreProvider;
    public final Provider cacheRepositoryProvider;
    public final Provider resultCacheProvider;
    public final Provider pageLoaderProvider;
    public final Provider settingsMergerProvider;
    public final Provider overviewSyncManagerProvider;
    public final Provider binding71Provider;
    public final Provider binding31Provider;
    public final Provider binding41Provider;

    {
        resourcesProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        clock2Provider = DoubleCheck.provider(new ServiceProvider(this, 3));
        binding5Provider = DoubleCheck.provider(new ServiceProvider(this, 5));
        connectivityHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 14));
        httpClientConfigProvider = DoubleCheck.provider(new ServiceProvider(this, 16));
        notificationStateProvider = DoubleCheck.provider(new ServiceProvider(this, 30));
        presetPreferencesProvider = DoubleCheck.provider(new ServiceProvider(this, 37));
        binding52Provider = DoubleCheck.provider(new ServiceProvider(this, 52));
        binding54Provider = DoubleCheck.provider(new ServiceProvider(this, 54));
        binding62Provider = DoubleCheck.provider(new ServiceProvider(this, 62));
        appCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 64));
        binding66Provider = DoubleCheck.provider(new ServiceProvider(this, 66));
        binding45Provider = DoubleCheck.provider(new ServiceProvider(this, 45));
        serverCacheStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 20));
        taskStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 19));
        cacheRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 23));
        resultCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 24));
        pageLoaderProvider = DoubleCheck.provider(new ServiceProvider(this, 22));
        settingsMergerProvider = DoubleCheck.provider(new ServiceProvider(this, 21));
        overviewSyncManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 17));
        binding31Provider = DoubleCheck.provider(new ServiceProvider(this, 31));
        binding41Provider = DoubleCheck.provider(new ServiceProvider(this, 41));
        binding71Provider = DoubleCheck.provider(new ServiceProvider(this, 71));
    }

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
    public final DiffEngine diffEngine() {
        Context context = this.appContainer.context;
        DiffEngine engine = new DiffEngine();
        // "connectivity" is the platform service name for ConnectivityManager. getSystemService
        // can return null, and the cast then stores null.
        Object systemService = context.getSystemService("connectivity");
        engine.value = (ConnectivityManager) systemService;
        return engine;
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
}
