package unnamed;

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
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 21: {
                // The argument is the Json builder that ServiceProvider hands to Json(Json.Default, ...).
                JsonBuilder changeTracker = (JsonBuilder) arg0;
                changeTracker.getClass();
                changeTracker.setIgnoreUnknownKeys(true);
                return unit;
            }
            // The other actions are parked in ScreenActionHandler.2.java until the types they name
            // are in the build; none of them is made on the start's path.
            default:
                throw new IllegalStateException("ScreenActionHandler action " + action + " is parked");
        }
    }
}
