package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import android.os.Bundle;

import com.obvanex.home.presentation.HomeViewModel;
import com.obvanex.notifications.presentation.NotificationsViewModel;
import com.obvanex.settings.analytics.AnalyticsViewModel;
import com.obvanex.settings.analytics.AnalyticsViewState;
import com.obvanex.settings.appearance.AppearanceViewModel;
import com.obvanex.settings.appearance.AppearanceViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.fendador.structured.R;

import java.util.List;
import java.util.Map;

import suggestion.Suggestion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A screen of the app host's graph (AppNavGraph), by kind: the onboarding, whose button runs the
 * onboarding's completion (OnboardingViewModel) and then goes on to the timeline, taking the
 * onboarding off the back stack (ScreenActionHandler 8), and the top-level screens (timeline,
 * inbox, settings), each with its title above the bar that opens the others
 * (SettingsNavigationAction 9, 6 and 7): the timeline lists the selected day's tasks
 * (HomeViewModel), a click toggling one, and the inbox its tasks (InboxViewModel). Each screen
 * takes its view model from the activity's view-model factory for its back-stack entry.
 * The timeline's add task runs HomeViewModel's check and opens the editor when it allows one
 * (NavigationActionHandler 3); the editor shows its form (a new task's suggestions, or the task's
 * title), opens the symbol picker (NavigationActionHandler 5) and saves; the settings list opens
 * their pages: appearance and the calendar connection as the settings' entries ("colors",
 * "calendar_ramp"), reminders and analytics (SettingsNavigationAction 1 and 0) and the paywall
 * (NavigationActionHandler 4, placed in the settings). Each page shows its view model's state.
 * A dialog's content is the same screen (Function3, the dialog's form). The AI planner sends the
 * request typed in its field (Planner) and lists the tasks of the answer, or its error; the pages
 * whose view models the fragment does not hold show their title (the AI and the account's
 * troubleshooting, the cloud and AI terms).
 */
public final class AppScreen implements Function4, Function3 {
    public static final int ONBOARDING = 0;
    public static final int TIMELINE = 1;
    public static final int INBOX = 2;
    public static final int SETTINGS = 3;
    public static final int EDITOR = 4;
    public static final int SYMBOLS = 5;
    public static final int PAYWALL = 6;
    public static final int ANALYTICS = 7;
    public static final int REMINDERS = 8;
    public static final int AI_PLANNER = 9;
    public static final int AI_TROUBLESHOOTING = 10;
    public static final int ACCOUNT_TROUBLESHOOTING = 11;
    public static final int CLOUD_TERMS = 12;
    public static final int AI_TERMS = 13;

    public final int kind;
    public final Context context;
    public final SettingsHost host;

    public AppScreen(int kind, Context context, SettingsHost host) {
        this.kind = kind;
        this.context = context;
        this.host = host;
    }

    /**
     * The page of this kind for the entry, made in the composition's context (the activity): the
     * content of the app graph's destinations (AppNavGraph), whose bodies the fragment does not hold.
     */
    static Object compose(int kind, SettingsHost host, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        return new AppScreen(kind, context, host).invoke(null, entry, composer, changed);
    }

    /** A dialog's content: the entry, the composer and the change bits. */
    @Override
    public final Object invoke(Object entry, Object composerArg, Object changed) {
        return invoke(null, entry, composerArg, changed);
    }

