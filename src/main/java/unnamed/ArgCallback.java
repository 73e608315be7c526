package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The inbox destination's argument and transitions in the app's graph (AppNavGraph), by kind: 7
 * its selectedDayParam, an optional string (null unless given, as ScreenActionHandler 0 makes the
 * host's string arguments); 8 to 11 its enter, exit, pop-enter and pop-exit transitions, none of
 * their own (null: the host's, which animates nothing).
 */
public final class ArgCallback implements Function1 {
    public final int kind;

    public ArgCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 7) {
            return new ScreenActionHandler(0).invoke(arg);
        }
        return null;
    }
}
