// Stand-in for Compose material3's Surface (a renderer not rebuilt here): emits a node with the
// modifier and composes the content under it; the shape, colours, elevations and border are
// taken and not drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * modifier, shape, colour, content colour, tonal and shadow elevation, border, content; bit 0
     * of [defaults]: the modifier is left at its default.
     */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, Object border, Function2 content, Composer composer,
                               int changed, int defaults) {
        Modifier used = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        LayoutKt.Layout(content, used, null, composer, 0, 0);
    }
}
