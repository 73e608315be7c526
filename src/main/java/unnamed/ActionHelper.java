package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings' done action as the app's graph (AppNavGraph) hands it to the settings (kind 9,
 * over the graph's onDone). The fragment holds no settings body that runs it.
 */
public final class ActionHelper {
    public final int kind;
    public final Function1 action;

    public ActionHelper(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }
}
