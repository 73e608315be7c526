package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowKt;

/**
 * One class holds four composable bodies: kind 0, 1 and 2 select those cases, and any other value
 * selects the default row. active chooses between the two contents within each body.
 */
public final class ComposableLambdaFunction implements Function2 {
    public final int kind;
    public final boolean active;

    public ComposableLambdaFunction(boolean z, int i) {
        this.kind = i;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Modifier.Companion fillModifier = Modifier.Companion;
        UnitResult unit = UnitResult.INSTANCE;
        boolean z = this.active;
        switch (kind) {
            case 0: {
                Composer composerScope = (Composer) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits are exactly 2. For example, 2 gives
                // changed false and forced 0, while 3 gives changed true and forced 1.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composer = (Composer) composerScope;
                // If the composer says no work is needed, skipToGroupEnd skips this group's
                // content and keeps the slot table in step.
                if ((changed || !composer.getSkipping())) {
                    if (z) {
                        // Each branch uses its own group key, so toggling active replaces the
                        // content instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-500024978);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.b.n(fillModifier, 20.0f), 0L, 0L, null, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-499907333);
                        Modifier sizeModifier = androidx.compose.foundation.layout.b.n(fillModifier, 22.0f);
                        IconKt.Icon(ComposeHelpers.painterResource(R.drawable.ic_apphud_clear, 0, composer), ComposeUtilKt.getStringResource(composer, R.string.apphud_close), sizeModifier, ((ColorSchemeHolder) composer.consume(ColorSchemeKey.KEY)).colors.iconTint, composer, 392, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composerScope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composer = (Composer) composerScope;
                if ((changed || !composer.getSkipping())) {
                    // Switching active cross-fades the content over a 300 ms tween with no delay.
                    ComposeHelpers.crossfade(z, null, Objects2.tween(300, 0, null, 6), "FabIconTransform", AuthApiUtils.fabIconContent, composer, 28032);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composerScope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composer = (Composer) composerScope;
                if ((changed || !composer.getSkipping())) {
                    if (z) {
                        composer.startReplaceGroup(1051508820);
                        Modifier sizeModifier = androidx.compose.foundation.layout.b.n(fillModifier, 18.0f);
                        IconKt.Icon(ComposeHelpers.painterResource(R.drawable.ic_apphud_new, 0, composer), null, sizeModifier, 0L, composer, 440, 8);
                    } else {
                        // The empty branch still opens a group so that the shared endGroup below
                        // always has a matching start.
                        composer.startReplaceGroup(1044285882);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerScope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composer = (Composer) composerScope;
                if ((changed || !composer.getSkipping())) {
                    if (z) {
                        composer.startReplaceGroup(1201812471);
                        FillElement fillElement = androidx.compose.foundation.layout.b.c;
                        VerticalAlignment alignment = Defaults.CENTER_VERTICALLY;
                        RowPolicy policy = RowKt.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                        ComposeNodeFactory.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A new row node is created while inserting, and the existing one is
                        // reused otherwise. The setters that follow write only values that have
                        // changed.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        float f = 1.0f;
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // Both texts get weight 1.0, so "h" and "m" split the row's free width
                        // equally. The weight check above always passes for this constant.
                        Modifier hourModifier = Paddings.padding(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                        ProvidableCompositionLocal key = ColorSchemeKey.KEY;
                        long hourColor = ((ColorSchemeHolder) composer.consume(key)).colors.textColor;
                        TextStyleSpec hourStyle = ((ColorSchemeHolder) composer.consume(key)).typography.bodyStyle;
                        TextKt.Text("h", hourModifier, hourColor, 0L, null, null, 0L, null, new AlignValue(6), 0L, 0, false, 0, 0, null, hourStyle, composer, 6, 0, 130040);
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        Modifier minuteModifier = Paddings.padding(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                        long minuteColor = ((ColorSchemeHolder) composer.consume(key)).colors.textColor;
                        TextStyleSpec minuteStyle = ((ColorSchemeHolder) composer.consume(key)).typography.bodyStyle;
                        TextKt.Text("m", minuteModifier, minuteColor, 0L, null, null, 0L, null, new AlignValue(6), 0L, 0, false, 0, 0, null, minuteStyle, composer, 6, 0, 130040);
                        // endGroup(true) closes the node opened by startReusableNode, and the
                        // following endGroup(false) closes the replace group.
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(1198742541);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
