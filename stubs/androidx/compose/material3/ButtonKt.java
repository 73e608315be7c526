// Stand-in for Compose material3's Button (a renderer not rebuilt here): emits a node that keeps
// the click handler (ClickableElement) and composes the content under it, so that the texts of
// the content can be clicked; the shape, colours, elevation, border and padding are taken and not
// drawn. The callers pass the arguments up to the content in three lengths; the mask of defaults
// keeps the bits of the full form (bit 1: modifier, bit 2: enabled left at their default).
package androidx.compose.material3;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** onClick, modifier, enabled, shape, colours, elevation, content. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        emit(onClick, modifier, enabled, content, composer, defaults);
    }

    /** onClick, modifier, enabled, shape, colours, elevation, border, content. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Function3 content, Composer composer, int changed,
                              int defaults) {
        emit(onClick, modifier, enabled, content, composer, defaults);
    }

    /** onClick, modifier, enabled, shape, colours, elevation, border, content padding, content. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object contentPadding, Function3 content,
                              Composer composer, int changed, int defaults) {
        emit(onClick, modifier, enabled, content, composer, defaults);
    }

    private static void emit(Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
                             Composer composer, int defaults) {
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        @SuppressWarnings("unchecked")
        Function0<Unit> handler = (Function0<Unit>) onClick;
        LayoutKt.Layout((Composer c, Integer ch) -> {
            content.invoke(RowScopeInstance.INSTANCE, c, 0);
            return Unit.INSTANCE;
        }, used.then(new ClickableElement(isEnabled, handler)), null, composer, 0, 0);
    }
}
