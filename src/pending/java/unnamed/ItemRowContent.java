package unnamed;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * This renders one entry of items per call, with obj2 as the index. Kind 0 renders the item
 * directly; any other kind first wraps it in a layout node.
 */
public final class ItemRowContent implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 callback;
    public final Function0 provider;

    public ItemRowContent(List list, Function1 rk, Function0 pk, int i) {
        this.kind = i;
        this.items = list;
        this.callback = rk;
        this.provider = pk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        int i3 = this.kind;
        f6a unit = f6a.a;
        Function0 provider = this.provider;
        Function1 callback = this.callback;
        List list = this.items;
        switch (i3) {
            case 0:
                x15 itemScope = (x15) obj;
                int i4 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // If the caller left the scope bits (mask 6) unset, they are filled in here: 4
                // when f reports the scope changed, 2 otherwise. The index bits (mask 48) are
                // filled in the same way with 32 or 16.
                if ((intValue & 6) == 0) {
                    if (((Composer) composer).changedInstance(itemScope)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    i = i2 | intValue;
                } else {
                    i = intValue;
                }
                if ((intValue & 48) == 0) {
                    if (((Composer) composer).changed(i4)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                // Mask 147 covers bits 0, 1, 4 and 7. z is false only when exactly bits 1, 4 and 7
                // are set and bit 0 is clear (146 = 128 + 16 + 2).
                boolean z = (i & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    // An index outside items throws IndexOutOfBoundsException here.
                    Item2 item = (Item2) list.get(i4);
                    // f0 pairs with the q(false) after rendering, so keep them together if the
                    // render call moves.
                    composerImpl.startReplaceGroup(273368079);
                    ResponseBodyReader.renderItem(item, callback, provider, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                x15 itemScope2 = (x15) obj;
                int i5 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    if (((Composer) composer2).changedInstance(itemScope2)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    i = i2 | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    if (((Composer) composer2).changed(i5)) {
                        i |= 32;
                    } else {
                        i |= 16;
                    }
                }
                boolean z2 = (i & 147) != 146;
                Composer composerImpl2 = (Composer) composer2;
                if ((z2 || !composerImpl2.getSkipping())) {
                    Item2 item2 = (Item2) list.get(i5);
                    composerImpl2.startReplaceGroup(-1068366661);
                    // Emit a layout node that wraps the item content.
                    oi5 measurePolicy = gh0.d(em2.y, false);
                    int hashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier = jk4.K(composer2, ln5.b);
                    lf1.d.getClass();
                    composerImpl2.startReusableNode();
                    // Either path must run before the h1a.h calls below that set the node's
                    // measure policy, locals, key hash and modifier.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(b05.o0);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    NodeUpdater.reconcile(composer2);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
                    ResponseBodyReader.renderItem(item2, callback, provider, composer2, 0);
                    // q(true) closes the node opened by j0, and q(false) then closes the group
                    // from f0. Swapping them breaks the nesting.
                    composerImpl2.endNode();
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
