/*
 * Turns a fixed index, set at construction, into one constant argument and passes it to the
 * callback; every branch returns te8.a. One instance therefore always sends the same value, acting
 * as a no-argument action bound to a single choice. The argument type differs by index (strings,
 * booleans, ig8 constants, static fields of small classes, new objects or null), so the callback
 * must accept all of them.
 */
package unnamed;

/**
 * Invokes the callback with the value selected by the index.
 */
public final class ActionInvoker implements ou2 {

    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    public final int index;
    public final zu2 callback;

    public ActionInvoker(int index, zu2 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        // Several indices share a value: 9 and 27 send TRUE; 10, 15 and the default send FALSE; 11
        // and 14 send ig8.OnlyThis; 5 and 17 send "colors"; 18 and 20 send "notifications"; 16 and
        // 25 send p22.a.
        switch (index) {
            case 0:
                callback.invoke("https://app.example/cloud_status");
                return te8.a;
            case 1:
                callback.invoke(jn3.a);
                return te8.a;
            case 2:
                callback.invoke(wc.a);
                return te8.a;
            case 3:
                // A new sc is built on each call, unlike the static fields passed in most other
                // branches.
                callback.invoke(new sc(null));
                return te8.a;
            case 4:
                callback.invoke(yc.a);
                return te8.a;
            case 5:
                callback.invoke("colors");
                return te8.a;
            case 6:
                // hv1 gets 1 here and 0 for index 7, with a fresh instance on each call.
                callback.invoke(new hv1(1));
                return te8.a;
            case 7:
                callback.invoke(new hv1(0));
                return te8.a;
            case 8:
                callback.invoke("settings_ramp");
                return te8.a;
            case 9:
                callback.invoke(Boolean.TRUE);
                return te8.a;
            case 10:
                callback.invoke(Boolean.FALSE);
                return te8.a;
            case 11:
                callback.invoke(ig8.OnlyThis);
                return te8.a;
            case 12:
                callback.invoke(ig8.AllFuture);
                return te8.a;
            case 13:
                callback.invoke(ig8.All);
                return te8.a;
            case 14:
                callback.invoke(ig8.OnlyThis);
                return te8.a;
            case 15:
                callback.invoke(Boolean.FALSE);
                return te8.a;
            case 16:
                callback.invoke(p22.a);
                return te8.a;
            case 17:
                callback.invoke("colors");
                return te8.a;
            case 18:
                callback.invoke("notifications");
                return te8.a;
            case 19:
                callback.invoke(k22.a);
                return te8.a;
            case 20:
                callback.invoke("notifications");
                return te8.a;
            case 21:
                callback.invoke(t12.a);
                return te8.a;
            case 22:
                // Index 22 is the only branch that passes null.
                callback.invoke(null);
                return te8.a;
            case 23:
                callback.invoke(o22.a);
                return te8.a;
            case 24:
                callback.invoke(n22.a);
                return te8.a;
            case 25:
                callback.invoke(p22.a);
                return te8.a;
            case 26:
                callback.invoke("calendar_ramp");
                return te8.a;
            case 27:
                callback.invoke(Boolean.TRUE);
                return te8.a;
            case 28:
                callback.invoke("ai_ramp");
                return te8.a;
            // Any index outside 0 to 28, negatives included, lands here and sends FALSE.
            default:
                callback.invoke(Boolean.FALSE);
                return te8.a;
        }
    }
}
