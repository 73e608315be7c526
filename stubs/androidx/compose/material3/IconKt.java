// Stand-in for Compose material3's Icon (a renderer not rebuilt here): emits a node with the
// modifier; the painter, description and tint are taken and not drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class IconKt {
    private IconKt() {
    }

    /**
     * In the callers' form: painter, content description, modifier, tint, then the composer, the
     * change mask and the mask of defaults (bit 2: the modifier is left at its default).
     */
    public static void Icon(Object painter, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        Modifier used = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        LayoutKt.Layout(used, null, composer, 0, 0);
    }
}
