package unnamed;


import kotlin.jvm.functions.Function4;

/**
 * The AI planner's troubleshooting page (kind 3) in the app's graph (AppNavGraph). The fragment
 * holds no body or view model for it: its plain page shows (AppScreen).
 */
public final class TroubleshootingCallback implements Function4 {
    public final NavigationState navigation;
    public final int kind;

    public TroubleshootingCallback(NavigationState navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return AppScreen.compose(AppScreen.AI_TROUBLESHOOTING, this.navigation, entry, composer, changed);
    }
}
