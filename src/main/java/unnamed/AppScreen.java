package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.LocalTime;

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
 * (HomeViewModel), a click toggling one, and the inbox its tasks with their actions (InboxViewModel). Each screen
 * takes its view model from the activity's view-model factory for its back-stack entry.
 * The timeline's add task runs HomeViewModel's check and opens the editor when it allows one
 * (NavigationActionHandler 3), past the unpaid limit the paywall (NavigationActionHandler 4); the editor shows its form (a new task's suggestions, or the task's
 * title), opens the symbol picker (NavigationActionHandler 5) and saves; the settings list opens
 * their pages: appearance and the calendar connection as the settings' entries ("colors",
 * "calendar_ramp"), reminders and analytics (SettingsNavigationAction 1 and 0) and the paywall
 * (NavigationActionHandler 4, placed in the settings). Each page shows its view model's state.
 * A dialog's content is the same screen (Function3, the dialog's form). The AI planner sends the
 * request typed in its field (Planner) and lists the tasks of the answer, or its error; the pages
 * whose view models the fragment does not hold show their title (the AI and the account's
 * troubleshooting, the cloud and AI terms). The timeline also offers the week's days, a done mark,
 * Edit (the editor for the stored task) and Open (the task sheet: its subtasks' checks, Delete in
 * its modes); the inbox's tasks Edit, Move down, Open (their sheet: done toggle, subtask checks)
 * and, completed, Make active; the settings the account page (SignOutViewModel: sign in by
 * e-mail code, sign out); the symbol picker its search and pick, the paywall its plans, Buy and
 * Restore, the calendar page Connect and each calendar's Sync; appearance and the calendar Back;
 * the editor the days that a repeating task's change is for (UpdateScope), its times, day, repeat,
 * typed alerts, suggestions and the user's own colours.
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
                days(viewModel, composer);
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
                        taskControls(viewModel, task, composer);
                        composer.endMovableGroup();
                    }
                }
                taskSheet(viewModel, composer);
                // Add task: the view model's check; when it allows a task, the editor opens for a
                // new one on the selected day; past the unpaid limit, the paywall (NavigationActionHandler 4).
                Object event = SnapshotStateKt.collectAsState(viewModel.getHomeEvents(), null, composer, 0, 1).getValue();
                SettingsHost host = this.host;
                EffectsKt.LaunchedEffect(event, (Function2) (scope, continuation) -> {
                    if (event == OpenTaskEditor.INSTANCE) {
                        viewModel.getHomeEvents().setValue(NoEvent.INSTANCE);
                        new NavigationActionHandler(host.navigator, 3).invoke(new EditorRoute(null, EditorStatus.CREATE, EditorSource.HOME,
                                DayKeysKt.formatDate(viewModel.selectedDate()), false, false, -1000f, 0));
                    } else if (event == TaskLimitReached.INSTANCE) {
                        viewModel.getHomeEvents().setValue(NoEvent.INSTANCE);
                        new NavigationActionHandler(host.navigator, 4).invoke(PaywallPlacement.Recurring.getKey());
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
                symbols(viewModel(SearchViewModel.class, entry), composer);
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
                paywall(viewModel(PaywallViewModel2.class, entry), composer);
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
            case INBOX:
                inbox(viewModel(InboxViewModel.class, entry), viewModel(HomeViewModel.class, entry), composer);
                break;
            default: {
                Bundle arguments = ((NavBackStackEntry) entry).getArguments();
                String settingsEntry = arguments == null ? null : arguments.getString("settingsEntry");
                String setupEntry = arguments == null ? null : arguments.getString("setupEntry");
                // Each page in its own group: the settings' entry is reused for its pages, so one
                // page's remembered states would otherwise be read by the next.
                composer.startReplaceableGroup(Objects.hash(settingsEntry, setupEntry));
                if ("colors".equals(settingsEntry)) {
                    AppearanceViewModel viewModel = viewModel(AppearanceViewModel.class, entry);
                    text(R.string.appearance_title, composer);
                    Object state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
                    if (state instanceof AppearanceViewState) {
                        text(((AppearanceViewState) state).getAccent(), composer);
                    }
                    // Back to the settings' list: the page is a settings entry in the settings'
                    // own place (launched single top), so popping it would leave the settings.
                    button(R.string.navigation_back, new SettingsNavigationAction(this.host, 7), composer);
                } else if ("calendar_ramp".equals(settingsEntry)) {
                    GoogleCalendarViewModel viewModel = viewModel(GoogleCalendarViewModel.class, entry);
                    calendar(viewModel, composer);
                } else if (SetupScreen.Companion.fromName(setupEntry) != null) {
                    account(viewModel(SignOutViewModel.class, entry), composer);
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
                    button(R.string.settings_account, () -> {
                        host.navigator.navigate("settings?setupEntry=" + SetupScreen.SETTINGS.name(), new ScreenActionHandler(5));
                        return Unit.INSTANCE;
                    }, composer);
                    button(R.string.settings_account_troubleshooting, new SettingsNavigationAction(host, 12), composer);
                    button(R.string.settings_cloud_terms, new SettingsNavigationAction(host, 2), composer);
                    button(R.string.settings_ai_terms, new SettingsNavigationAction(host, 3), composer);
                }
                composer.endReplaceableGroup();
                navigationBar(composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The task editor: a new task's form (its title field and suggestions, a click applying one,
     * applySuggestion; Continue makes it the task being edited, the dispatcher's SaveTask) or the
     * task being edited: its title field, its colour (the theme's colours, or one of the user's own
     * typed on the slider), the user's own colours (ownColors), its energy
     * level, whether it is timed, all day or in the inbox, its times, day and repeat (times), its
     * subtasks (each a field to type its title into, and Remove) with Add subtask, and its alerts
     * (a click switches one on or off, or removes one added by the user) with the two kinds to add
     * at typed minutes or a typed time; each through the editor's action
     * dispatcher or its own step. The symbol picker for the form's symbol; Save creates the task
     * (a new one's form first, initNewTask), or updates the edited one (UPDATE, updateTask), then
     * the editor closes (NavigationActionHandler 0); a changed repeating task asks first which days
     * the change is for (UpdateScopeRequest: a control each for save's UpdateScope).
     */
    private void editor(EditorViewModel viewModel, Composer composer) {
        Object state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1).getValue();
        String symbolId = null;
        if (state instanceof EditorUiState.Empty) {
            EditorUiState.Empty form = (EditorUiState.Empty) state;
            text(R.string.editor_new_title, composer);
            textField(R.string.editor_title_field, form.getTitle(), title -> form.getOnAction().invoke(new SaveTaskName(title)), composer);
            for (Suggestion suggestion : form.getSuggestions()) {
                button(suggestion.getTitle(), () -> launch(viewModel, continuation -> viewModel.applySuggestion(suggestion, continuation)), composer);
            }
            button(R.string.editor_continue, () -> form.getOnAction().invoke(SaveTask.INSTANCE), composer);
            symbolId = form.getIcon();
        } else if (state instanceof EditorUiState.EditTask) {
            EditorUiState.EditTask edit = (EditorUiState.EditTask) state;
            EditableTask task = edit.getTask();
            Function1<EditorAction, Unit> dispatch = edit.getOnAction();
            text(R.string.editor_edit_title, composer);
            textField(R.string.editor_title_field, task.getTitle(), title -> dispatch.invoke(new SaveTaskName(title)), composer);
            text(this.context.getString(R.string.editor_color, ColorOptions.INSTANCE.key(task.getColor())), composer);
            for (ListType color : ListType.getEntries()) {
                button(this.context.getString(R.string.editor_color_choice, color.key), () -> dispatch.invoke(new TaskColorSelected(new ThemeData(color))), composer);
            }
            composer.startReplaceableGroup(R.string.editor_own_color);
            MutableState<String> ownColor = typed(composer);
            textField(R.string.editor_own_color, ownColor.getValue(), value -> {
                ownColor.setValue(value);
                return dispatch.invoke(new SetPriority(value));
            }, composer);
            composer.endReplaceableGroup();
            ownColors(viewModel, task, dispatch, composer);
            text(this.context.getString(R.string.editor_energy, task.getEnergy().getLevel().name()), composer);
            for (EnergyLevel level : task.getEnergy().getOptions()) {
                button(this.context.getString(R.string.editor_energy_choice, level.name()), () -> {
                    viewModel.energyLevelSelected(level);
                    return Unit.INSTANCE;
                }, composer);
            }
            text(task.isInbox() ? R.string.editor_inbox : task.isAllDay() ? R.string.editor_all_day : R.string.editor_timed, composer);
            button(R.string.editor_show_timed, () -> launch(viewModel, continuation -> viewModel.showAsTimedTask(continuation)), composer);
            button(R.string.editor_show_all_day, () -> launch(viewModel, continuation -> viewModel.showAsAllDay(continuation)), composer);
            button(R.string.editor_show_inbox, () -> {
                viewModel.showAsInbox();
                return Unit.INSTANCE;
            }, composer);
            times(task, dispatch, composer);
            for (EditorSubtaskItem subtask : task.getSubtasks()) {
                composer.startMovableGroup(subtask.getId().hashCode(), subtask.getId());
                textField(R.string.editor_subtask, subtask.getTitle(), title -> {
                    EditorScreenSteps.typeSubtask(viewModel, subtask.getId(), title);
                    return Unit.INSTANCE;
                }, composer);
                button(this.context.getString(R.string.editor_remove_subtask, subtask.getTitle()), () -> dispatch.invoke(new RemoveSubtask(subtask)), composer);
                composer.endMovableGroup();
            }
            button(R.string.editor_add_subtask, () -> dispatch.invoke(AddSubtaskEntry.INSTANCE), composer);
            for (Alert alert : task.getAlerts()) {
                composer.startMovableGroup(alert.getId().hashCode(), alert.getId());
                button(alertText(alert), () -> dispatch.invoke(new SetTitle(alert.getId())), composer);
                composer.endMovableGroup();
            }
            alertAdds(dispatch, composer);
            symbolId = task.getIcon().getSymbolId();
        }
        String symbol = symbolId;
        SettingsHost host = this.host;
        button(R.string.editor_symbol, () -> new NavigationActionHandler(host.navigator, 5).invoke(symbol), composer);
        button(R.string.editor_save, () -> launch(viewModel, continuation -> new EditorSave(viewModel, host.navigator).invoke(continuation)), composer);
        if (SnapshotStateKt.collectAsState(viewModel.getEmptyState(), null, composer, 0, 1).getValue() == UpdateScopeRequest.INSTANCE) {
            int[] labels = {R.string.editor_scope_cancel, R.string.editor_scope_this, R.string.editor_scope_following, R.string.editor_scope_all};
            for (UpdateScope scope : UpdateScope.values()) {
                button(labels[scope.ordinal()], () -> launch(viewModel, continuation -> new EditorSave(viewModel, host.navigator).choose(scope, continuation)), composer);
            }
        }
        button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
    }

    /**
     * The user's own colours as the settings store them (the editor's customColors), each to
     * remove (CancelEditing) or move up a place (ReorderAction, by its key); the colour typed on the
     * slider is offered to add (StartEditing) while the form holds it as a new own colour.
     */
    private void ownColors(EditorViewModel viewModel, EditableTask task, Function1<EditorAction, Unit> dispatch, Composer composer) {
        // A group of its own, so that the colours' state is not one that the new task's form kept.
        composer.startReplaceableGroup(3);
        List<ListLocator> colors = (List<ListLocator>) SnapshotStateKt.collectAsState(viewModel.getCustomColors().getValues(), null, composer, 0, 1).getValue();
        StringBuilder keys = new StringBuilder();
        for (ListLocator color : colors) {
            keys.append(keys.length() == 0 ? "" : ", ").append(ColorOptions.INSTANCE.key(color));
        }
        text(this.context.getString(R.string.editor_own_colors, keys), composer);
        for (int index = 0; index < colors.size(); index++) {
            ListLocator color = colors.get(index);
            String key = ColorOptions.INSTANCE.key(color);
            int place = index;
            button(this.context.getString(R.string.editor_remove_own_color, key), () -> dispatch.invoke(new CancelEditing(color)), composer);
            if (place > 0) {
                button(this.context.getString(R.string.editor_move_own_color, key), () -> dispatch.invoke(new ReorderAction(key, place - 1, false)), composer);
            }
        }
        ListLocator added = task.getNewCustomColor();
        if (added != null) {
            button(this.context.getString(R.string.editor_add_own_color, ColorOptions.INSTANCE.key(added)), () -> dispatch.invoke(new StartEditing(added)), composer);
        }
        composer.endReplaceableGroup();
    }

    /**
     * The edited task's times, day and repeat, each shown from the form and set through the
     * editor's action dispatcher from what is typed: the start (StartTimeSelected, the duration
     * kept), the end on the task's day or the next (EndTimeSelected), the duration in minutes
     * (ParticipantSelected), the day (SelectDay); how it repeats (RepeatChanged, one per kind)
     * and, for a repeating task, every how many days or weeks (RecurringIntervalSelected), a weekly
     * task's weekdays (RecurringDaysSelected, a click adding or taking off one), its first day
     * (DaySelectedInCalendar) and its last day, switched on or off (ToggleRecurringEndDate) and set
     * (RecurringEndDateSelected).
     */
    private void times(EditableTask task, Function1<EditorAction, Unit> dispatch, Composer composer) {
        composer.startReplaceableGroup(R.string.editor_start);
        text(this.context.getString(R.string.editor_start, task.getStartText()), composer);
        text(this.context.getString(R.string.editor_end, task.getEndText()), composer);
        MutableState<String> time = typedField(R.string.editor_time_field, composer);
        button(R.string.editor_set_start, () -> send(dispatch, () -> {
            LocalTime start = LocalTime.parse(time.getValue());
            return new StartTimeSelected(start.getHourOfDay(), start.getMinuteOfHour(), 0);
        }), composer);
        for (int day = 0; day < 2; day++) {
            int endDay = day;
            button(day == 0 ? R.string.editor_set_end : R.string.editor_set_end_next_day, () -> send(dispatch, () -> {
                LocalTime end = LocalTime.parse(time.getValue());
                return new EndTimeSelected(end.getHourOfDay(), end.getMinuteOfHour(), endDay);
            }), composer);
        }
        text(this.context.getString(R.string.editor_duration, task.getDuration()), composer);
        MutableState<String> minutes = typedField(R.string.editor_minutes_field, composer);
        button(R.string.editor_set_duration, () -> send(dispatch, () -> new ParticipantSelected(Integer.parseInt(minutes.getValue()))), composer);
        text(this.context.getString(R.string.editor_day, task.getDay().getValue()), composer);
        MutableState<String> day = typedField(R.string.editor_day_field, composer);
        button(R.string.editor_set_day, () -> send(dispatch, () -> new SelectDay(DayKeysKt.parseDate(day.getValue()).getMillis())), composer);
        text(this.context.getString(R.string.editor_repeat, task.getRepeat().name()), composer);
        for (RecurrenceType repeat : RecurrenceType.values()) {
            button(this.context.getString(R.string.editor_repeat_choice, repeat.name()), () -> dispatch.invoke(new RepeatChanged(repeat)), composer);
        }
        composer.startReplaceableGroup(task.isRepeating() ? 1 : 2);
        if (task.isRepeating()) {
            int period = task.getRepeat() == RecurrenceType.Weekly ? R.plurals.period_week : R.plurals.period_day;
            text(this.context.getString(R.string.editor_interval, task.getInterval(),
                    this.context.getResources().getQuantityString(period, task.getInterval())), composer);
            MutableState<String> interval = typedField(R.string.editor_interval_field, composer);
            button(R.string.editor_set_interval, () -> send(dispatch, () -> new RecurringIntervalSelected(Integer.parseInt(interval.getValue()))), composer);
            if (task.getRepeat() == RecurrenceType.Weekly) {
                for (WeekDayName weekday : WeekDayName.values()) {
                    boolean on = task.getDaysOfWeek().contains(weekday);
                    button(this.context.getString(R.string.editor_weekday, weekday.name(), onOff(on)), () -> {
                        List<WeekDayName> days = new ArrayList<>();
                        for (WeekDayName other : WeekDayName.values()) {
                            if (other == weekday ? !on : task.getDaysOfWeek().contains(other)) {
                                days.add(other);
                            }
                        }
                        return dispatch.invoke(new RecurringDaysSelected(days));
                    }, composer);
                }
            }
            text(this.context.getString(R.string.editor_first_day, EditorDraftsKt.getStartDate(task).getValue()), composer);
            MutableState<String> first = typedField(R.string.editor_first_day_field, composer);
            button(R.string.editor_set_first_day, () -> send(dispatch, () -> new DaySelectedInCalendar(DayKeysKt.parseDate(first.getValue()).getMillis())), composer);
            DayInfo end = task.getEndRange();
            button(this.context.getString(R.string.editor_last_day, end != null ? end.getValue() : onOff(false)),
                    () -> dispatch.invoke(new ToggleRecurringEndDate(end == null)), composer);
            MutableState<String> last = typedField(R.string.editor_last_day_field, composer);
            button(R.string.editor_set_last_day, () -> send(dispatch, () -> new RecurringEndDateSelected(DayKeysKt.parseDate(last.getValue()).getMillis())), composer);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** The alerts to add: minutes before the start (SetNotes) and at a time of the task's day (SetDueDate), as typed. */
    private void alertAdds(Function1<EditorAction, Unit> dispatch, Composer composer) {
        composer.startReplaceableGroup(R.string.editor_add_offset_alert);
        MutableState<String> minutes = typedField(R.string.editor_alert_minutes_field, composer);
        button(R.string.editor_add_offset_alert, () -> send(dispatch, () -> new SetNotes(Integer.parseInt(minutes.getValue()))), composer);
        MutableState<String> time = typedField(R.string.editor_alert_time_field, composer);
        button(R.string.editor_add_time_alert, () -> send(dispatch, () -> new SetDueDate(LocalTime.parse(time.getValue()))), composer);
        composer.endReplaceableGroup();
    }

    /** A field whose typed text the page keeps while it shows. */
    private MutableState<String> typedField(int label, Composer composer) {
        MutableState<String> typed = typed(composer);
        textField(label, typed.getValue(), value -> {
            typed.setValue(value);
            return Unit.INSTANCE;
        }, composer);
        return typed;
    }

    /** Sends the action made from what was typed; a text that reads as no time, day or number sends nothing. */
    private static Unit send(Function1<EditorAction, Unit> dispatch, Function0<EditorAction> action) {
        try {
            return dispatch.invoke(action.invoke());
        } catch (IllegalArgumentException unread) {
            return Unit.INSTANCE;
        }
    }

    /** An alert as the editor lists it: where it is, and whether it is on. */
    private String alertText(Alert alert) {
        String on = onOff(alert.getEnabled());
        switch (alert.getType()) {
            case BeforeStart:
                return alert.getOffset() == 0 ? this.context.getString(R.string.editor_alert_start, on)
                        : this.context.getString(R.string.editor_alert_minutes, alert.getOffset(), on);
            case BeforeEnd:
                return this.context.getString(R.string.editor_alert_end, on);
            case Custom:
                return this.context.getString(R.string.editor_alert_minutes, alert.getOffset(), on);
            default:
                return this.context.getString(R.string.editor_alert_time, alert.getText(), on);
        }
    }

    /**
     * The inbox: its filters (all tasks, or a person's), its active tasks in their order, each to
     * complete, plan for today (a drop onto today), move up or down (a drag one place, then its
     * drop), open in its sheet (addTask) or open its actions (delete through the delete dialog,
     * archive), and its completed tasks, each to open its actions (there also to make it active
     * again); then the day's planned tasks (the timeline's, HomeViewModel), each to drop into the
     * inbox (the move dialog). The sheet and the dialogs show over the list.
     */
    private void inbox(InboxViewModel viewModel, HomeViewModel today, Composer composer) {
        text(R.string.inbox_title, composer);
        Object state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1).getValue();
        Object dialog = SnapshotStateKt.collectAsState(viewModel.getDialogState(), null, composer, 0, 1).getValue();
        if (state instanceof LoadedInboxState) {
            LoadedInboxState loaded = (LoadedInboxState) state;
            button(R.string.inbox_all, () -> {
                viewModel.selectFilter(AllTasksFilter.INSTANCE);
                return Unit.INSTANCE;
            }, composer);
            for (InboxPerson person : loaded.filters().people) {
                button(person.id, () -> {
                    viewModel.selectFilter(new PersonInboxFilter(person.id));
                    return Unit.INSTANCE;
                }, composer);
            }
            List<ReorderEntry> active = loaded.getActiveEntries();
            for (int i = 0; i < active.size(); i++) {
                InboxTaskViewEntity item = ((ExistingEntry) active.get(i)).getItem();
                int index = i;
                composer.startMovableGroup(item.id.hashCode(), item.id);
                text(item.title, composer);
                button(R.string.inbox_complete, () -> launch(viewModel, continuation -> viewModel.completeTask(item.id, true, continuation)), composer);
                button(R.string.inbox_today, () -> {
                    DropTarget target = viewModel.assignDropTarget(new DropTarget(DropArea.TODAY, null, null));
                    return launch(viewModel, continuation -> viewModel.handleDrop(item.id, false, target.getArea() == DropArea.TODAY, "", continuation));
                }, composer);
                if (index > 0) {
                    button(R.string.inbox_move_up, () -> move(viewModel, item.id, index - 1), composer);
                }
                if (index < active.size() - 1) {
                    button(R.string.inbox_move_down, () -> move(viewModel, item.id, index + 1), composer);
                }
                button(R.string.timeline_open, () -> {
                    viewModel.addTask(taskState(item));
                    return Unit.INSTANCE;
                }, composer);
                button(R.string.inbox_actions, () -> {
                    viewModel.showTaskActions(item);
                    return Unit.INSTANCE;
                }, composer);
                button(R.string.task_edit, () -> openEditor(item.id, viewModel.getSelectedDay()), composer);
                composer.endMovableGroup();
            }
            if (!loaded.getCompletedEntries().isEmpty()) {
                text(R.string.inbox_completed, composer);
                for (ReorderEntry entry : loaded.getCompletedEntries()) {
                    InboxTaskViewEntity item = ((ExistingEntry) entry).getItem();
                    composer.startMovableGroup(item.id.hashCode(), item.id);
                    text(item.title, composer);
                    button(R.string.inbox_actions, () -> {
                        viewModel.showTaskActions(item);
                        return Unit.INSTANCE;
                    }, composer);
                    composer.endMovableGroup();
                }
            }
        }
        Object planned = SnapshotStateKt.collectAsState(today.getTasksState(), null, composer, 0, 1).getValue();
        if (planned instanceof TasksLoaded && !((TasksLoaded) planned).getTasks().isEmpty()) {
            text(R.string.inbox_planned_today, composer);
            for (TaskListItem task : ((TasksLoaded) planned).getTasks()) {
                composer.startMovableGroup(task.getId().hashCode(), task.getId());
                text(task.getTitle(), composer);
                button(R.string.inbox_to_inbox, () -> {
                    DropTarget target = viewModel.assignDropTarget(new DropTarget(DropArea.INBOX, null, null));
                    String destination = target.getAssigneeId() != null ? target.getAssigneeId() : "";
                    return launch(viewModel, continuation -> viewModel.handleDrop(task.getId(), false, false, destination, continuation));
                }, composer);
                composer.endMovableGroup();
            }
        }
        Object sheet = SnapshotStateKt.collectAsState(viewModel.getFilterFlow(), null, composer, 0, 1).getValue();
        if (sheet instanceof EditorSheet.Open) {
            inboxSheet(((EditorSheet.Open) sheet).getState(), state, composer);
        }
        if (dialog instanceof TaskActionsDialog) {
            TaskActions actions = ((TaskActionsDialog) dialog).getActions();
            text(actions.getItem().title, composer);
            if (actions.getItem().completedAt != null) {
                button(R.string.inbox_make_active, () -> actions.getOnComplete().invoke(false), composer);
            }
            button(R.string.inbox_delete, actions.getOnDelete(), composer);
            button(R.string.inbox_archive, actions.getOnArchive(), composer);
            button(R.string.inbox_close, actions.getOnDismiss(), composer);
        } else if (dialog instanceof DeleteTaskDialog) {
            String taskId = ((DeleteTaskDialog) dialog).getItem().id;
            text(R.string.inbox_delete_question, composer);
            button(R.string.inbox_delete, () -> {
                viewModel.getDialogState().setValue(NoDialog.INSTANCE);
                return launch(viewModel, continuation -> viewModel.deleteTask(taskId, continuation));
            }, composer);
            button(R.string.inbox_cancel, () -> {
                viewModel.getDialogState().setValue(NoDialog.INSTANCE);
                return Unit.INSTANCE;
            }, composer);
        } else if (dialog instanceof MoveTaskDialog) {
            String taskId = ((MoveTaskDialog) dialog).getTaskId();
            button(R.string.inbox_move, () -> launch(viewModel, continuation -> viewModel.moveToInbox(taskId, true, null, continuation)), composer);
            button(R.string.inbox_cancel, () -> launch(viewModel, continuation -> viewModel.moveToInbox(taskId, false, null, continuation)), composer);
        } else if (dialog == SharedTaskNotice.INSTANCE) {
            text(R.string.inbox_shared_notice, composer);
            button(R.string.inbox_ok, () -> {
                viewModel.getDialogState().setValue(NoDialog.INSTANCE);
                return Unit.INSTANCE;
            }, composer);
        }
        navigationBar(composer);
    }

    /** An inbox task dragged to another place in the list (onReorder), then dropped there. */
    private Object move(InboxViewModel viewModel, String id, int place) {
        viewModel.resetReorder();
        viewModel.onReorder(new ReorderAction(id, place, false));
        return launch(viewModel, continuation -> viewModel.handleDrop(id, false, false, "", continuation));
    }

    /**
     * The inbox's task sheet (InboxViewModel.addTask) on the task as the store holds it now: its
     * done toggle and its subtasks' checks (each the sheet's own toggle), and Close.
     */
    private void inboxSheet(TaskEditorState sheet, Object state, Composer composer) {
        TaskListItem task = sheet.getTask();
        if (state instanceof LoadedInboxState) {
            for (List<ReorderEntry> entries : List.of(((LoadedInboxState) state).getActiveEntries(), ((LoadedInboxState) state).getCompletedEntries())) {
                for (ReorderEntry entry : entries) {
                    if (((ExistingEntry) entry).getItem().id.equals(task.getId())) {
                        task = taskState(((ExistingEntry) entry).getItem());
                    }
                }
            }
        }
        boolean completed = task.isCompleted();
        button(this.context.getString(completed ? R.string.timeline_subtask_done : R.string.timeline_subtask_open, task.getTitle()),
                () -> sheet.getOnTaskToggled().invoke(!completed), composer);
        subtaskChecks(task, sheet.getOnSubtaskToggled(), composer);
        button(R.string.inbox_close, sheet.getOnDismiss(), composer);
    }

    /**
     * An inbox task as its sheet takes it (the inbox's TaskState): its subtasks that are not
     * deleted. The inbox's row does not say whether the task repeats, which the sheet does not read.
     */
    private static TaskListItem taskState(InboxTaskViewEntity item) {
        List<SubtaskItem> subtasks = new ArrayList<>();
        for (Subtask subtask : (List<Subtask>) item.subtasks) {
            if (!subtask.isDeleted) {
                subtasks.add(new SubtaskItem(subtask.subtaskId, subtask.taskId, subtask.completedAt, subtask.modifiedAt, subtask.title));
            }
        }
        return new TaskListItem(item.id, false, item.completedAt != null, subtasks, item.title);
    }

    /**
     * The account page (the settings at a setup entry, where the cloud's setup signs the user in):
     * who is signed in, with Sign out (SignOutViewModel.startSignOut); signed out, the e-mail to send
     * a sign-in code to (sendMagicLink) and the code to sign in with (the account repository's
     * verifyOtp, as the page's code check calls it); and the page's error.
     */
    private void account(SignOutViewModel viewModel, Composer composer) {
        text(R.string.account_title, composer);
        AuthManager session = viewModel.getAuthRepository();
        Object signedIn = SnapshotStateKt.collectAsState(AuthSessionKt.getSubscriptionState(session), AuthSession.Unknown.INSTANCE, null, composer, 0, 2).getValue();
        // Each case in its own group, so that the fields' typed texts are the signed-out case's.
        composer.startReplaceableGroup(signedIn instanceof AuthSession.SignedIn ? 1 : 2);
        if (signedIn instanceof AuthSession.SignedIn) {
            text(this.context.getString(R.string.account_signed_in, ((AuthSession.SignedIn) signedIn).getUser().email), composer);
            button(R.string.account_sign_out, () -> {
                viewModel.startSignOut();
                return Unit.INSTANCE;
            }, composer);
        } else {
            text(R.string.account_signed_out, composer);
            MutableState<String> email = typed(composer);
            MutableState<String> code = typed(composer);
            textField(R.string.account_email, email.getValue(), value -> {
                email.setValue(value);
                return Unit.INSTANCE;
            }, composer);
            button(R.string.account_send_code, () -> launch(viewModel, continuation -> viewModel.sendMagicLink(email.getValue(), continuation)), composer);
            textField(R.string.account_code, code.getValue(), value -> {
                code.setValue(value);
                return Unit.INSTANCE;
            }, composer);
            button(R.string.account_verify, () -> launch(viewModel, continuation -> AccountScreenSteps.verifyCode(viewModel, code.getValue(), email.getValue(), continuation)), composer);
        }
        composer.endReplaceableGroup();
        Object state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1).getValue();
        if (state instanceof ScreenState.Ready && ((ScreenState.Ready) state).getError() != null) {
            text(((ScreenState.Ready) state).getError(), composer);
        }
    }

    /** A text that the page keeps while it shows (what the user typed into a field). */
    private static MutableState<String> typed(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState<String>) value;
    }

    /**
     * The timeline's day strip: the days of the selected day's week (HomeViewModel's days), a click
     * selecting one.
     */
    private void days(HomeViewModel viewModel, Composer composer) {
        Object days = SnapshotStateKt.collectAsState(viewModel.getDaysState(), null, composer, 0, 1).getValue();
        if (days instanceof DaysLoaded) {
            for (DayItem day : ((DaysLoaded) days).getDays()) {
                button(day.getLabel(), () -> {
                    viewModel.getSelectedDateState().setValue(DayKeysKt.parseDate(day.getDate()));
                    return Unit.INSTANCE;
                }, composer);
            }
        }
    }

    /** A timeline task's controls: its done mark, Edit (the editor for the task) and Open (its sheet). */
    private void taskControls(HomeViewModel viewModel, TaskListItem task, Composer composer) {
        if (task.isCompleted()) {
            text(R.string.timeline_done, composer);
        }
        button(R.string.task_edit, () -> openEditor(task.getId(), DayKeysKt.formatDate(viewModel.selectedDate())), composer);
        button(R.string.timeline_open, () -> {
            viewModel.showTaskSheet(task);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A sheet's subtask checks: each subtask, done or not, a click checking or unchecking it (the sheet's toggle). */
    private void subtaskChecks(TaskListItem task, Function2<SubtaskItem, Boolean, Unit> toggle, Composer composer) {
        for (SubtaskItem subtask : task.getSubtasks()) {
            boolean done = subtask.getCompletedAt() != null;
            button(this.context.getString(done ? R.string.timeline_subtask_done : R.string.timeline_subtask_open, subtask.getTitle()),
                    () -> toggle.invoke(subtask, !done), composer);
        }
    }

    /**
     * The timeline's task sheet: the task's subtasks, a click checking or unchecking one (the
     * sheet's toggle), the task's delete (a repeating task's in each DeleteMode), and Close.
     */
    private void taskSheet(HomeViewModel viewModel, Composer composer) {
        Object state = SnapshotStateKt.collectAsState(viewModel.getTaskSheet(), null, composer, 0, 1).getValue();
        if (!(state instanceof VisibleTaskSheet)) {
            return;
        }
        TaskSheet sheet = ((VisibleTaskSheet) state).getSheet();
        TaskListItem task = sheet.getTask();
        text(task.getTitle(), composer);
        subtaskChecks(task, sheet.getOnSubtaskToggled(), composer);
        int[] labels = {R.string.timeline_delete_this, R.string.timeline_delete_future, R.string.timeline_delete_all};
        for (DeleteMode mode : task.isRecurring() ? DeleteMode.values() : new DeleteMode[]{DeleteMode.ALL}) {
            button(task.isRecurring() ? labels[mode.ordinal()] : R.string.timeline_delete, () -> {
                sheet.getOnDismiss().invoke();
                return launch(viewModel, continuation -> viewModel.deleteTask(task, mode, continuation));
            }, composer);
        }
        button(R.string.timeline_close, sheet.getOnDismiss(), composer);
    }

    /** Opens the editor for the stored task (NavigationActionHandler 3), on the given day. */
    private Unit openEditor(String taskId, String day) {
        new NavigationActionHandler(this.host.navigator, 3).invoke(new EditorRoute(taskId, EditorStatus.UPDATE, EditorSource.HOME,
                day, false, false, -1000f, 0));
        return Unit.INSTANCE;
    }

    /** Runs a view model's suspending step in its scope. */
    private Object launch(ViewModel viewModel, Function1<Continuation, Object> step) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> step.invoke((Continuation) continuation));
        return Unit.INSTANCE;
    }

    private String onOff(boolean on) {
        return this.context.getString(on ? R.string.setting_on : R.string.setting_off);
    }

    /**
     * The symbol picker: its search field (SearchViewModel's query, which updateResults reads) and
     * the symbols found, by group; a click on one gives it to the editor below the picker (the
     * editor's UpdateIcon, its name standing for both its set and its icon, as a bare stored
     * name does) and goes back to it.
     */
    private void symbols(SearchViewModel viewModel, Composer composer) {
        text(R.string.symbols_title, composer);
        String query = (String) SnapshotStateKt.collectAsState(viewModel.getQuery(), null, composer, 0, 1).getValue();
        textField(R.string.symbols_search, query, value -> {
            viewModel.getQuery().setValue(value);
            return Unit.INSTANCE;
        }, composer);
        Object state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
        SettingsHost host = this.host;
        if (state instanceof SearchState.Results) {
            for (Map.Entry<?, ? extends List<?>> group : ((SearchState.Results) state).getGroupedResults().entrySet()) {
                text(((HeaderKey) group.getKey()).id, composer);
                for (Object row : group.getValue()) {
                    String name = ((PageInfo) row).id;
                    button(name, () -> {
                        viewModel(EditorViewModel.class, host.navigator.getPreviousBackStackEntry()).dispatchAction(new UpdateIcon(name, name));
                        return new SettingsNavigationAction(host, 5).invoke();
                    }, composer);
                }
            }
        }
        button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
    }

    /**
     * The paywall: its plans, a click selecting one (selectPackage); Buy purchases the selected
     * plan through the billing service (PaywallCoroutine 7), Restore restores the purchases
     * (PaywallScreenSteps.restore); then the purchase's error or the restore's message.
     */
    private void paywall(PaywallViewModel2 viewModel, Composer composer) {
        text(R.string.paywall_title, composer);
        Object state = SnapshotStateKt.collectAsState(viewModel.getPackagesState(), null, composer, 0, 1).getValue();
        if (state instanceof PackagesState.Fetched) {
            PackagesState.Fetched fetched = (PackagesState.Fetched) state;
            String selected = null;
            for (PaywallPlan plan : fetched.getPlans()) {
                String title = plan.getTitle() != null ? plan.getTitle() : plan.getId();
                button(title, () -> {
                    viewModel.selectPackage(plan.getId());
                    return Unit.INSTANCE;
                }, composer);
                text(plan.getPrice(), composer);
                if (plan.getId().equals(fetched.getSelectedId())) {
                    selected = title;
                }
            }
            if (selected != null) {
                ComponentActivity activity = (ComponentActivity) this.context;
                button(this.context.getString(R.string.paywall_buy, selected),
                        () -> launch(viewModel, continuation -> new PaywallCoroutine(viewModel, activity, null, 7).invoke(null, continuation)), composer);
            }
        } else if (state instanceof PackagesState.Active) {
            text(R.string.paywall_active, composer);
        } else if (state instanceof PackagesState.Failed) {
            text(((PackagesState.Failed) state).getMessage(), composer);
        }
        button(R.string.paywall_restore, () -> {
            PaywallScreenSteps.restore(viewModel);
            return Unit.INSTANCE;
        }, composer);
        Object error = SnapshotStateKt.collectAsState(viewModel.getErrorState(), null, composer, 0, 1).getValue();
        if (error instanceof ErrorState.Purchase) {
            text(((ErrorState.Purchase) error).getMessage(), composer);
        }
        RestoreFailed restore = (RestoreFailed) SnapshotStateKt.collectAsState(viewModel.getRestoreState(), null, composer, 0, 1).getValue();
        if (restore != null) {
            text(restore.getMessage(), composer);
        }
        button(R.string.navigation_back, new SettingsNavigationAction(this.host, 5), composer);
    }

    /**
     * The calendar connection: its state, its message and the view model's last one; Connect asks
     * for the account's calendar access (CalendarScreenSteps.connect); each calendar with its sync
     * switch (CalendarScreenSteps.sync); Back.
     */
    private void calendar(GoogleCalendarViewModel viewModel, Composer composer) {
        text(R.string.calendar_title, composer);
        GoogleCalendarSettingsUiState state = (GoogleCalendarSettingsUiState) SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1).getValue();
        text(state.mode.name(), composer);
        if (state.message != null) {
            text(state.message, composer);
        }
        ShowMessageEffect effect = (ShowMessageEffect) SnapshotStateKt.collectAsState(viewModel.getEffectsFlow(), null, null, composer, 0, 2).getValue();
        if (effect != null) {
            text(effect.getMessage(), composer);
        }
        ComponentActivity activity = (ComponentActivity) this.context;
        button(R.string.calendar_connect, () -> launch(viewModel, continuation -> CalendarScreenSteps.connect(viewModel, activity, continuation)), composer);
        for (SyncStateRecord calendar : state.calendars) {
            text(calendar.name, composer);
            button(this.context.getString(R.string.calendar_sync, calendar.name, onOff(calendar.checked)),
                    () -> launch(viewModel, continuation -> CalendarScreenSteps.sync(viewModel, calendar, continuation)), composer);
        }
        // Back to the settings' list, as from appearance: popping this settings entry would leave the settings.
        button(R.string.navigation_back, new SettingsNavigationAction(this.host, 7), composer);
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

    /** A field that shows its value under its label; typing hands the new text to onType. */
    private void textField(int label, String value, Function1<String, Unit> onType, Composer composer) {
        String labelText = this.context.getString(label);
        Function2 labelContent = (labelComposer, labelChanged) -> {
            TextKt.Text(labelText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (Composer) labelComposer, 0, 0, 2);
            return Unit.INSTANCE;
        };
        TextFieldKt.TextField(value, onType, null, true, false, null, labelContent, composer, 0, 4);
    }
}
