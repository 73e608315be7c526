// Stand-in for Compose UI's Layout composables (a renderer not rebuilt here): each emits one
// LayoutNode with its modifier and measure policy into the composition, and composes its content
// under it; nothing is measured.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutKt {
    private static final int GROUP = 0x4C61796F;

    private LayoutKt() {
    }

    public static void Layout(Modifier modifier, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        Layout(null, modifier, measurePolicy, composer, changed, defaults);
    }

    /** [defaults] bit 1: the modifier is left at its default. */
    public static void Layout(Function2<? super Composer, ? super Integer, Unit> content, Modifier modifier,
                              MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        composer.startReplaceableGroup(GROUP);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        set(composer, used, ComposeUiNode.Companion.getSetModifier());
        if (measurePolicy != null) {
            set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** Applies a value to the current node when it is new or has changed. */
    private static <V> void set(Composer composer, V value, Function2<? super ComposeUiNode, ? super V, Unit> setter) {
        if (composer.getInserting() || !value.equals(composer.rememberedValue())) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
