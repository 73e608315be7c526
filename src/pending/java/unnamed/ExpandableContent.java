/*
 * Composes an expandable bar from an ExpandableState inside a restartable group. It rejects a
 * non-finite expandedHeight, then remembers a holder keyed by the style and animates a float from
 * that holder's value. It wraps state.modifier through gy8.C, ClipModifierFactory.clip and
 * PointerInput, and emits a top-start box node that carries this chain. Inside that node it passes
 * the style colors, title, icons, height and insets to ExpandableDefaults.surface. Remembered
 * slots are matched by the order in which rememberedValue is read, so reordering these reads would
 * pair values with the wrong slots on recomposition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandableContent {
    public static final ExpandableContent INSTANCE = new ExpandableContent();

    public final void expandedContent(ExpandableState state, d01 composer, int $changed) {
        float expandedHeight = state.expandedHeight;
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(2137486921);
        // Bit value 4 marks state as changed since the last composition and 2 marks it as
        // unchanged. They are ORed into the caller's $changed bits, which the &3 test here and the
        // &14 test further down read.
        int $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        // When the low two bits read 2 (state unchanged and the caller adds no bits there), the
        // composer may skip the body and go to skipToGroupEnd.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ExpandableStyle style = state.style;
            // A NaN or infinite expandedHeight is reported through ErrorLogger, and the method
            // returns without emitting a node or calling surface.
            if (Float.isNaN(expandedHeight) || Float.isInfinite(expandedHeight)) {
                ErrorLogger.reportError("The expandedHeight is expected to be specified and finite");
                return;
            }
            boolean changed = $composer.changed(style) | $composer.changed(null);
            Object rememberedValue = $composer.rememberedValue();
            Object obj = ComposerEmpty.INSTANCE;
            // The holder is rebuilt when the style compares changed or the slot still holds the
            // ComposerEmpty sentinel on first composition; otherwise the earlier StateFactory
            // result is reused.
            if (changed || rememberedValue == obj) {
                rememberedValue = PropDelegate.remember(new StateFactory(state, 6));
                $composer.updateRememberedValue(rememberedValue);
            }
            StateHolder animateFloatAsState = AnimationHelper.animate(((AnimatedValue) ((StateHolder) rememberedValue).getValue()).value, ComposeHelpersKt.getShapeByToken(FastAnimationSpec.DefaultEffects, $composer), null, $composer, 0, 12);
            ComposeLambda rememberComposableLambda = AuthServiceLocator.rememberComposableLambda(-1658896622, new ComposeBlockLambda(state, 16), $composer);
            $composer.startReplaceGroup(690075377);
            $composer.endGroup(false);
            yq4 stateModifier = state.modifier;
            vq4 companion = vq4.b;
            yq4 base = stateModifier.then(companion);
            boolean animationChanged = $composer.changed(animateFloatAsState);
            Object setterValue = $composer.rememberedValue();
            // The ValueSetter wraps the current animation state object, so it is recreated
            // whenever animateFloatAsState is a different instance.
            if (animationChanged || setterValue == obj) {
                setterValue = new ValueSetter(animateFloatAsState, 1);
                $composer.updateRememberedValue(setterValue);
            }
            yq4 positioned = gy8.C(base, (ValueTransform) setterValue);
            Object clickValue = $composer.rememberedValue();
            // The click and pointer handlers have no keys, so they are created on first
            // composition and reused afterwards.
            if (clickValue == obj) {
                clickValue = new ClickHandler(27);
                $composer.updateRememberedValue(clickValue);
            }
            yq4 clip = ClipModifierFactory.clip(positioned, false, (ValueTransform) clickValue);
            Object restargs$iv$iv = $composer.rememberedValue();
            if (restargs$iv$iv == obj) {
                restargs$iv$iv = PointerHandlers.NOOP;
                $composer.updateRememberedValue(restargs$iv$iv);
            }
            PointerInputEventHandler restargs$iv$iv2 = (PointerInputEventHandler) restargs$iv$iv;
            yq4 clip2 = PointerInput.pointerInput(clip, te8.a, restargs$iv$iv2);
            mm4 content = BoxAlignmentFactory.boxMeasurePolicy(Alignments.TopStart, false);
            int hash = Long.hashCode($composer.compoundKeyHash);
            TextInputState localScope = $composer.currentCompositionLocalScope();
            yq4 materialized = FlushViewsScope.materialize($composer, clip2);
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startNode();
            // While inserting, a new node is built from the constructor; on recomposition the
            // existing node is reused and only the changed properties below are written.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerReconcileUtil.updateIfChanged($composer, ComposeNodeSetters.measure, content);
            ComposerReconcileUtil.updateIfChanged($composer, ComposeNodeSetters.locals, localScope);
            Integer valueOf = hash;
            ComposerReconcileUtil.updateIfChanged($composer, ComposeNodeSetters.hash, valueOf);
            ComposerReconcileUtil.applyUpdate($composer, ComposeNodeSetters.nodeUpdate);
            ComposerReconcileUtil.updateIfChanged($composer, ComposeNodeSetters.modifier, materialized);
            // The surface's modifier starts from the companion, not from state.modifier, so the
            // caller's modifier, the clip and the pointer handler stay on the outer box.
            yq4 paddedCollage$iv = AuthServiceLocator.toModifier(Modifiers.padding(companion, state.padding));
            LayoutDefaults layoutDefaults = ExpandableDefaults.defaults;
            // True when the state bits read 4. For example, $changed 0 with changed(state) true
            // gives 4 & 14 = 4, and the expand callback is then rebuilt around the current state.
            boolean z2 = (($dirty) & 14) == 4;
            Object restargs$iv$iv3 = $composer.rememberedValue();
            if (z2 || restargs$iv$iv3 == obj) {
                restargs$iv$iv3 = new ExpandCallbackFactory(state);
                $composer.updateRememberedValue(restargs$iv$iv3);
            }
            ExpandCallback callback$iv = (ExpandCallback) restargs$iv$iv3;
            Object slotValue = $composer.rememberedValue();
            if (slotValue == obj) {
                slotValue = new SlotLambda(10);
                $composer.updateRememberedValue(slotValue);
            }
            ExpandableDefaults.surface(paddedCollage$iv, callback$iv, style.containerColor, style.scrolledContainerColor, style.titleContentColor, style.actionContentColor, state.title, state.titleStyle, state.smallTitleStyle, (ValueTransform3) slotValue, RenderActions.defaultContent, state.titleAlignment, 0, false, state.navigationIcon, rememberComposableLambda, state.expandedHeight, state.windowInsets, $composer, 0, 1600566);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps $changed, this and state for restarting the group.
            endRestartGroup.block = new RecomposeBlock($changed, 21, this, state);
        }
    }
}
