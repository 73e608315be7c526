package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * One callback whose behaviour is picked by kind. Each case casts obj to a different type, so a
 * caller must pass the type its kind expects or a ClassCastException follows. Kinds above 28 all
 * take the default branch.
 */
public final class TaskDbOperation implements Callback2 {
    public final int kind;

    public TaskDbOperation(int i) {
        this.kind = i;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 6:
                // The argument is the Json builder of the app's JSON format (ServiceProvider hands
                // this to Json(Json.Default, ...)); its flags, first to fifth, are the builder's
                // first five (encodeDefaults, explicitNulls, ignoreUnknownKeys, isLenient, prettyPrint).
                JsonBuilder it7 = (JsonBuilder) obj;
                it7.setEncodeDefaults(false);
                it7.setLenient(true);
                it7.setIgnoreUnknownKeys(true);
                it7.setPrettyPrint(true);
                return unit;
            // The other kinds are parked in TaskDbOperation.2.java until the types they name are
            // in the build; none of them is made on the start's path.
            default:
                throw new IllegalStateException("TaskDbOperation kind " + this.kind + " is parked");
        }
    }
}
