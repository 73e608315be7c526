package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The AI planner destination's content in the app's graph (AppNavGraph). The fragment holds no
 * body for it: the plain screen of the planner's state shows (AppScreen's AI planner: the request,
 * and the tasks or the error of its answer), over the app's navigation.
 */
public final class AiPlannerCallback implements Function4 {
    public final NavigationState navigation;

    public AiPlannerCallback(float heightDp, Function1 contentFactory, NavigationState navigation, Function1 troubleshooting) {
        this.navigation = navigation;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return AppScreen.compose(AppScreen.AI_PLANNER, this.navigation, entry, composer, changed);
    }
}
