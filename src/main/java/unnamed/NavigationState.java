package unnamed;

import androidx.navigation.NavHostController;

/**
 * The app host's navigation as the app's graph (AppNavGraph) takes it: the screens' SettingsHost,
 * whose controller the graph hands to the settings' pages and dialogs as navHandler.
 */
public final class NavigationState extends SettingsHost {
    public final NavHostController navHandler;

    public NavigationState(NavHostController navigator) {
        super(navigator);
        this.navHandler = navigator;
    }
}
