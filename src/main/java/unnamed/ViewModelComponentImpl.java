package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obvanex.MainViewModel;
import com.obvanex.database.StructuredDatabase;
import com.obvanex.home.presentation.HomeViewModel;
import com.obvanex.notifications.presentation.NotificationsViewModel;
import com.obvanex.settings.analytics.AnalyticsViewModel;
import com.obvanex.settings.appearance.AppearanceViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import editor.TaskFormMapper;
import editor.TimeSlotFinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import suggestion.SuggestionFactory;

/**
 * The view-model component: made by Hilt's view-model factory for each view model that an
 * activity asks for, with that view model's saved state. It maps each view model class to its
 * constructor, fed from the application's component (AppModule).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppModule appModule;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppModule appModule, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appModule = appModule;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The view model classes that this component creates (Hilt's key set). */
    public static Map<Class<?>, Boolean> keySet() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(MainViewModel.class, Boolean.TRUE);
        keys.put(AnalyticsViewModel.class, Boolean.TRUE);
        keys.put(AppearanceViewModel.class, Boolean.TRUE);
        keys.put(NotificationsViewModel.class, Boolean.TRUE);
        // The account, sharing and premium screens.
        keys.put(PaywallViewModel2.class, Boolean.TRUE);
        // The symbol picker.
        keys.put(SearchViewModel.class, Boolean.TRUE);
        // The app host's screens: the timeline, the inbox and the onboarding.
        keys.put(HomeViewModel.class, Boolean.TRUE);
        keys.put(InboxViewModel.class, Boolean.TRUE);
        keys.put(OnboardingViewModel.class, Boolean.TRUE);
        // The task editor.
        keys.put(EditorViewModel.class, Boolean.TRUE);
        // The calendar connection.
        keys.put(GoogleCalendarViewModel.class, Boolean.TRUE);
        // The AI planner.
        keys.put(Planner.class, Boolean.TRUE);
        // The account page.
        keys.put(SignOutViewModel.class, Boolean.TRUE);
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(MainViewModel.class, () -> new MainViewModel(appModule.appPreferenceStore()));
        map.put(AnalyticsViewModel.class, () -> new AnalyticsViewModel(appModule.appPreferenceStore()));
        map.put(AppearanceViewModel.class, () -> new AppearanceViewModel(appModule.appPreferenceStore()));
        map.put(NotificationsViewModel.class, () -> new NotificationsViewModel(appModule.appPreferenceStore(), (ReminderScheduler) appModule.reminderSchedulerProvider.get(), new DefaultClock()));
        // The account, sharing and premium screens: the paywall takes the billing service's
        // packages and the premium check (SubscriptionManager) hears of each customer info.
        map.put(PaywallViewModel2.class, () -> {
            StringResolver strings = new StringResolver(appModule.appContainer.context);
            return new PaywallViewModel2(savedStateHandle, new TaskConverter(), new DataBridge(new PackageMapper(strings, new BotsSupport3())), strings,
                    new TimeFormatter(new LocaleSource(), appModule.appContainer), new ResourceProvider(appModule.appContainer.context),
                    (SubscriptionManager) appModule.subscriptionManagerProvider.get(), new PostHogAnalytics(), new ConfigProvider(), new AppLog(),
                    appModule.appPreferenceStore());
        });
        // The symbol picker: the symbols store, its search over the store's index and the premium check.
        map.put(SearchViewModel.class, () -> new SearchViewModel(savedStateHandle, (CacheManager) appModule.symbolsStoreProvider.get(), new TaskConverter(),
                new EmojiRepository((CacheManager) appModule.symbolsStoreProvider.get()), new FeatureGate((SubscriptionManager) appModule.subscriptionManagerProvider.get())));
        // The app host's screens. The timeline: the task store, the settings, the add-task check
        // on the subscription (SubscriptionAccessChecker) and the app's analytics (PostHogAnalytics).
        map.put(HomeViewModel.class, () -> new HomeViewModel(appModule.taskSyncRepository(), appModule.appPreferenceStore(),
                new OccurrenceFactory(new DefaultClock()), new DefaultClock(), (ReminderScheduler) appModule.reminderSchedulerProvider.get(),
                new SubscriptionAccessChecker((SubscriptionManager) appModule.subscriptionManagerProvider.get()), new PostHogAnalytics()));
        // The inbox: the task store (also its completion requests, sharing, inbox moves and
        // series edits), the settings, the sync, the free-time search, the analytics channel and
        // the inbox's own change source; its day is the route's argument.
        map.put(InboxViewModel.class, () -> {
            TaskSyncRepository tasks = appModule.taskSyncRepository();
            return new InboxViewModel(tasks, new InboxStateMapper(appModule.appPreferenceStore()), new DefaultClock(),
                    (SyncManager) appModule.syncManagerProvider.get(), tasks, appModule.appPreferenceStore(), slotFinder(), tasks,
                    appModule.eventChannel(), tasks, new AtomicFileStore(), tasks, tasks, DispatcherModule.provideDefaultDispatcher(),
                    new InboxTipsRepository(), ChangeSource.TASK_INBOX, savedStateHandle);
        });
        // The onboarding: the draft of the user's day (OnboardingDraft.starting) and the setup
        // tasks' start (DayTimeState, now), over the task store and the settings.
        map.put(OnboardingViewModel.class, () -> {
            Context context = appModule.appContainer.context;
            TimeFormatter timeFormatter = new TimeFormatter(new LocaleSource(), appModule.appContainer);
            return new OnboardingViewModel(savedStateHandle, appModule.taskSyncRepository(), OnboardingDraft.starting(timeFormatter, context),
                    appModule.appPreferenceStore(), timeFormatter, new DayTimeState(timeFormatter, new StringResolver(context), new IdGenerator()),
                    new TaskConverter(), new PostHogAnalytics(), new TaskTemplates(), appModule.appPreferenceStore(), new DefaultClock(),
                    new PostHogAnalytics());
        });
        // The task editor: its route's arguments come in the saved state.
        map.put(EditorViewModel.class, this::editor);
        // The calendar connection: the premium check, the session, the task database,
        // the calendar's client and sign-in (bindings 60 and 59).
        map.put(GoogleCalendarViewModel.class, () -> new GoogleCalendarViewModel((SubscriptionManager) appModule.subscriptionManagerProvider.get(),
                (SaveUseCase) appModule.saveUseCaseProvider.get(), new TaskContext((StructuredDatabase) appModule.databaseProvider.get(), DispatcherModule.provideIoDispatcher()),
                new ErrorHandler(), (CalendarSyncClient) appModule.googleCalendarClientProvider.get(), (GoogleCalendarAuth) appModule.binding59Provider.get(),
                new AppLog(), new StringResolver(appModule.appContainer.context), new PostHogAnalytics()));
        // The AI planner: the planner's client (binding 46).
        map.put(Planner.class, () -> new Planner((ChatClient) appModule.binding46Provider.get()));
        // The account page: the session (binding 9) as its repository, auth service and
        // sign-out, the settings store, the app's analytics, the sync and the analytics channel.
        map.put(SignOutViewModel.class, () -> {
            SaveUseCase session = (SaveUseCase) appModule.saveUseCaseProvider.get();
            return new SignOutViewModel(session, session, new SignOutUseCase(session), appModule.appPreferenceStore(),
                    new PostHogAnalytics(), SharingStarted.Companion.getEagerly(), (SyncManager) appModule.syncManagerProvider.get(),
                    appModule.appPreferenceStore(), appModule.eventChannel());
        });
        return map;
    }

    /**
     * The task editor with what its renderings take: the task store and its form mapper
     * (which also builds its drafts, tasks, alerts and occurrences, and keeps its alerts when the
     * start moves), one date provider over the app's formatter (its dates, times and texts), the
     * sync (its requests after a save), the app's preferences and settings, the free-time search
     * (its suggestions), the shared task intents (an AtomicFileStore over their DAO), the calendar
     * connection and the session; the new task's start hour and place come from the route.
     */
    private EditorViewModel editor() {
        TaskSyncRepository repository = appModule.taskSyncRepository();
        Context context = appModule.appContainer.context;
        SharedPreferences preferences = (SharedPreferences) appModule.preferencesProvider.get();
        TimeFormatter timeFormatter = new TimeFormatter(new LocaleSource(), appModule.appContainer);
        DefaultDateProvider dates = new DefaultDateProvider(timeFormatter);
        TaskFormMapper formMapper = new TaskFormMapper(new IdGenerator(), dates);
        PageRepository settings = appModule.appPreferenceStore();
        ReminderScheduler reminders = (ReminderScheduler) appModule.reminderSchedulerProvider.get();
        SyncManager sync = (SyncManager) appModule.syncManagerProvider.get();
        PreferencesStore store = new PreferencesStore(preferences);
        SuggestionFactory suggestions = new SuggestionFactory();
        AtomicFileStore intents = new AtomicFileStore(((StructuredDatabase) appModule.databaseProvider.get()).sharedTaskIntentDao(), null, null);
        ResourceProvider resources = new ResourceProvider(context);
        ConnectionRepository connection = (ConnectionRepository) appModule.connectionRepositoryProvider.get();
        AvailabilityCalculator freeTime = (AvailabilityCalculator) slotFinder();
        String status = savedStateHandle.get("editorStatusParam");
        Float startHour = savedStateHandle.get("startTimeParam");
        Integer orderIndex = savedStateHandle.get("orderIndexParam");
        // The user's colours are read while the editor lives.
        kotlinx.coroutines.CoroutineScope colorScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherModule.provideDefaultDispatcher());
        if (viewModelLifecycle != null) {
            viewModelLifecycle.addOnClearedListener(() -> kotlinx.coroutines.CoroutineScopeKt.cancel(colorScope, null));
        }
        return new EditorViewModel(savedStateHandle, repository, new IdGenerator(), preferences, new DefaultClock(), new PostHogAnalytics(),
                suggestions, formMapper, settings, freeTime, reminders, formMapper, dates, settings, sync, store, intents,
                new MultiTypeHolder(appModule.clock(), repository, new IdGenerator()), (WaitlistSync) appModule.waitlistSyncProvider.get(),
                appModule.attachmentStore(), dates, dates, store, sync, formMapper, sync, new ErrorReporter(),
                StateFlowKt.MutableStateFlow(new SharingState(false, null, null)), suggestions, timeFormatter, settings, store, sync,
                status == null ? EditorStatus.CREATE : EditorStatus.valueOf(status),
                StateFlowKt.MutableStateFlow(new QueryState("", Collections.emptyList())), resources, formMapper, dates, connection,
                reminders, new CalendarNavigator(), StateFlowKt.MutableStateFlow(NotSaved.INSTANCE), sync, dates, connection, intents,
                resources, StateFlowKt.MutableStateFlow(null), new AppLog(), repository, formMapper, dates, freeTime, sync,
                StateFlowKt.MutableStateFlow(new SelectionState(null, Collections.emptyList())), settings, freeTime, intents, repository,
                dates, reminders, new TaskHolder(), new Messenger(), "task_created", dates, settings, store,
                (SaveUseCase) appModule.saveUseCaseProvider.get(), startHour == null ? -1000f : startHour,
                orderIndex == null ? 0 : orderIndex, formMapper, formMapper, new ListProvider(settings, colorScope));
    }

    /**
     * The free-time search that the task editor asks when an inbox task is added to a day (status
     * ADD): the days' tasks from the task store, their schedule with the repeating tasks
     * (AtomicFileStore holding the task store), the device clock and the tasks' start times.
     */
    private TimeSlotFinder slotFinder() {
        TaskSyncRepository repository = appModule.taskSyncRepository();
        return new AvailabilityCalculator(repository, new AtomicFileStore(repository, null, null), new DefaultClock(), new TaskParser());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /** Hilt's builder of this component: it hands in the view model's saved state and lifecycle. */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppModule appModule;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(AppModule appModule) {
            this.appModule = appModule;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(appModule, savedStateHandle, viewModelLifecycle);
        }
    }
}
