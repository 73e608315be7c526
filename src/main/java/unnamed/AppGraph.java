package unnamed;

import android.content.Context;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app host's graph (TextLambda kind 10): the onboarding, and the top-level screens that the
 * screens' actions open by route (SettingsNavigationAction): the timeline, the inbox and the
 * settings graph, with the routes that the rest of the code names (RouteEmitter, AppNavGraph);
 * the settings' analytics and reminders pages (SettingsNavigationAction 0 and 1), the paywall
 * (NavigationActionHandler 4), and the editor's graph with the editor and its symbol picker
 * (NavigationActionHandler 3 and 5), each dialog of the program a dialog here too.
 */
public final class AppGraph implements Function1 {
    public static final String ONBOARDING_ROUTE = "onboarding?showcase={showcase}";
    /** The editor's route and its graph's (the one that NavigationActionHandler 3 fills in). */
    public static final String EDITOR_ROUTE = "editor/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}";
    public static final String EDITOR_GRAPH_ROUTE = "editor_graph/{taskId}?status={editorStatusParam}&analyticsSource={analyticsSourceParam}&selectedDay={selectedDayParam}&loadAiTask={loadPendingAiTask}&openTaskDetailsDirectly={openTaskDetailsDirectly}&startTime={startTimeParam}&orderIndex={orderIndexParam}";
    public static final String PAYWALL_ROUTE = "premium?placementId={placement}&sourceDetail={sourceDetail}";

    public final Context context;
    public final SettingsHost host;

    public AppGraph(Context context, SettingsHost host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        NavGraphBuilder builder = (NavGraphBuilder) arg;
        // The onboarding's showcase flag: a boolean, false unless the route gives it.
        List onboardingArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("showcase", new ScreenActionHandler(1)));
        NavGraphBuilderKt.composable(builder, ONBOARDING_ROUTE, onboardingArguments, null, null, null, null, null,
                new AppScreen(AppScreen.ONBOARDING, this.context, this.host), 100);
        NavGraphBuilderKt.composable(builder, "timeline", null, null, null, null, null, null,
                new AppScreen(AppScreen.TIMELINE, this.context, this.host), 6);
        NavGraphBuilderKt.composable(builder, "inbox", null, null, null, null, null, null,
                new AppScreen(AppScreen.INBOX, this.context, this.host), 6);
        // Each of the settings' four arguments is an optional string (ScreenActionHandler 0).
        List settingsArguments = CollectionsKt.listOf(
                NamedNavArgumentKt.navArgument("settingsEntry", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("connectionId", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("request", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("setupEntry", new ScreenActionHandler(0)));
        NavGraphBuilderKt.composable(builder, SettingsHost.SETTINGS_ROUTE, settingsArguments, null, null, null, null, null,
                new AppScreen(AppScreen.SETTINGS, this.context, this.host), 4);
        NavGraphBuilderKt.dialog(builder, "analytics", null, null, new AppScreen(AppScreen.ANALYTICS, this.context, this.host), 6);
        NavGraphBuilderKt.composable(builder, "scheduled_notifications", null, null, null, null, null, null,
                new AppScreen(AppScreen.REMINDERS, this.context, this.host), 6);
        // The paywall's placement and source detail: optional strings (as DeepLinkHandler.PARAMS).
        List paywallArguments = CollectionsKt.listOf(
                NamedNavArgumentKt.navArgument("placement", new ScreenActionHandler(0)),
                NamedNavArgumentKt.navArgument("sourceDetail", new ScreenActionHandler(0)));
        NavGraphBuilderKt.composable(builder, PAYWALL_ROUTE, paywallArguments, null, null, null, null, null,
                new AppScreen(AppScreen.PAYWALL, this.context, this.host), 4);
        // The editor's graph: the editor (its start) and the symbol picker, both dialogs; the
        // editor's arguments go on the built graph, as the program's editor graph has them.
        NavGraphBuilder editorGraph = new NavGraphBuilder(builder.getProvider(), EDITOR_ROUTE, EDITOR_GRAPH_ROUTE);
        NavGraphBuilderKt.dialog(editorGraph, EDITOR_ROUTE, null, null, new AppScreen(AppScreen.EDITOR, this.context, this.host), 6);
        List symbolArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("symbolId", new ScreenActionHandler(0)));
        NavGraphBuilderKt.dialog(editorGraph, "symbols?symbolId={symbolId}", symbolArguments, null,
                new AppScreen(AppScreen.SYMBOLS, this.context, this.host), 4);
        NavGraph editor = editorGraph.build();
        for (NamedNavArgument argument : editorArguments()) {
            editor.addArgument(argument.getName(), argument.getArgument());
        }
        builder.addDestination(editor);
        return Unit.INSTANCE;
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
}
