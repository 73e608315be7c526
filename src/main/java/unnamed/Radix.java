package unnamed;

import kotlin.text.CharsKt;

/**
 * Kotlin's radix check under the name that the code calls it by (kotlin.text's checkRadix, which
 * fails for a radix outside 2..36): only the member the built callers use.
 */
public final class Radix {

    private Radix() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
