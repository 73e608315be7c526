package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import com.obvanex.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that the app hands on, selected by kind. Kind 9 is the activity's root
 * content (StartupSymbolsCollector sets it): while the main state is loading it shows nothing
 * (the splash screen stays on, see UpdateFailureListener); once loaded it provides the app's
 * theme, built from the user's theme mode and accent, whether it is dark, and the accent as the
 * theme's task colour, around the app's screens (kind 10: the app host, see appContent).
 */
public final class TextLambda implements Function2 {
    public static final String ONBOARDING_ROUTE = "onboarding?showcase={showcase}";
    /** The editor's route and its graph's (the one that NavigationActionHandler 3 fills in). */
    public static final String EDITOR_ROUTE = "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}";
    public static final String EDITOR_GRAPH_ROUTE = "editor_graph/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}";
    public static final String PAYWALL_ROUTE = "premium?placementId={placement}&sourceDetail={sourceDetail}";

    public final int kind;
    public final Object first;
    public final Object second;

    public TextLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (this.kind) {
            case 9:
                rootContent((MainActivity) this.first, (MutableState) this.second, composer, changed);
                return Unit.INSTANCE;
            case 10:
                appContent((MainActivity) this.first, (MainUiState.Loaded) this.second, composer, changed);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No content of kind " + this.kind);
        }
    }

    private static void rootContent(MainActivity activity, MutableState state, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Read in composition, so each state that the view model hands on recomposes the root.
        Object uiState = state.getValue();
        if (!(uiState instanceof MainUiState.Loaded)) {
            composer.startReplaceGroup(-1795340621);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1795313098);
        MainUiState.Loaded loaded = (MainUiState.Loaded) uiState;
        UserSettingsState settings = loaded.getUserSettings();
        boolean dark = isDark(settings.getThemeMode(), activity.getResources().getConfiguration());
        String accent = settings.getAccent();
        boolean themeChanged = composer.changed(dark) | composer.changed(accent);
        Object theme = composer.rememberedValue();
        if (themeChanged || theme == Composer.Companion.getEmpty()) {
            theme = createTheme(dark, accent);
            composer.updateRememberedValue(theme);
        }
        ProvidedValue[] values = new ProvidedValue[]{ThemeLocals.THEME.provides(theme),
            ThemeModeKey.Key.provides(new DarkThemeState(dark)),
            SharedConfig.sharedInstance.provides(new StructuredThemeColor(accentColor(accent)))};
        CompositionLocalKt.CompositionLocalProvider(values,
            (Function2) ComposableLambdas.rememberComposableLambda(-1432066350, new TextLambda(10, activity, loaded), composer),
            composer, 48);
        composer.endReplaceGroup();
    }

    /**
     * The app's screens under the theme: the host's navigation (a NavHost with the dialog
     * navigator beside the screens') over the host's graph (hostGraph), starting at the onboarding
     * on a first run and at the timeline once the onboarding is done (the app's hideOnboarding
     * flag).
     */
    private static void appContent(MainActivity activity, MainUiState.Loaded loaded, Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        NavHostController controller = NavHostKt.rememberNavController(new Navigator[]{new DialogNavigator()}, composer);
        String start = loaded.getAppSettings().getHideOnboarding() ? "timeline" : ONBOARDING_ROUTE;
        boolean controllerChanged = composer.changed(controller);
        Object graph = composer.rememberedValue();
        if (controllerChanged || graph == Composer.Companion.getEmpty()) {
            graph = hostGraph(activity, new NavigationState(controller));
            composer.updateRememberedValue(graph);
        }
        NavHostKt.NavHost(controller, start, null, (Function1) graph, composer, 0, 508);
    }

    /**
     * The host's graph: the routes that the program registers beside the app's graph (as the
     * first commit's host builder, DispatchingAction 3, does: the onboarding, the paywall and the
     * editor's graph), then the app's graph (AppNavGraph: the inbox, the timeline, the AI planner's
     * graph and the settings' graph). The app's graph takes the host's view models of the inbox
     * and the AI planner (the activity's) and the navigation; the fragment holds no screen body
     * that reads its other captures or runs its callbacks (none is handed, or one that does
     * nothing).
     */
    static Function1<NavGraphBuilder, Unit> hostGraph(MainActivity activity, NavigationState navigation) {
        ViewModelProvider viewModels = new ViewModelProvider(activity);
        Function1<Object, Unit> callback = value -> Unit.INSTANCE;
        ValueProvider presenter = () -> Unit.INSTANCE;
        AppNavGraph app = new AppNavGraph(viewModels.get(InboxViewModel.class), null, null, null, callback, navigation,
                viewModels.get(Planner.class), callback, presenter, presenter, null, null, false, 0f, callback);
        return builder -> {
            hostRoutes(builder, activity, navigation);
            app.invoke(builder);
            return Unit.INSTANCE;
        };
    }

    /**
     * The onboarding (its showcase argument), the paywall (NavigationActionHandler 4) and the
     * editor's graph with the editor and its symbol picker (NavigationActionHandler 3 and 5), each
     * dialog of the program a dialog here too, with the program's routes and arguments.
     */
    static void hostRoutes(NavGraphBuilder builder, Context context, SettingsHost host) {
        // The onboarding's showcase flag: a boolean, false unless the route gives it.
        List onboardingArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("showcase", new ScreenActionHandler(1)));
        NavGraphBuilderKt.composable(builder, ONBOARDING_ROUTE, onboardingArguments, null, null, null, null, null,
                new AppScreen(AppScreen.ONBOARDING, context, host), 100);
        // The paywall's placement and source detail: optional strings.
        List paywallArguments = CollectionsKt.listOf(
                NamedNavArgumentKt.navArgument("placement", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("sourceDetail", new ScreenActionHandler(0)));
        NavGraphBuilderKt.composable(builder, PAYWALL_ROUTE, paywallArguments, null, null, null, null, null,
                new AppScreen(AppScreen.PAYWALL, context, host), 4);
        // The editor's graph: the editor (its start) and the symbol picker, both dialogs; the
        // editor's arguments go on the built graph, as the program's editor graph has them.
        NavGraphBuilder editorGraph = new NavGraphBuilder(builder.getProvider(), EDITOR_ROUTE, EDITOR_GRAPH_ROUTE);
        NavGraphBuilderKt.dialog(editorGraph, EDITOR_ROUTE, null, null, new AppScreen(AppScreen.EDITOR, context, host), 6);
        List symbolArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("symbolId", new ScreenActionHandler(0)));
        NavGraphBuilderKt.dialog(editorGraph, "symbols?symbolId={symbolId}", symbolArguments, null,
                new AppScreen(AppScreen.SYMBOLS, context, host), 4);
        NavGraph editor = editorGraph.build();
        for (NamedNavArgument argument : editorArguments()) {
            editor.addArgument(argument.getName(), argument.getArgument());
        }
        builder.addDestination(editor);
    }

    /**
     * The editor's arguments as its view model's saved state reads them: the task's id, status,
     * analytics source and selected day (optional strings), the two flags (false unless given),
     * the start time (-1000 unless given) and the order index (0 unless given).
     */
    static List<NamedNavArgument> editorArguments() {
        Function1<NavArgumentBuilder, Unit> startTime = argument -> {
            argument.setType(NavType.FloatType);
            argument.setDefaultValue(-1000f);
            return Unit.INSTANCE;
        };
        Function1<NavArgumentBuilder, Unit> orderIndex = argument -> {
            argument.setType(NavType.IntType);
            argument.setDefaultValue(0);
            return Unit.INSTANCE;
        };
        return CollectionsKt.listOf(
                NamedNavArgumentKt.navArgument("taskId", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("editorStatusParam", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("analyticsSourceParam", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("selectedDayParam", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("loadPendingAiTask", new ScreenActionHandler(1)),
                NamedNavArgumentKt.navArgument("openTaskDetailsDirectly", new ScreenActionHandler(1)),
                NamedNavArgumentKt.navArgument("startTimeParam", startTime),
                NamedNavArgumentKt.navArgument("orderIndexParam", orderIndex));
    }

    /** Dark when the user chose it, or when following the system and the system is in night mode. */
    static boolean isDark(ThemeMode mode, Configuration configuration) {
        switch (mode) {
            case DARK:
                return true;
            case LIGHT:
                return false;
            default:
                return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    /** The accent as a task colour: the theme colour of that key, else the stored value as it is. */
    static ListLocator accentColor(String accent) {
        for (ListType type : ListType.values()) {
            if (type.key.equals(accent)) {
                return new ThemeData(type);
            }
        }
        return new PlainListLocator(accent);
    }

    /** The app's theme: its colours for the mode and accent, and its typography. */
    public static MaterialTheme createTheme(boolean dark, String accent) {
        return new MaterialTheme(new StructuredColors(dark, accent), new Typography(TypographyStyles.typography));
    }
}
