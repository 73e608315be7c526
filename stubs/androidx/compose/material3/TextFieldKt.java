// Stand-in for Compose material3's TextField (a renderer not rebuilt here): emits a node that keeps
// the value and its change handler (CoreTextFieldSemanticsModifier) and composes the label under
// it, so that a field can be found by its label and typed into; the text style is taken and not
// drawn. The callers pass the arguments up to the label (the real form goes on with placeholder,
// icons, colours and more); the mask of defaults keeps the bits of the full form (bit 4: modifier,
// bit 8: enabled left at their default).
package androidx.compose.material3;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /** value, onValueChange, modifier, enabled, readOnly, text style, label, then the composer, two change masks and the defaults. */
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                 Object textStyle, Function2 label, Composer composer, int changed, int changed1, int defaults) {
        Modifier used = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = ((defaults & 8) != 0 || enabled) && !readOnly;
        @SuppressWarnings("unchecked")
        Function1<String, Unit> handler = (Function1<String, Unit>) onValueChange;
        LayoutKt.Layout((Composer c, Integer ch) -> {
            if (label != null) {
                label.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, used.then(new CoreTextFieldSemanticsModifier(value, isEnabled, handler)), null, composer, 0, 0);
    }
}
