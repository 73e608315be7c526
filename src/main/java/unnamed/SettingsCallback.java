package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The settings' content in the app's graph (AppNavGraph), with the settings' actions that the
 * graph makes (SettingsNavigationAction 12, 1, 0, 2, 3 and 4). The fragment holds no body for it:
 * the plain settings list shows (AppScreen's settings), whose entries open the same routes, over
 * the navigation that those actions hold.
 */
public final class SettingsCallback implements Function4 {
    public final SettingsHost host;

    public SettingsCallback(UserSession session, Planner planner, SettingsNavigationAction accountTroubleshooting,
                            SettingsNavigationAction reminders, Function1 troubleshooting, SettingsNavigationAction analytics,
                            SettingsNavigationAction cloudTerms, SettingsNavigationAction aiTerms, ActionHelper done,
                            ValueProvider inboxPresenter, SettingsNavigationAction timeline, ValueProvider settingsPresenter) {
        this.host = accountTroubleshooting.host;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return AppScreen.compose(AppScreen.SETTINGS, this.host, entry, composer, changed);
    }
}
