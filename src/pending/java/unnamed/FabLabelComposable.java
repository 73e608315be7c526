/*
 * Holds the captured values of one of two composable bodies and runs the chosen one when invoked
 * with a composer and change flags. The constructor used fixes branchIndex. The first constructor
 * builds a fixed-size box showing a text label whose color animates to a FabColors entry picked
 * from the highlighted, extended and visible flags. The second draws a floating action button,
 * only while visible, whose background and content colors animate between theme colors depending
 * on extended. Both bodies skip their work when the flags report no change, and every group or
 * node they open is closed by a matching end call before Unit is returned.
 */
package unnamed;

import androidx.compose.foundation.layout.b;

public final class FabLabelComposable implements SuspendFunction2 {
    /**
     * 0 selects the label body and 1 the button body; invoke treats every value other than 0 as
     * the button body.
     */
    public final int branchIndex;
    /**
     * Its type depends on the branch: a String text for branch 0 and an ItemActions size state for
     * branch 1; style likewise holds a FabColors or the click Action.
     */
    public final Object label;
    public final Object style;
    public final boolean isVisible;
    public final boolean isHighlighted;
    public final boolean isExtended;

    public FabLabelComposable(String label, FabColors style, boolean isVisible, boolean isHighlighted, boolean isExtended) {
        this.branchIndex = 0;
        this.label = label;
        this.style = style;
        this.isVisible = isVisible;
        this.isHighlighted = isHighlighted;
        this.isExtended = isExtended;
    }