    @Override
    public final Object invoke(Object animationScope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case ONBOARDING: {
                OnboardingViewModel viewModel = viewModel(OnboardingViewModel.class, entry);
                text(R.string.onboarding_title, composer);
                // Once the completion work flags it, the timeline opens in the onboarding's place.
                Object state = SnapshotStateKt.collectAsState(viewModel.getUiFlow(), null, composer, 0, 1).getValue();
                boolean done = state instanceof OnboardingContent && ((OnboardingContent) state).getNavigateToHome();
                SettingsHost host = this.host;
                EffectsKt.LaunchedEffect(Boolean.valueOf(done), (Function2) (scope, continuation) -> {
                    if (done) {
                        host.navigator.navigate("timeline", new ScreenActionHandler(8));
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
                // The written screen asks for no notification permission.
                button(this.context.getString(R.string.onboarding_continue), () -> {
                    viewModel.completeOnboarding(false, PermissionStatus.NOT_DETERMINED);
                    return Unit.INSTANCE;
                }, composer);
                break;
            }
            case TIMELINE: {
                HomeViewModel viewModel = viewModel(HomeViewModel.class, entry);
                text(R.string.timeline_title, composer);
                // The selected day's tasks; a click toggles the task's completion.
                Object state = SnapshotStateKt.collectAsState(viewModel.getTasksState(), null, composer, 0, 1).getValue();
                if (state instanceof TasksLoaded) {
                    for (TaskListItem task : ((TasksLoaded) state).getTasks()) {
                        composer.startMovableGroup(task.getId().hashCode(), task.getId());
                        button(task.getTitle(), () -> {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) (scope, continuation) -> viewModel.toggleTaskCompletion(task, !task.isCompleted(), (Continuation) continuation));
                            return Unit.INSTANCE;
                        }, composer);
                        composer.endMovableGroup();
                    }
                }
                // Add task: the view model's check; when it allows a task, the editor opens for a
                // new one on the selected day.
                Object event = SnapshotStateKt.collectAsState(viewModel.getHomeEvents(), null, composer, 0, 1).getValue();
                SettingsHost host = this.host;
                EffectsKt.LaunchedEffect(event, (Function2) (scope, continuation) -> {
                    if (event == OpenTaskEditor.INSTANCE) {
                        viewModel.getHomeEvents().setValue(NoEvent.INSTANCE);
                        new NavigationActionHandler(host.navigator, 3).invoke(new EditorRoute(null, EditorStatus.CREATE, EditorSource.HOME,
                                DayKeysKt.formatDate(viewModel.selectedDate()), false, false, -1000f, 0));
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
                button(R.string.timeline_add_task, () -> {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (scope, continuation) -> viewModel.onAddTaskClicked((Continuation) continuation));
                    return Unit.INSTANCE;
                }, composer);
                navigationBar(composer);
                break;
            }
            case EDITOR:
                editor(viewModel(EditorViewModel.class, entry), composer);
                break;
            case SYMBOLS: {
                SearchViewModel viewModel = viewModel(SearchViewModel.class, entry);
                text(R.string.symbols_title, composer);
                Object state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
                if (state instanceof SearchState.Results) {
                    for (Object header : ((SearchState.Results) state).getGroupedResults().keySet()) {
                        text(((HeaderKey) header).id, composer);
                    }
                }
                button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
                break;
            }
            case AI_PLANNER: {
                // The host's planner (the activity's), which the app's graph holds.
                Planner planner = viewModel(Planner.class, null);
                text(R.string.ai_planner_title, composer);
                String request = (String) SnapshotStateKt.collectAsState(planner.getRequest(), null, composer, 0, 1).getValue();
                TextFieldKt.TextField(request, (Function1) value -> {
                    planner.getRequest().setValue((String) value);
                    return Unit.INSTANCE;
                }, null, true, false, null, (Function2) (labelComposer, labelChanged) -> {
                    text(R.string.ai_planner_request, (Composer) labelComposer);
                    return Unit.INSTANCE;
                }, composer, 0, 4);
                button(R.string.ai_planner_send, () -> {
                    planner.plan();
                    return Unit.INSTANCE;
                }, composer);
                for (Task task : (List<Task>) SnapshotStateKt.collectAsState(planner.getTasks(), null, composer, 0, 1).getValue()) {
                    text(task.title, composer);
                }
                String message = (String) SnapshotStateKt.collectAsState(planner.getMessage(), null, composer, 0, 1).getValue();
                if (message != null) {
                    text(message, composer);
                }
                String error = (String) SnapshotStateKt.collectAsState(planner.getError(), null, composer, 0, 1).getValue();
                if (error != null) {
                    text(error, composer);
                }
                navigationBar(composer);
                break;
            }
            case AI_TROUBLESHOOTING:
            case ACCOUNT_TROUBLESHOOTING:
            case CLOUD_TERMS:
            case AI_TERMS: {
                int[] titles = {R.string.ai_troubleshooting_title, R.string.account_troubleshooting_title,
                    R.string.cloud_terms_title, R.string.ai_terms_title};
                text(titles[this.kind - AI_TROUBLESHOOTING], composer);
                button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
                break;
            }
            case PAYWALL: {
                PaywallViewModel2 viewModel = viewModel(PaywallViewModel2.class, entry);
                text(R.string.paywall_title, composer);
                Object state = SnapshotStateKt.collectAsState(viewModel.getPackagesState(), null, composer, 0, 1).getValue();
                if (state instanceof PackagesState.Fetched) {
                    for (PaywallPlan plan : ((PackagesState.Fetched) state).getPlans()) {
                        text(plan.getTitle() != null ? plan.getTitle() : plan.getId(), composer);
                        text(plan.getPrice(), composer);
                    }
                } else if (state instanceof PackagesState.Active) {
                    text(R.string.paywall_active, composer);
                } else if (state instanceof PackagesState.Failed) {
                    text(((PackagesState.Failed) state).getMessage(), composer);
                }
                button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
                break;
            }
            case ANALYTICS: {
                AnalyticsViewModel viewModel = viewModel(AnalyticsViewModel.class, entry);
                text(R.string.analytics_title, composer);
                Object state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
                if (state instanceof AnalyticsViewState) {
                    text(this.context.getString(R.string.analytics_enabled, onOff(((AnalyticsViewState) state).getAnalyticsEnabled())), composer);
                }
                button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
                break;
            }
            case REMINDERS: {
                NotificationsViewModel viewModel = viewModel(NotificationsViewModel.class, entry);
                text(R.string.reminders_title, composer);
                Object reminders = SnapshotStateKt.collectAsState(viewModel.getRemindersFlow(), null, composer, 0, 1).getValue();
                if (reminders instanceof RemindersUiState.Loaded) {
                    text(this.context.getString(R.string.reminders_enabled, onOff(((RemindersUiState.Loaded) reminders).getEnabled())), composer);
                }
                Object notifications = SnapshotStateKt.collectAsState(viewModel.getNotificationsFlow(), null, composer, 0, 1).getValue();
                if (notifications instanceof NotificationsUiState.Loaded) {
                    text(this.context.getString(R.string.notifications_enabled, onOff(((NotificationsUiState.Loaded) notifications).getEnabled())), composer);
                }
                button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
                break;
            }
            case INBOX: {
                InboxViewModel viewModel = viewModel(InboxViewModel.class, entry);
                text(R.string.inbox_title, composer);
                List<Task> tasks = (List<Task>) SnapshotStateKt.collectAsState(viewModel.getInboxTasks(), null, composer, 0, 1).getValue();
                for (Task task : tasks) {
                    composer.startMovableGroup(task.taskId.hashCode(), task.taskId);
                    text(task.title, composer);
                    composer.endMovableGroup();
                }
                navigationBar(composer);
                break;
            }
            default: {
                Bundle arguments = ((NavBackStackEntry) entry).getArguments();
                String settingsEntry = arguments == null ? null : arguments.getString("settingsEntry");
                if ("colors".equals(settingsEntry)) {
                    AppearanceViewModel viewModel = viewModel(AppearanceViewModel.class, entry);
                    text(R.string.appearance_title, composer);
                    Object state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
                    if (state instanceof AppearanceViewState) {
                        text(((AppearanceViewState) state).getAccent(), composer);
                    }
                } else if ("calendar_ramp".equals(settingsEntry)) {
                    GoogleCalendarViewModel viewModel = viewModel(GoogleCalendarViewModel.class, entry);
                    text(R.string.calendar_title, composer);
                    GoogleCalendarSettingsUiState state = (GoogleCalendarSettingsUiState) SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1).getValue();
                    text(state.mode.name(), composer);
                    for (SyncStateRecord calendar : state.calendars) {
                        text(calendar.name, composer);
                    }
                } else {
                    text(R.string.settings_title, composer);
                    SettingsHost host = this.host;
                    button(R.string.settings_appearance, () -> {
                        host.navigateDefault("colors");
                        return Unit.INSTANCE;
                    }, composer);
                    button(R.string.settings_reminders, new SettingsNavigationAction(host, 1), composer);
                    button(R.string.settings_analytics, new SettingsNavigationAction(host, 0), composer);
                    button(R.string.settings_calendar, () -> {
                        host.navigateDefault("calendar_ramp");
                        return Unit.INSTANCE;
                    }, composer);
                    button(R.string.settings_premium, () -> new NavigationActionHandler(host.navigator, 4).invoke(PaywallPlacement.Settings.getKey()), composer);
                    button(R.string.settings_account_troubleshooting, new SettingsNavigationAction(host, 12), composer);
                    button(R.string.settings_cloud_terms, new SettingsNavigationAction(host, 2), composer);
                    button(R.string.settings_ai_terms, new SettingsNavigationAction(host, 3), composer);
                }
                navigationBar(composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The task editor: a new task's form (its suggestions) or the task's title; the symbol picker
     * for the form's symbol; Save creates the task (a new one's form first, initNewTask), or saves
     * the edit (UPDATE), then the editor closes (NavigationActionHandler 0).
     */
    private void editor(EditorViewModel viewModel, Composer composer) {
        Object state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1).getValue();
        String symbolId = null;
        if (state instanceof EditorUiState.Empty) {
            EditorUiState.Empty form = (EditorUiState.Empty) state;
            text(R.string.editor_new_title, composer);
            if (!form.getTitle().isEmpty()) {
                text(form.getTitle(), composer);
            }
            for (Suggestion suggestion : form.getSuggestions()) {
                text(suggestion.getTitle(), composer);
            }
            symbolId = form.getIcon();
        } else if (state instanceof EditorUiState.EditTask) {
            EditableTask task = ((EditorUiState.EditTask) state).getTask();
            text(R.string.editor_edit_title, composer);
            text(task.getTitle(), composer);
            symbolId = task.getIcon().getSymbolId();
        }
        String symbol = symbolId;
        SettingsHost host = this.host;
        button(R.string.editor_symbol, () -> new NavigationActionHandler(host.navigator, 5).invoke(symbol), composer);
        button(R.string.editor_save, () -> {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, continuation) -> new EditorSave(viewModel, host.navigator).invoke((Continuation) continuation));
            return Unit.INSTANCE;
        }, composer);
        button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
    }

    private String onOff(boolean on) {
        return this.context.getString(on ? R.string.setting_on : R.string.setting_off);
    }

    /** The bar of the top-level screens: timeline, inbox and settings. */
    private void navigationBar(Composer composer) {
        button(R.string.navigation_timeline, new SettingsNavigationAction(this.host, 9), composer);
        button(R.string.navigation_inbox, new SettingsNavigationAction(this.host, 6), composer);
        SettingsHost host = this.host;
        button(R.string.navigation_ai_planner, () -> {
            host.navigateTo("ai_planner");
            return Unit.INSTANCE;
        }, composer);
        button(R.string.navigation_settings, new SettingsNavigationAction(this.host, 7), composer);
    }

    /**
     * The screen's view model, from the activity's view-model factory (Hilt's) for the route's
     * entry; with no entry, the activity's own (the host's, which the app's graph holds).
     */
    private <T extends ViewModel> T viewModel(Class<T> type, Object entryArg) {
        if (entryArg == null) {
            return new ViewModelProvider((ComponentActivity) this.context).get(type);
        }
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory((ComponentActivity) this.context,
                entry.getDefaultViewModelProviderFactory());
        return new ViewModelProvider(entry.getViewModelStore(), factory, entry.getDefaultViewModelCreationExtras()).get(type);
    }

    private void text(int id, Composer composer) {
        text(this.context.getString(id), composer);
    }

    private void text(String text, Composer composer) {
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 2);
    }

    private void button(int id, Function0 onClick, Composer composer) {
        button(this.context.getString(id), onClick, composer);
    }

    private void button(String label, Function0 onClick, Composer composer) {
        Function3 content = (scope, contentComposer, contentChanged) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (Composer) contentComposer, 0, 0, 2);
            return Unit.INSTANCE;
        };
        ButtonKt.Button(onClick, null, true, null, null, null, content, composer, 0, 2);
    }
}
