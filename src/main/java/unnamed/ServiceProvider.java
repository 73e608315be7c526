/*
 * Builds the app's services on request. Each ServiceProvider carries the AppModule container and
 * an integer index, and get() switches on that index to build one object. Branches take the
 * Android context from container.appContainer and take their other dependencies from the
 * container's providers and helper methods, so one get() can set off others in turn; the sync
 * manager, for instance, pulls in the save use case, preferences and reminders. Every call to
 * get() runs its branch again, and no branch keeps a result of its own. An index with no case
 * throws AssertionError.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase;
import com.obvanex.database.StructuredDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import io.github.jan.supabase.SupabaseClient;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import dagger.internal.Preconditions;

/**
 * The result type depends on index, so callers cast the Object they get, as the branches here do
 * with the container's own providers.
 */
public final class ServiceProvider implements Provider<Object> {
    /**
     * Gives each branch its context and every other provider or helper it calls; it is final, so
     * it never changes after construction.
     */
    public final AppModule container;
    /**
     * Chooses the branch in get(); it is final, so one instance always yields the same kind of
     * service.
     */
    public final int index;

    public ServiceProvider(AppModule container, int index) {
        this.container = container;
        this.index = index;
    }

    /**
     * Runs only the branch for index. A branch that calls container providers may build further
     * services before it returns its own.
     */
    @Override
    public final Object get() {
        DurationUnit unit = DurationUnit.SECONDS;
        // The cases are not in numeric order and some numbers, such as 10, have none; only the
        // listed values reach a branch.
        switch (index) {
            case 0:
                {
                    Context context = container.appContainer.context;
                    // The user preferences store: a corrupt file is replaced by empty preferences.
                    ReplaceFileCorruptionHandler collector = new ReplaceFileCorruptionHandler(exception -> PreferencesFactory.createEmpty());
                    // A new job is created on each call and combined with the IO dispatcher for the
                    // store's scope, so stores from separate calls never share this job.
                    Job job = SupervisorKt.SupervisorJob(null);
                    // The file is given as a lambda that the store calls itself, so the context is
                    // captured for later use; an empty list means no data migrations are passed.
                    return PreferenceDataStoreFactory.INSTANCE.create(
                        collector,
                        CollectionsKt.emptyList(),
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job)),
                        () -> ComposeUtilKt.getDataStoreFile(context, "user_preferences")
                    );
                }
            case 1:
                {
                    Context context = container.appContainer.context;
                    // A new ContextHelper around the container's context on each call.
                    return new ContextHelper(context);
                }
            case 2:
                {
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the
                    // "id_preferences" file; Android hands back the same SharedPreferences object
                    // for the same name within a process.
                    SharedPreferences prefsResult = container.appContainer.context.getSharedPreferences(
                        "id_preferences",
                        0
                    );
                    return prefsResult;
                }
            case 7:
                {
                    Context context = container.appContainer.context;
                    // The JSON format comes from jsonFormatProvider and goes to the client factory
                    // below.
                    Json json = (Json) container.jsonFormatProvider.get();
                    // The project's URL and key are the backend strings (strings_backend.xml): the
                    // numbers once written here were ids of type 0x12, which no string can hold beside
                    // the string ids pinned in public.xml (type 0x11).
                    String projectId = context.getString(R.string.supabase_url);
                    String key = context.getString(R.string.supabase_key);
                    JsonKt.Json(Json.Default, new ScreenActionHandler(21));
                    String jvmSuffix;
                    // Only the first match counts, checked in the order realtime, auth, storage,
                    // rest, and case-sensitively because ignoreCase is false. A URL ending in
                    // "/rest/v1" sets jvmSuffix to "rest/v1"; one ending in "/REST/V1" matches
                    // nothing and goes on to build the client.
                    if (StringsKt.contains(projectId, "realtime/v1", false)) {
                        jvmSuffix = "realtime/v1";
                    } else if (StringsKt.contains(projectId, "auth/v1", false)) {
                        jvmSuffix = "auth/v1";
                    } else if (StringsKt.contains(projectId, "storage/v1", false)) {
                        jvmSuffix = "storage/v1";
                    } else if (StringsKt.contains(projectId, "rest/v1", false)) {
                        jvmSuffix = "rest/v1";
                    } else {
                        jvmSuffix = null;
                    }
                    if (jvmSuffix != null) {
                        // When the URL holds a module path, ErrorReporter.report gets the message
                        // pieces and the branch returns null, so anything that casts this
                        // binding's result receives null.
                        ErrorReporter.report("The Supabase URL should not contain (", jvmSuffix,
                                "), supabase-kt handles the url endpoints. If you want to use a custom url for a module, specify it within their builder but that's not necessary for normal Supabase projects");
                        return null;
                    } else {
                        // The REST module ("public" schema) and the auth module, a 10-second
                        // network timeout; the scheme of the URL decides HTTPS.
                        return SupabaseClients.create(projectId, key, json, DispatcherModule.provideDefaultDispatcher());
                    }
                }
            case 8:
                // kotlinx.serialization's Json(from, builder) copies the settings of Json.Default
                // and then applies the TaskDbOperation(6) lambda; each call builds a new format.
                return JsonKt.Json(Json.Default, new TaskDbOperation(6));
            case 9:
                {
                    // The client from clientSettingsProvider, a new AppLog and the IO dispatcher
                    // make up the SaveUseCase that many later branches fetch through
                    // saveUseCaseProvider.
                    SupabaseClient settings = (SupabaseClient) container.clientSettingsProvider.get();
                    return new SaveUseCase(
                        settings,
                        new AppLog(),
                        DispatcherModule.provideIoDispatcher()
                    );
                }
            case 11:
                {
                    // A Room database of its own, in a file named
                    // "structured-notifications-database".
                    RoomDatabase.Builder builder = Room.databaseBuilder(container.appContainer.context, StructuredNotificationsDatabase.class, "structured-notifications-database");
                    // No migrations are registered here, so any schema version change makes Room
                    // drop and recreate the tables, and the stored rows are lost.
                    builder.fallbackToDestructiveMigration();
                    return (StructuredNotificationsDatabase) builder.build();
                }
            case 12:
                {
                    RoomDatabase.Builder builder = Room.databaseBuilder(container.appContainer.context, StructuredDatabase.class, "structured-database");
                    // Room runs the registered migrations when they cover the path from the old
                    // version to the new one; only a version change they do not cover falls back
                    // to rebuilding the database empty.
                    builder.addMigrations(MigrationSet.instance, FlingConfig.instance);
                    builder.fallbackToDestructiveMigration();
                    return (StructuredDatabase) builder.build();
                }
            case 13:
                {
                    Context context = container.appContainer.context;
                    return new ConnectionHelper(context);
                }
            case 33:
                {
                    // The task alerts are read from the main database; the alarms are recorded in the
                    // notification store, which the alarm scheduler shares.
                    ContextHolder contextHolder = container.appContainer;
                    // databaseProvider's result is cast to StructuredDatabase; its taskDao and a
                    // DefaultClock build the alert source.
                    StructuredDatabase database = (StructuredDatabase) container.databaseProvider.get();
                    TaskAlertSource alertSource = new TaskAlertSource(database.taskDao(), new DefaultClock());
                    // One AlarmScheduler is fetched and passed whole, and also through its
                    // roleHolder and timeFormatter fields, so all three come from the same
                    // scheduler.
                    AlarmScheduler alarmScheduler = container.alarmScheduler();
                    return new ReminderScheduler(
                        contextHolder,
                        alertSource,
                        alarmScheduler.roleHolder,
                        alarmScheduler,
                        alarmScheduler.timeFormatter
                    );
                }
            case 18:
                {
                    Context context = container.appContainer.context;
                    // CollaborationApi is built from the context, the SaveUseCase and the IO
                    // dispatcher.
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    return new CollaborationApi(
                        context,
                        saveUseCase,
                        DispatcherModule.provideIoDispatcher()
                    );
                }
            case 26:
                {
                    // Push registration takes the collaboration API, push settings and push logger
                    // from their providers, then the context, the SaveUseCase, the app preference
                    // store, a new AppLog and the IO dispatcher, in the constructor's order.
                    CollaborationApi collaborationApi = (CollaborationApi) container.collaborationApiProvider.get();
                    PushSettings pushSettings = (PushSettings) container.pushSettingsProvider.get();
                    PushLogger pushLogger = (PushLogger) container.pushLoggerProvider.get();
                    Context context = container.appContainer.context;
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    PageRepository store = container.appPreferenceStore();
                    AppLog logger = new AppLog();
                    CoroutineDispatcher io = DispatcherModule.provideIoDispatcher();
                    return new PushRegistrationManager(
                        collaborationApi,
                        pushSettings,
                        pushLogger,
                        context,
                        saveUseCase,
                        store,
                        logger,
                        io
                    );
                }
            case 6:
                {
                    // The sync as the start uses it: the trimmed SyncManager keeps, of binding 6's
                    // first-commit arguments (that binding waits in ServiceProvider.2.java), the
                    // session (saveUseCase), the clock, a scope on the dispatcher and the client
                    // context updater (SyncManager.kt says how they fit); its foreground work runs
                    // its follow-up on the same scope, with its own request and foreground flags
                    // and the sync's status (None until the sync's steps report one).
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    // clock() is called once, and the same Clock3 fills both clock parameters of
                    // SyncManager.
                    Clock3 clock = container.clock();
                    ClientContextUpdater contextUpdater = (ClientContextUpdater) container.clientContextUpdaterProvider.get();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    // CoroutineScope() adds its own Job because the dispatcher carries none. This
                    // one scope fills both scope positions, so cancelling it stops work started
                    // through either.
                    kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);
                    // The sync's steps and tables: the tasks synced through their handler
                    // (remoteTaskSource) against the backend client, with their download checkpoints
                    // in the app's preferences; the tables whose handlers wait are UnsyncedTable, the
                    // settings' upload SettingsNotSynced; the settings come down into the app's settings
                    // store (SettingsDownload). The sync's switches start off (the auto start turns
                    // them on when someone is signed in); uploads are not deferred.
                    SupabaseSyncServer supabaseSync = container.supabaseSyncServer();
                    // The same SharedPreferences from preferencesProvider back the CheckpointStore
                    // and are also passed to SyncManager directly.
                    SharedPreferences prefs = (SharedPreferences) container.preferencesProvider.get();
                    CheckpointStore checkpoints = new CheckpointStore(prefs);
                    // All three synced tables share one CheckpointStore and the value 200, which
                    // SyncManager also gets on its own.
                    SyncTable tasks = new SyncTable("tasks", container.remoteTaskSource(), supabaseSync, checkpoints, 200, 0, 0, 2);
                    // The repeating tasks synced through their handler (recurringTaskRepository): rows
                    // sent as RecurringDto (insert mode 4, update variant 1), pulled as variant 3.
                    SyncTable recurring = new SyncTable("recurring", container.recurringTaskRepository(), supabaseSync, checkpoints, 200, 4, 1, 3);
                    // Their occurrences through theirs (recurringOccurrenceStore): rows sent as
                    // RecurringOccurrenceDto (insert mode 8, update variant 2), pulled as variant 5.
                    SyncTable occurrences = new SyncTable("recurring_occurrences", container.recurringOccurrenceStore(), supabaseSync, checkpoints, 200, 8, 2, 5);
                    // The fourth table (SyncManager's checkpointTable) and its handler are named nowhere.
                    UnsyncedTable fourthTable = new UnsyncedTable("checkpointTable");
                    // One ReminderScheduler is used twice: wrapped in ReminderRefresh and passed
                    // directly.
                    ReminderScheduler reminders = (ReminderScheduler) container.reminderSchedulerProvider.get();
                    // This single flow fills two parameters, so a true set through one is seen
                    // through the other. Each other MutableStateFlow(false) here is a separate
                    // flow that starts false.
                    kotlinx.coroutines.flow.MutableStateFlow signedIn = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
                    // The arguments are positional and many objects repeat: occurrences fills
                    // three slots, tasks and recurring two each besides the list of all three, and
                    // checkpoints two. The DateTime flow starts at epoch millisecond 0 in UTC.
                    // Swapping two arguments of the same type still compiles but gives them each
                    // other's roles.
                    return new SyncManager(
                        saveUseCase,
                        clock,
                        scope,
                        contextUpdater,
                        scope,
                        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false),
                        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(SyncStatus.None.INSTANCE),
                        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false),
                        supabaseSync,
                        prefs,
                        clock,
                        occurrences,
                        200,
                        tasks,
                        recurring,
                        occurrences,
                        fourthTable,
                        recurring,
                        occurrences,
                        CollectionsKt.listOf(tasks, recurring, occurrences),
                        checkpoints,
                        new ReminderRefresh(reminders),
                        SettingsNotSynced.INSTANCE,
                        tasks,
                        new Motherboard(false),
                        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new org.joda.time.DateTime(0L, org.joda.time.DateTimeZone.UTC)),
                        signedIn,
                        checkpoints,
                        reminders,
                        new SettingsDownload(container.appPreferenceStore()),
                        signedIn,
                        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false)
                    );
                }
            case 15:
                {
                    // ClientContextUpdater takes the sync server, the attachment store, a new
                    // AppLog and the context; index 6 reads a ClientContextUpdater through
                    // clientContextUpdaterProvider.
                    SupabaseSyncServer supabaseSync = container.supabaseSyncServer();
                    AttachmentStore attachmentStore = container.attachmentStore();
                    AppLog logger = new AppLog();
                    Context context = container.appContainer.context;
                    return new ClientContextUpdater(
                        supabaseSync,
                        attachmentStore,
                        logger,
                        context
                    );
                }
            case 25:
                {
                    // SubscriptionManager takes the app preference store, the JSON codec and the
                    // default dispatcher, which is checked before use.
                    PageRepository store = container.appPreferenceStore();
                    JsonCodec codec = container.jsonCodec();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    return new SubscriptionManager(
                        store,
                        codec,
                        dispatcher
                    );
                }
            case 58:
                {
                    CollaborationApi collaborationApi = (CollaborationApi) container.collaborationApiProvider.get();
                    // WaitlistSync depends only on the collaboration API.
                    return new WaitlistSync(collaborationApi);
                }
            case 27:
                {
                    Context context = container.appContainer.context;
                    return new PushSettings(context);
                }
            case 28:
                // PushLogger needs no dependencies; each call creates a new one.
                return new PushLogger();
            case 29:
                {
                    Context context = container.appContainer.context;
                    return new NotificationChannelHelper(context);
                }
            case 39:
                // Both worker factories get this provider and a mode number, 0 here and 1 for
                // index 40.
                return new WorkerFactory(this, 0);
            case 40:
                return new WorkerFactory(this, 1);
            case 41:
                {
                    EventChannel2 eventChannel = container.eventChannel();
                    // ActionSlot wraps the container's event channel.
                    return new ActionSlot(eventChannel);
                }
            // The AI planner's bindings: its chat client (46) with its JSON format (47), the
            // backend's address and key (48), HTTP client (49) and the two function addresses (50, 51).
            case 46:
                {
                    AppLog logger = new AppLog();
                    TaskSyncRepository taskSyncRepository = container.taskSyncRepository();
                    Clock3 clock = container.clock();
                    IdGenerator idGen = new IdGenerator();
                    // MultiTypeHolder is built from a clock, the task sync repository and its own
                    // IdGenerator.
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(clock, taskSyncRepository, idGen);
                    Json json = (Json) container.chatJsonFormatProvider.get();
                    SupabaseEnv supabaseEnv = (SupabaseEnv) container.supabaseEnvProvider.get();
                    // codec2Provider's result is cast to OkHttpClient; if it is anything else,
                    // this branch throws ClassCastException.
                    OkHttpClient client = (OkHttpClient) container.codec2Provider.get();
                    HttpUrl textModel = (HttpUrl) container.textModelUrlProvider.get();
                    HttpUrl voiceModel = (HttpUrl) container.voiceModelUrlProvider.get();
                    // SessionCache gets its own IdGenerator, JSON format, repository and clock
                    // through separate calls rather than reusing the ones above.
                    IdGenerator idGen1 = new IdGenerator();
                    Json json1 = (Json) container.chatJsonFormatProvider.get();
                    TaskSyncRepository taskSyncRepository1 = container.taskSyncRepository();
                    AtomicFileStore gate = container.chatFileStore();
                    AccountState accountState = container.accountState();
                    Clock3 sessionClock = container.clock();
                    PageRepository baseUrl = container.appPreferenceStore();
                    AppLog logger1 = new AppLog();
                    // SessionCache takes the chat JSON format, the task repository, the chat file
                    // store, the account state, a clock, the app preference store held in baseUrl,
                    // and a new AppLog.
                    SessionCache sessionCache = new SessionCache(
                        json1,
                        taskSyncRepository1,
                        gate,
                        accountState,
                        sessionClock,
                        baseUrl,
                        logger1
                    );
                    Clock3 chatClock = container.clock();
                    PageRepository store = container.appPreferenceStore();
                    CoroutineDispatcher io = DispatcherModule.provideIoDispatcher();
                    // The first AppLog, the holder, the JSON format, the environment, the HTTP
                    // client and both URLs come first, then the second IdGenerator, the session
                    // cache, another clock, the preference store and the IO dispatcher.
                    return new ChatClient(
                        logger,
                        multiTypeHolder,
                        json,
                        supabaseEnv,
                        client,
                        textModel,
                        voiceModel,
                        idGen1,
                        sessionCache,
                        chatClock,
                        store,
                        io
                    );
                }
            case 47:
                // Another Json derived from Json.Default, set up by the TypeCache(12) lambda.
                return JsonKt.Json(Json.Default, new TypeCache(12));
            case 48:
                {
                    Context context = container.appContainer.context;
                    // Reads the same two backend strings as index 7 but only pairs them in a
                    // SupabaseEnv, with no check for a module path.
                    String projectId = context.getString(R.string.supabase_url);
                    String key = context.getString(R.string.supabase_key);
                    return new SupabaseEnv(projectId, key);
                }
            case 49:
                {
                    // Long limits: 120 seconds each to connect, to read a response and to write a
                    // request, and a ping every 120 seconds, which OkHttp sends on HTTP/2 and web
                    // socket connections.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit seconds = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(120L, seconds);
                    clientBuilder.readTimeout(120L, seconds);
                    clientBuilder.writeTimeout(120L, seconds);
                    clientBuilder.pingInterval(120L, seconds);
                    return new OkHttpClient(clientBuilder);
                }
            case 50:
                {
                    // The project URL comes from the SupabaseEnv that supabaseEnvProvider returns.
                    SupabaseEnv env = (SupabaseEnv) container.supabaseEnvProvider.get();
                    String url = env.url;
                    HttpUrl base = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a malformed or
                        // non-HTTP(S) URL; the catch leaves base null in that case.
                        base = HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {}
                    // Edge function endpoint below the project URL
                    if (base != null) {
                        // The segments go after the base path: an empty base path gives
                        // /functions/v1/gpt-planner-v5, and a base path of /api gives
                        // /api/functions/v1/gpt-planner-v5.
                        HttpUrl.Builder builder = base.newBuilder();
                        builder.addPathSegment("functions");
                        builder.addPathSegment("v1");
                        builder.addPathSegment("gpt-planner-v5");
                        return builder.build();
                    }
                    // Reached only when the URL did not parse. The message carries the raw URL,
                    // and if Failures.raise returns, the binding yields null.
                    Failures.raise("Invalid Supabase URL: ".concat(url));
                    return null;
                }
            case 51:
                {
                    // The same parse-and-append steps as index 50 but ending in ai-feedback, so an
                    // empty base path gives /functions/v1/ai-feedback.
                    SupabaseEnv env = (SupabaseEnv) container.supabaseEnvProvider.get();
                    String url = env.url;
                    HttpUrl base = null;
                    try {
                        base = HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {}
                    if (base != null) {
                        HttpUrl.Builder builder = base.newBuilder();
                        builder.addPathSegment("functions");
                        builder.addPathSegment("v1");
                        builder.addPathSegment("ai-feedback");
                        return builder.build();
                    }
                    // The same failure path as index 50 for a URL that does not parse.
                    Failures.raise("Invalid Supabase URL: ".concat(url));
                    return null;
                }
            // The calendar connection: its sign-in (59), backend client (60) and connection store (61).
            case 59:
                {
                    Context context = container.appContainer.context;
                    // GoogleCalendarAuth takes the calendar client from
                    // googleCalendarClientProvider, the context and a new AppLog.
                    CalendarSyncClient calendarClient = (CalendarSyncClient) container.googleCalendarClientProvider.get();
                    AppLog logger = new AppLog();
                    return new GoogleCalendarAuth(
                        context,
                        calendarClient,
                        logger
                    );
                }
            case 60:
                {
                    Context context = container.appContainer.context;
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    AppLog logger = new AppLog();
                    CoroutineDispatcher io = DispatcherModule.provideIoDispatcher();
                    // CalendarSyncClient also needs the connection repository, fetched last
                    // through connectionRepositoryProvider.
                    ConnectionRepository connectionRepo = (ConnectionRepository) container.connectionRepositoryProvider.get();
                    return new CalendarSyncClient(
                        context,
                        saveUseCase,
                        logger,
                        io,
                        connectionRepo
                    );
                }
            case 61:
                {
                    PageRepository preferenceStore = container.appPreferenceStore();
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    // ConnectionRepository pairs the app preference store with the SaveUseCase.
                    return new ConnectionRepository(preferenceStore, saveUseCase);
                }
            // Moved back from ServiceProvider.2.java now that their classes compile.
            case 3:
                {
                    Context context = container.appContainer.context;
                    ResourceProvider resources = (ResourceProvider) container.resourcesProvider.get();
                    AppLog logger = new AppLog();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    // Checks the shared background dispatcher before it is passed on. Every branch
                    // that uses the default dispatcher repeats this check first.
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    CoroutineDispatcher io = DispatcherModule.provideIoDispatcher();
                    // Argument order matters: the IO dispatcher comes before the checked default
                    // dispatcher, and swapping them would still compile because both are
                    // CoroutineDispatcher.
                    return new LocalConfigSource(context, resources, logger, io, dispatcher);
                }
            case 4:
                {
                    Context context = container.appContainer.context;
                    return new ResourceProvider(context);
                }
            case 5:
                {
                    Context context = container.appContainer.context;
                    // AppInstanceIdFetcher uses the context, the app preference store and a new
                    // AppLog.
                    return new AppInstanceIdFetcher(context, container.appPreferenceStore(), new AppLog());
                }
            case 14:
                {
                    Context context = container.appContainer.context;
                    return new ConnectivityHelper(context);
                }
            case 16:
                {
                    SupabaseClient settings = (SupabaseClient) container.clientSettingsProvider.get();
                    SupabaseSyncServer supabaseSync = container.supabaseSyncServer();
                    // HttpClientConfig joins the Supabase client from clientSettingsProvider with
                    // the sync server and the IO dispatcher.
                    return new HttpClientConfig(settings, supabaseSync, DispatcherModule.provideIoDispatcher());
                }
            case 30:
                {
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    NotificationChannelHelper channelHelper = (NotificationChannelHelper) container.notificationChannelHelperProvider.get();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    // DefaultNotificationState works from the SaveUseCase, the channel helper and
                    // the checked default dispatcher.
                    return new DefaultNotificationState(
                        saveUseCase,
                        channelHelper,
                        dispatcher
                    );
                }
            case 31:
                {
                    EventChannel2 eventChannel = container.eventChannel();
                    NotificationState notificationState = (NotificationState) container.notificationStateProvider.get();
                    // TimelineHolder pairs the event channel with the NotificationState that
                    // notificationStateProvider returns.
                    return new TimelineHolder(eventChannel, notificationState);
                }
            case 37:
                {
                    SharedPreferences prefs = (SharedPreferences) container.preferencesProvider.get();
                    // PresetPreferences reads from the same preferencesProvider as index 6's
                    // CheckpointStore.
                    return new PresetPreferences(prefs);
                }
            case 52:
                // A new HolderStore on each call, with no dependencies.
                return new HolderStore();
            case 54:
                {
                    SaveUseCase save = (SaveUseCase) container.saveUseCaseProvider.get();
                    SupabaseSyncServer supabaseSync = container.supabaseSyncServer();
                    // Api joins the SaveUseCase with the sync server; index 66 builds
                    // InvitationRepository from the same pair.
                    return new Api(save, supabaseSync);
                }
            case 62:
                // A new EmptyStore on each call, with no dependencies.
                return new EmptyStore();
            case 64:
                {
                    Context context = container.appContainer.context;
                    // AppCache is built from the context alone.
                    return new AppCache(context);
                }
            case 66:
                {
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    SupabaseSyncServer supabaseSync = container.supabaseSyncServer();
                    return new InvitationRepository(saveUseCase, supabaseSync);
                }
            case 45:
                // A new SharedFlowHolder on each call, with no dependencies.
                return new SharedFlowHolder();
            case 17:
                {
                    CollaborationApi collaborationApi = (CollaborationApi) container.collaborationApiProvider.get();
                    TaskStore taskStore = (TaskStore) container.taskStoreProvider.get();
                    SettingsMerger taskSyncHandler = (SettingsMerger) container.settingsMergerProvider.get();
                    SaveUseCase save = (SaveUseCase) container.saveUseCaseProvider.get();
                    SubscriptionManager subscriptionManager = (SubscriptionManager) container.subscriptionManagerProvider.get();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    // Five dependencies come from providers; the result of settingsMergerProvider
                    // is cast to SettingsMerger and held as taskSyncHandler.
                    return new OverviewSyncManager(
                        collaborationApi,
                        taskStore,
                        taskSyncHandler,
                        save,
                        subscriptionManager,
                        dispatcher
                    );
                }
            case 19:
                {
                    ServerCacheStore serverCacheStore = (ServerCacheStore) container.serverCacheStoreProvider.get();
                    // TaskStore is built from the ServerCacheStore of serverCacheStoreProvider and
                    // the IO dispatcher.
                    return new TaskStore(serverCacheStore, DispatcherModule.provideIoDispatcher());
                }
            case 20:
                {
                    Context context = container.appContainer.context;
                    return new ServerCacheStore(context);
                }
            case 21:
                {
                    PageLoader2 pageLoader = (PageLoader2) container.pageLoaderProvider.get();
                    // SettingsMerger needs a PageLoader2; the PageLoader2 built in index 22 takes
                    // a CacheRepository2, and the one built in index 23 takes a TaskStore.
                    return new SettingsMerger(pageLoader);
                }
            case 22:
                {
                    CollaborationApi collaborationApi = (CollaborationApi) container.collaborationApiProvider.get();
                    CacheRepository2 cacheRepository = (CacheRepository2) container.cacheRepositoryProvider.get();
                    SaveUseCase save = (SaveUseCase) container.saveUseCaseProvider.get();
                    ResultCache resultCache = (ResultCache) container.resultCacheProvider.get();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    // PageLoader2 joins the collaboration API, the cache repository, the
                    // SaveUseCase and the result cache on the checked default dispatcher.
                    return new PageLoader2(
                        collaborationApi,
                        cacheRepository,
                        save,
                        resultCache,
                        dispatcher
                    );
                }
            case 23:
                {
                    TaskStore taskStore = (TaskStore) container.taskStoreProvider.get();
                    return new CacheRepository2(taskStore);
                }
            case 24:
                {
                    Context context = container.appContainer.context;
                    // ResultCache is built from the context alone.
                    return new ResultCache(context);
                }
            case 71:
                {
                    OverviewSyncManager syncManager = (OverviewSyncManager) container.overviewSyncManagerProvider.get();
                    PageLoader2 pageLoader = (PageLoader2) container.pageLoaderProvider.get();
                    SaveUseCase saveUseCase = (SaveUseCase) container.saveUseCaseProvider.get();
                    AttachmentStore attachmentStore = container.attachmentStore();
                    DiffEngine diffEngine = container.diffEngine();
                    CoroutineDispatcher dispatcher = DispatcherModule.provideDefaultDispatcher();
                    Preconditions.checkNotNullFromProvides(dispatcher);
                    // TimelineSyncer takes the overview sync manager and the page loader from
                    // providers, plus the SaveUseCase, the attachment store, the diff engine and
                    // the default dispatcher.
                    return new TimelineSyncer(
                        syncManager,
                        pageLoader,
                        saveUseCase,
                        attachmentStore,
                        diffEngine,
                        dispatcher
                    );
                }
            default:
                // An index with no case, such as 10, throws AssertionError carrying that index.
                throw new AssertionError(index);
        }
    }
}
