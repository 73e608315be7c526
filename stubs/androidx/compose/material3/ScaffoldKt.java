// Stand-in for Compose material3's Scaffold (a renderer not rebuilt here): emits a node with the
// modifier and composes under it, in order, the top bar, the content (handed no padding, since
// nothing is measured), the bottom bar, the snackbar host and the floating action button; the
// colours and insets are taken and not drawn.
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    /** Bit 0 of [defaults]: the modifier is left at its default; a slot left out is null. */
    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
                                Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor,
                                long contentColor, Object contentWindowInsets, Function3 content, Composer composer,
                                int changed, int defaults) {
        Modifier used = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        LayoutKt.Layout((Composer c, Integer ch) -> {
            if (topBar != null) {
                topBar.invoke(c, 0);
            }
            content.invoke(new PaddingValues(0f, 0f, 0f, 0f), c, 0);
            for (Function2 slot : new Function2[]{bottomBar, snackbarHost, floatingActionButton}) {
                if (slot != null) {
                    slot.invoke(c, 0);
                }
            }
            return Unit.INSTANCE;
        }, used, null, composer, 0, 0);
    }
}
