package unnamed;
import kotlin.Unit;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * kind 0 and 1 run identical code that emits a layout node around content. Any other kind calls
 * content directly, with no node.
 */
public final class ComposableBlock implements Function2 {
    public final int kind;
    public final ComposeLambda3 content;

    public ComposableBlock(ComposeLambda3 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        NodeFactory nodeFactory = UiNode.FACTORY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Spacing spacing = Spacings.DEFAULT;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        ContentScope contentScope = ContentScope.INSTANCE;
        ComposeLambda3 composeLambda3InvokeIt = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // z is true unless the low two bits of the flags equal 2. V gets bit 0 and z, and
                // the body runs only when V returns true; otherwise Y is called.
                if ((iIntValue & 3) != 2) {
                    z = true;
                }
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    RememberedValue rememberedValue = ComposeRuntime.remember(spacing, Alignments.center, composer, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    ResolvedModifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    // Either k with nodeFactory or s0 runs before the node setters below, so the
                    // setters always follow one of them.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The order is POLICY, LOCALS and KEY_HASH, then sync, then MODIFIER. Keep it,
                    // because sync sits between the key hash and the modifier.
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberedValue);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), localValues);
                    Integer numValueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), resolvedModifier);
                    // Here content gets 6 and runs inside the node, closed afterwards by q(true).
                    // The default branch passes 0.
                    composeLambda3InvokeIt.invoke(contentScope, composer, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                Composer composerImpl3 = (Composer) composer2;
                if ((z || !composerImpl3.getSkipping())) {
                    RememberedValue rememberedValue2 = ComposeRuntime.remember(spacing, Alignments.center, composer2, 54);
                    int hashCode2 = Long.hashCode(composerImpl3.getCompoundKeyHash());
                    CompositionLocalMap localValues2 = composerImpl3.getCurrentCompositionLocalMap();
                    ResolvedModifier resolvedModifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberedValue2);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositionLocalMap(), localValues2);
                    Integer numValueOf2 = Integer.valueOf(hashCode2);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf2);
                    NodeUpdater.reconcile(composer2);
                    NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), resolvedModifier2);
                    composeLambda3InvokeIt.invoke(contentScope, composer2, 6);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if ((iIntValue3 & 3) != 2) {
                    z = true;
                }
                Composer composerImpl5 = (Composer) composer3;
                if ((z || !composerImpl5.getSkipping())) {
                    composeLambda3InvokeIt.invoke(contentScope, composer3, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
