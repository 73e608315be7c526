// Stand-in for Compose material3's Card (a renderer not rebuilt here): emits a node with the
// modifier (and, for the clickable card, the click handler: ClickableElement) and composes the
// content under it; the shape, colours, elevation and border are taken and not drawn.
package androidx.compose.material3;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardKt {
    private CardKt() {
    }

    /** modifier, shape, colours, elevation, border, content; bit 0 of [defaults]: modifier left at default. */
    public static void Card(Modifier modifier, Object shape, Object colors, Object elevation, Object border,
                            Function3 content, Composer composer, int changed, int defaults) {
        Modifier used = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        emit(used, content, composer);
    }

    /**
     * The clickable card: onClick, modifier, enabled, shape, colours, elevation, border, content;
     * bits 1 and 2 of [defaults]: modifier and enabled left at their default.
     */
    public static void Card(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
                            Object elevation, Object border, Function3 content, Composer composer, int changed,
                            int defaults) {
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        @SuppressWarnings("unchecked")
        Function0<Unit> handler = (Function0<Unit>) onClick;
        emit(used.then(new ClickableElement((defaults & 4) != 0 || enabled, handler)), content, composer);
    }

    private static void emit(Modifier modifier, Function3 content, Composer composer) {
        LayoutKt.Layout((Composer c, Integer ch) -> {
            content.invoke(ColumnScopeInstance.INSTANCE, c, 0);
            return Unit.INSTANCE;
        }, modifier, null, composer, 0, 0);
    }
}
