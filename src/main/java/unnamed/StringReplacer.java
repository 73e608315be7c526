package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text replacement under the name the timeline's row entity calls. */
public final class StringReplacer {

    /** The text with every occurrence of oldValue replaced by newValue, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
