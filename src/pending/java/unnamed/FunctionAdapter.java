/*
 * Turns a three-argument call into one call on the stored callback, chosen by kind. Kind 0
 * forwards the second argument's c position wrapped in a new g26. Kind 1 sends a
 * StartTimeSelected, and any other kind sends an EndTimeSelected, each built from three integers.
 * Every path returns the unit value.
 */
package unnamed;

public final class FunctionAdapter implements ComposeLambda3 {
    public final int kind;
    public final Callback2 callback;

    public FunctionAdapter(int kind, Callback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        f6a unit = f6a.a;
        Callback2 callback = this.callback;
        switch (kind) {
            case 0:
                // Only the second argument's c field is used here, but the first and third are
                // still cast, so a wrong type fails with a ClassCastException.
                lk6 previous = (lk6) first;
                lk6 current = (lk6) second;
                g26 delta = (g26) third;
                long position = current.c;
                callback.invoke(new g26(position));
                break;
            case 1:
                // The three Integer arguments are unboxed in order, so a null one throws a
                // NullPointerException before the callback runs.
                callback.invoke(new StartTimeSelected(((Integer) first).intValue(), ((Integer) second).intValue(), ((Integer) third).intValue()));
                break;
            default:
                callback.invoke(new EndTimeSelected(((Integer) first).intValue(), ((Integer) second).intValue(), ((Integer) third).intValue()));
                break;
        }
        return unit;
    }
}
