package unnamed;

import kotlin.ResultKt;

/** The step with which a resumed lambda begins: a failed result is thrown. */
public final class hm3 {
    private hm3() {
    }

    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
