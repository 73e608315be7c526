// Stand-in for Compose material3's Text (a renderer not rebuilt here): emits a node that keeps
// the text (TextStringSimpleElement); the colour, sizes and styles are taken and not drawn.
package androidx.compose.material3;

import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function1;

public final class TextKt {
    private TextKt() {
    }

    /**
     * In the callers' form: text, modifier, colour, font size, weight, family, letter spacing,
     * decoration, alignment, line height, overflow, soft wrap, max and min lines, layout
     * callback, style, then the composer, two change masks and the mask of defaults (bit 1: the
     * modifier is left at its default).
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Function1<?, ?> onTextLayout, Object style, Composer composer, int changed,
                            int changed1, int defaults) {
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        LayoutKt.Layout(used.then(new TextStringSimpleElement(text)), null, composer, 0, 0);
    }
}
