package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.obvanex.home.presentation.HomeViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.fendador.structured.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A screen of the app host's graph (AppGraph), by kind: the onboarding, whose button runs the
 * onboarding's completion (OnboardingViewModel) and then goes on to the timeline, taking the
 * onboarding off the back stack (ScreenActionHandler 8), and the top-level screens (timeline,
 * inbox, settings), each with its title above the bar that opens the others
 * (SettingsNavigationAction 9, 6 and 7): the timeline lists the selected day's tasks
 * (HomeViewModel), a click toggling one, and the inbox its tasks (InboxViewModel). Each screen
 * takes its view model from the activity's view-model factory for its back-stack entry.
 */
public final class AppScreen implements Function4 {
    public static final int ONBOARDING = 0;
    public static final int TIMELINE = 1;
    public static final int INBOX = 2;
    public static final int SETTINGS = 3;

    public final int kind;
    public final Context context;
    public final SettingsHost host;

    public AppScreen(int kind, Context context, SettingsHost host) {
        this.kind = kind;
        this.context = context;
        this.host = host;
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
                navigationBar(composer);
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
            default:
                text(R.string.settings_title, composer);
                navigationBar(composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The bar of the top-level screens: timeline, inbox and settings. */
    private void navigationBar(Composer composer) {
        button(R.string.navigation_timeline, new SettingsNavigationAction(this.host, 9), composer);
        button(R.string.navigation_inbox, new SettingsNavigationAction(this.host, 6), composer);
        button(R.string.navigation_settings, new SettingsNavigationAction(this.host, 7), composer);
    }

    /** The screen's view model, from the activity's view-model factory (Hilt's) for the route's entry. */
    private <T extends ViewModel> T viewModel(Class<T> type, Object entryArg) {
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