    public FabLabelComposable(boolean isVisible, boolean isHighlighted, boolean isExtended, ItemActions label, Action style) {
        this.branchIndex = 1;
        this.isVisible = isVisible;
        this.isHighlighted = isHighlighted;
        this.isExtended = isExtended;
        this.label = label;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        int branch = this.branchIndex;
        Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Object style = this.style;
        Object label = this.label;
        boolean extended = this.isExtended;
        boolean highlighted = this.isHighlighted;
        boolean visible = this.isVisible;
        switch (branch) {
            case 0: {
                String text = (String) label;
                FabColors colors = (FabColors) style;
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) flagsValue;
                // Low two flag bits equal to 2 make shouldRun false; for example flags 2 give
                // false while 0, 1 or 3 give true. Bit 0 is passed to shouldExecute separately.
                boolean shouldRun = (changedFlags & 3) != 2;
                ComposerEngine engine = (ComposerEngine) composer;
                if (engine.shouldExecute(changedFlags & 1, shouldRun)) {
                    Modifier sizeModifier = b.k(companion, Dimens.fabLabelWidth, Dimens.fabLabelHeight);
                    BoxLayoutPolicy boxPolicy = BoxAlignmentFactory.measurePolicy(Alignments.labelAlignment, false);
                    int keyHash = Long.hashCode(engine.compoundKeyHash);
                    LocalValueMap localMap = engine.currentLocalMap();
                    Modifier boxModifier = Flows.materializeModifier(engine, sizeModifier);
                    ComposeNodeApplier nodeFactory = NodeSetters.nodeFactory;
                    // A reusable node is opened first, then created when the composer is inserting
                    // or reused otherwise; the updateNode calls that follow set its measure
                    // policy, locals, key hash and modifier, and end(true) below closes it.
                    engine.startReusableNode();
                    if (engine.inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    SharedUtils.updateNode(engine, NodeSetters.setMeasurePolicy, boxPolicy);
                    SharedUtils.updateNode(engine, NodeSetters.setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    SharedUtils.updateNode(engine, NodeSetters.setKeyHash, keyHashValue);
                    SharedUtils.applyNodeCallback(engine, NodeSetters.applyKeyHash);
                    SharedUtils.updateNode(engine, NodeSetters.setModifier, boxModifier);
                    Object semantics = engine.rememberedValue();
                    // The empty marker means this slot holds nothing yet, so the semantics lambda
                    // is created once and reused on later recompositions.
                    if (semantics == emptyMarker) {
                        semantics = new JoinLambda(22);
                        engine.updateRememberedValue(semantics);
                    }
                    Modifier textModifier = ClipModifierFactory.withSemantics(companion, (SuspendFunction1) semantics);
                    long targetColor = colors.baseColor;
                    // Priority runs highlighted-and-extended, highlighted only,
                    // visible-and-extended, extended only, else baseColor; e.g. highlighted=false,
                    // visible=false, extended=true falls through to extendedColor, and all three
                    // false keep baseColor.
                    if (highlighted && extended) {
                        targetColor = colors.highlightedExtendedColor;
                    } else if (highlighted && !extended) {
                        targetColor = colors.highlightedColor;
                    } else if (visible && extended) {
                        targetColor = colors.visibleExtendedColor;
                    } else if (extended) {
                        targetColor = colors.extendedColor;
                    }
                    // The color animation keeps its state inside its own replace group, which is
                    // closed right after it.
                    engine.startReplaceGroup(-969442410);
                    StateHolder animatedColor = ColorAnimations.animateColor(targetColor, MotionSpecs.specFor(MotionToken.DefaultEffects, engine), null, engine, 0, 12);
                    engine.end(false);
                    TextComposables.text(text, textModifier, ((ColorValue) animatedColor.getValue()).value, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, null, engine, 0, 0, 261112);
                    engine.end(true);
                } else {
                    engine.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemActions sizeState = (ItemActions) label;
                Action onClick = (Action) style;
                Composer composer = (Composer) composerValue;
                int changedFlags = (Integer) flagsValue;
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipFlag = changedFlags & 1;
                ComposerEngine engine = (ComposerEngine) composer;
                if (engine.shouldExecute(skipFlag, shouldRun)) {
                    // When hidden, an empty replace group is still started so the end(false) after
                    // the if/else always has a group to close.
                    if (visible) {
                        engine.startReplaceGroup(781868042);
                        // Highlighted removes the side padding; otherwise 20 is applied on both
                        // horizontal sides through paddingSymmetric.
                        float horizontalPadding = highlighted ? 0.0f : 20.0f;
                        long backgroundColor;
                        // Each branch opens a group with its own key before reading the theme, and
                        // the shared end(false) closes whichever one was opened.
                        if (extended) {
                            engine.startReplaceGroup(-1775883052);
                            backgroundColor = ((ThemeValues) engine.consume(ThemeLocals.THEME)).colors.fabActive;
                        } else {
                            engine.startReplaceGroup(-1775881866);
                            backgroundColor = ((ThemeValues) engine.consume(ThemeLocals.THEME)).colors.fabIdle;
                        }
                        engine.end(false);
                        // Background and content colors animate toward their targets with the same
                        // tween(300, ...) spec, under separate labels.
                        StateHolder animatedBackground = ColorAnimations.animateColor(backgroundColor, Objects2.tween(300, 0, null, 6), "FabBackgroundColor", engine, 432, 8);
                        long contentColor;
                        if (extended) {
                            engine.startReplaceGroup(-1775871114);
                            contentColor = ((ThemeValues) engine.consume(ThemeLocals.THEME)).colors.fabActiveContent;
                        } else {
                            engine.startReplaceGroup(-1775870694);
                            contentColor = SharedUtils.contentColor(engine);
                        }
                        engine.end(false);
                        StateHolder animatedContent = ColorAnimations.animateColor(contentColor, Objects2.tween(300, 0, null, 6), "FabContentColor", engine, 432, 8);
                        Modifier paddingModifier = ArrayUtil.paddingSymmetric(companion, horizontalPadding, 0.0f, 2);
                        boolean sizeChanged = engine.changed(sizeState);
                        Object onPositioned = engine.rememberedValue();
                        // The position callback is rebuilt whenever sizeState changed or nothing
                        // is stored yet, so it always captures the current size state.
                        if (sizeChanged || onPositioned == emptyMarker) {
                            onPositioned = new ClickLambda(sizeState, 26);
                            engine.updateRememberedValue(onPositioned);
                        }
                        // The button gets the padded, position-tracked modifier, a circle shape,
                        // the current animated colors and a content lambda built from the extended
                        // flag.
                        Flows.floatingActionButton(onClick, CloseablesKt.onPositioned(paddingModifier, (SuspendFunction1) onPositioned), ShapeFactory.circle, ((ColorValue) animatedBackground.getValue()).value, ((ColorValue) animatedContent.getValue()).value,
                                null, ComposeHelpers.composableLambda(929798194, new ComposableLambdaFunction(extended, 1), engine), engine, 12582912);
                    } else {
                        engine.startReplaceGroup(778557459);
                    }
                    engine.end(false);
                } else {
                    engine.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
