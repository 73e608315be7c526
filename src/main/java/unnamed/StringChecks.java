package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text checks under the name the code calls. */
public final class StringChecks {

    private StringChecks() {
    }

    /** Kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
