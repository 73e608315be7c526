// Stand-in for Compose material3's TextField (a renderer not rebuilt here): emits a node that keeps
// the value and its change handler (TextFieldElement) and composes the label under it, so that a
// text can be typed into the field that shows that label (LayoutNode.type); the style is taken and
// nothing is drawn. The mask of defaults keeps the bits of the full form (bit 2: modifier, bit 3:
// enabled left at their default).
package androidx.compose.material3;

import androidx.compose.foundation.text.TextFieldElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** value, onValueChange, modifier, enabled, read-only, text style, label. */
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                 Object textStyle, Function2 label, Composer composer, int changed, int defaults) {
        Modifier used = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        @SuppressWarnings("unchecked")
        Function1<String, Unit> handler = (Function1<String, Unit>) onValueChange;
        LayoutKt.Layout((Composer c, Integer ch) -> {
            if (label != null) {
                label.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, used.then(new TextFieldElement(value, handler)), null, composer, 0, 0);
    }
}
