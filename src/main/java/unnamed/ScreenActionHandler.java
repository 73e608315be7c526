package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Callback whose action picks what it does with the argument. Most cases throw when the argument
 * is null.
 */
public final class ScreenActionHandler implements Function1 {
    public final int action;

    public ScreenActionHandler(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg0) {
        int action = this.action;
        NavType signalState = NavType.StringType;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 21: {
                // The argument is the Json builder that ServiceProvider hands to Json(Json.Default, ...).
                JsonBuilder changeTracker = (JsonBuilder) arg0;
                changeTracker.getClass();
                changeTracker.setIgnoreUnknownKeys(true);
                return unit;
            }
            // Cases 0, 3 and 26 are identical: a string argument that may be null, null by
            // default.
            case 0: {
                NavArgumentBuilder emitter = (NavArgumentBuilder) arg0;
                emitter.getClass();
                emitter.setType(signalState);
                emitter.setNullable(true);
                emitter.setDefaultValue(null);
                return unit;
            }
            // The reverse of case 0: a boolean argument, not nullable, false by default.
            case 1: {
                NavArgumentBuilder emitter = (NavArgumentBuilder) arg0;
                emitter.getClass();
                emitter.setType(NavType.BoolType);
                emitter.setNullable(false);
                emitter.setDefaultValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                tracker.setLaunchSingleTop(true);
                return unit;
            }
            case 8: {
                NavOptionsBuilder tracker = (NavOptionsBuilder) arg0;
                tracker.getClass();
                // Cases 8 and 9 pop up to the onboarding pattern that NavigationHandler case 5
                // fills in. They differ only in the options action, 10 or 12, and both of those
                // make the pop inclusive.
                tracker.popUpTo("onboarding?showcase={showcase}", new ScreenActionHandler(10));
                return unit;
            }
            case 10: {
                PopUpToBuilder options = (PopUpToBuilder) arg0;
                options.getClass();
                options.setInclusive(true);
                return unit;
            }
            // The other actions are parked in ScreenActionHandler.2.java until the types they name
            // are in the build; none of them is made on the start's path.
            default:
                throw new IllegalStateException("ScreenActionHandler action " + action + " is parked");
        }
    }
}
