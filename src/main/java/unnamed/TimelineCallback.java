package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The transitions of the timeline (kinds 7 to 10), the AI planner (11 to 14) and its
 * troubleshooting page (15 to 18) in the app's graph (AppNavGraph), four a destination (enter,
 * exit, pop-enter, pop-exit): none of their own (null: the host's, which animates nothing).
 */
public final class TimelineCallback implements Function1 {
    public final int kind;

    public TimelineCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return null;
    }
}
