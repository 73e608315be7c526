package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * What the app's graph (AppNavGraph) hands to the inbox's content beside its view model (kind 16):
 * the schedule's state and the app's navigation, which the inbox screen's bar takes.
 */
public final class NavigationLambda {
    public final int kind;
    public final MutableState state;
    public final NavigationState navigation;

    public NavigationLambda(int kind, MutableState state, NavigationState navigation) {
        this.kind = kind;
        this.state = state;
        this.navigation = navigation;
    }
}
