package unnamed;

import androidx.navigation.NavHostController;

/**
 * The app host's navigation as the screens' actions take it (SettingsNavigationAction): the
 * controller of the app's NavHost, a top-level screen opened by its route, and the settings
 * (NavigationState, as the app's graph takes it).
 */
public class SettingsHost {
    /** The settings graph's route, its four arguments optional. */
    public static final String SETTINGS_ROUTE = "settings?settingsEntry={settingsEntry}&connectionId={connectionId}&request={request}&setupEntry={setupEntry}";

    public final NavHostController navigator;

    public SettingsHost(NavHostController navigator) {
        this.navigator = navigator;
    }

    /** A top-level screen ("timeline", "inbox"): opened once on top (ScreenActionHandler 5). */
    public final void navigateTo(String route) {
        this.navigator.navigate(route, new ScreenActionHandler(5));
    }

    /** The settings, at the entry given (null: their first page). */
    public final void navigateDefault(String settingsEntry) {
        this.navigator.navigate(settingsEntry == null ? "settings" : "settings?settingsEntry=" + settingsEntry, new ScreenActionHandler(5));
    }

    /** navigateDefault with the arguments whose bit is set in the mask left at their default. */
    public static void navigateDefault$default(SettingsHost host, String settingsEntry, int mask) {
        host.navigateDefault(settingsEntry);
    }
}
