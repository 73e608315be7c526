/*
 * Composable body that wraps the given modifier in a centered layout node and fills it with a task
 * card sized from the stored width bounds and the current size state. Each invoke reads change
 * flags from the composer and either skips the whole body or opens the node, updates its
 * properties, builds the card's modifier and click handler, and then closes the node.
 */
package unnamed;

public final class PaywallContent implements SuspendPair {
    public final float minimumWidth;
    public final float maximumWidth;
    public final StateHolder sizeState;
    public final boolean showBorder;
    public final boolean isCompact;
    public final float borderWidth;
    public final BorderStyle borderStyle;
    public final DateEntry dateEntry;
    public final MotionSettings motionSettings;
    public final SuspendFunction1 onClick;

    public PaywallContent(float minimumWidth, float maximumWidth, StateHolder sizeState, boolean showBorder, boolean isCompact, float borderWidth, BorderStyle borderStyle, DateEntry dateEntry, MotionSettings motionSettings, SuspendFunction1 onClick) {
        this.minimumWidth = minimumWidth;
        this.maximumWidth = maximumWidth;
        this.sizeState = sizeState;
        this.showBorder = showBorder;
        this.isCompact = isCompact;
        this.borderWidth = borderWidth;
        this.borderStyle = borderStyle;
        this.dateEntry = dateEntry;
        this.motionSettings = motionSettings;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        ChainableElement modifier = (ChainableElement) modifierArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Record whether the modifier changed unless the caller already did
        if ((flags & 6) == 0) {
            flags |= ((Composer2) composer).changed(modifier) ? 4 : 2;
        }
        if (((Composer2) composer).shouldExecute(1 & flags, (flags & 19) != 18)) {
            IntrinsicMeasurePolicy alignmentModifier = BoxAlignmentFactory.create(Alignment.CENTER, false);
            int compositionKey = Long.hashCode(((Composer2) composer).contextKey);
            TextInputState currentSlotTable = ((Composer2) composer).slotTable();
            ChainableElement innerModifier = ComposeLayoutNode.materialize((Composer2) composer, modifier);
            ComposeNodeFactory.Companion.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.Constructor;
            ((Composer2) composer).startNode();
            // On first insertion the node is created from the applier; on recomposition the
            // existing node is reused, so the setters below compare against its previous values.
            if (((Composer2) composer).inserting) {
                ((Composer2) composer).createNode(applier);
            } else {
                ((Composer2) composer).useNode();
            }
            SharedUtils.updateIfChanged((Composer2) composer, ComposeNodeSetters.SetMeasurePolicy, alignmentModifier);
            SharedUtils.updateIfChanged((Composer2) composer, ComposeNodeSetters.SetSlotTable, currentSlotTable);
            SharedUtils.updateIfChanged((Composer2) composer, ComposeNodeSetters.SetHash, compositionKey);
            SharedUtils.recordInitializer((Composer2) composer, ComposeNodeSetters.Initializer);
            SharedUtils.updateIfChanged((Composer2) composer, ComposeNodeSetters.SetModifier, innerModifier);
            // The lower bound is clamped to the upper: minimumWidth 100 and maximumWidth 300 give
            // 100, while 400 and 300 give 300.
            Dp maxWidth = (Dp) MathUtils.min(new Dp(this.minimumWidth), new Dp(this.maximumWidth));
            // This is the span left above that bound, floored at zero: 300 - 100 gives 200, and
            // 300 - 300 gives 0.
            Dp resolvedMaxWidth = (Dp) MathUtils.max(new Dp(this.maximumWidth - maxWidth.value), new Dp(0.0F));
            ChainableElement timelineTaskModifier = AuthServiceLocator.toModifier(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(SizeModifiers.widthIn(FillModifier.Default, maxWidth.value, 0.0F, 2), resolvedMaxWidth.value), ((Dp) this.sizeState.getValue()).value));
            // The configured border style is used only in compact mode with a border width above
            // 0.01; otherwise the card falls back to Minimal.
            BorderStyle borderStyle = this.isCompact && this.borderWidth > 0.01F ? this.borderStyle : BorderStyle.Minimal;
            // dateEntry must be a NoDateEntry here, or the cast throws ClassCastException.
            TextStyle offlineStringStyle = ((NoDateEntry) this.dateEntry).label;
            SuspendFunction1 cardOnClick;
            // Each branch opens a replace group with its own key, so the remembered slot of one
            // branch is never read by the other.
            if (this.motionSettings.state.highContrast) {
                ((Composer2) composer).startReplaceGroup(-1896006249);
                ((Composer2) composer).endGroup(false);
                cardOnClick = this.onClick;
            } else {
                ((Composer2) composer).startReplaceGroup(-1895903143);
                Object rememberedValue = ((Composer2) composer).rememberedValue();
                // The ClickAction is built only the first time this group composes and is then
                // stored, so later recompositions hand the card the same handler instance.
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ClickAction(29);
                    ((Composer2) composer).updateRememberedValue(rememberedValue);
                }
                cardOnClick = (SuspendFunction1) rememberedValue;
                ((Composer2) composer).endGroup(false);
            }
            TimelineUiKt.renderTaskCard(
                timelineTaskModifier,
                this.showBorder,
                borderStyle,
                offlineStringStyle,
                cardOnClick,
                false,
                this.isCompact,
                (Composer2) composer,
                200704
            );
            ((Composer2) composer).endGroup(true);
        } else {
            ((Composer2) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
