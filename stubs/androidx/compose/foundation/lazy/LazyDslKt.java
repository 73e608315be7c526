// Stand-in for Compose foundation's LazyColumn (a renderer not rebuilt here): runs the content to
// collect the declared items and composes every item, in order, under one node with the
// modifier, each in a group keyed by its key; nothing is measured or scrolled, so the state,
// padding, arrangement, alignment and fling behaviour are taken and not used.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyDslKt {
    private static final int ITEM_GROUP = 0x4C617A79;

    private LazyDslKt() {
    }

    /**
     * In the callers' form: modifier, state, content padding, vertical arrangement, horizontal
     * alignment, fling behaviour, reverse-layout flag, overscroll, the content, then the composer,
     * the change mask and the mask of defaults (bit 0: the modifier is left at its default).
     */
    public static void LazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
                                  Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
                                  Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        Modifier used = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        List<Object[]> items = new ArrayList<>();
        content.invoke((LazyListScope) (key, contentType, itemContent) -> items.add(new Object[]{key, itemContent}));
        LayoutKt.Layout((Composer c, Integer ch) -> {
            for (Object[] item : items) {
                c.startMovableGroup(ITEM_GROUP, item[0]);
                ((Function3) item[1]).invoke(LazyItemScopeInstance.INSTANCE, c, 0);
                c.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, used, null, composer, 0, 0);
    }
}
