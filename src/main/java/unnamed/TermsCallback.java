package unnamed;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function3;

/**
 * A settings dialog in the app's graph (AppNavGraph), by kind: 0 the cloud terms, 1 the AI terms,
 * 2 the analytics opt-in. The fragment holds no body for them: the plain dialog of its view
 * model's state shows (AppScreen), over the graph's controller.
 */
public final class TermsCallback implements Function3 {
    public final NavHostController navHandler;
    public final int kind;

    public TermsCallback(UserSession session, NavHostController navHandler, int kind) {
        this.navHandler = navHandler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        int dialog = this.kind == 0 ? AppScreen.CLOUD_TERMS : this.kind == 1 ? AppScreen.AI_TERMS : AppScreen.ANALYTICS;
        return AppScreen.compose(dialog, new SettingsHost(this.navHandler), entry, composer, changed);
    }
}
