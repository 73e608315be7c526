// Stand-in for Compose foundation's Spacer (a renderer not rebuilt here), in the callers' form
// (the composer, then the modifier): emits an empty node with the modifier; nothing is measured.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        LayoutKt.Layout(modifier, null, composer, 0, 0);
    }
}
