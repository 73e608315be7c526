// Stand-in for Compose material3's IconButton (a renderer not rebuilt here): emits a node that
// keeps the click handler (ClickableElement) and composes the content under it; the colours and
// shape are taken and not drawn.
package androidx.compose.material3;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    /**
     * onClick, modifier, enabled, colours, interaction source, shape, content; bits 1 and 2 of
     * [defaults]: the modifier and enabled are left at their default.
     */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
                                  Object interactionSource, Object shape, Function2 content, Composer composer,
                                  int changed, int defaults) {
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        @SuppressWarnings("unchecked")
        Function0<Unit> handler = (Function0<Unit>) onClick;
        LayoutKt.Layout(content, used.then(new ClickableElement((defaults & 4) != 0 || enabled, handler)), null,
                composer, 0, 0);
    }
}
