package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The inbox screen, as the inbox destination's content (ItemContentLambda) composes it. */
public final class InboxComposables {
    private InboxComposables() {
    }

    /**
     * The inbox for its view model (the host's, AppNavGraph's navController): the fragment holds
     * no body for it, so the plain screen of its state shows (AppScreen's inbox, which reads the
     * same view model, the activity's), with the bar over the app's navigation.
     */
    public static void inboxContent(Modifier modifier, InboxViewModel model, UserSession session, MutableState trigger,
                                    Settings settings, Function1 callback, NavigationLambda items, Composer composer,
                                    int changed, int defaults) {
        AppScreen.compose(AppScreen.INBOX, items.navigation, null, composer, changed);
    }
}
