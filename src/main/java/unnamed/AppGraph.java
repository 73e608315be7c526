package unnamed;

import android.content.Context;

import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app host's graph (TextLambda kind 10): the onboarding, and the top-level screens that the
 * screens' actions open by route (SettingsNavigationAction): the timeline, the inbox and the
 * settings graph, with the routes that the rest of the code names (RouteEmitter, AppNavGraph).
 */
public final class AppGraph implements Function1 {
    public static final String ONBOARDING_ROUTE = "onboarding?showcase={showcase}";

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
        return Unit.INSTANCE;
    }
}
