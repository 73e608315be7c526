// Stand-in for Compose foundation's Box without content (a renderer not rebuilt here): emits a
// node with the modifier; nothing is measured or drawn.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class BoxKt {
    private BoxKt() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        LayoutKt.Layout(modifier, new RowColumnMeasurePolicy("box", null, null), composer, 0, 0);
    }
}
