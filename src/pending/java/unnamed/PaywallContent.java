package unnamed;
import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Composable body for a centred card; all layout inputs are captured at construction and never
 * change afterwards.
 */
public final class PaywallContent implements Function3 {
    public final float minimumWidth;
    public final float maximumWidth;
    public final StateHolder sizeState;
    public final boolean showBorder;
    public final boolean isCompact;
    public final float borderWidth;
    public final BorderStyle borderStyle;
    public final DateEntry dateEntry;
    public final MotionSettings motionSettings;
    public final Function1 onClick;

    public PaywallContent(float minimumWidth, float maximumWidth, StateHolder sizeState, boolean showBorder, boolean isCompact, float borderWidth, BorderStyle borderStyle, DateEntry dateEntry, MotionSettings motionSettings, Function1 onClick) {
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
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // Record whether the modifier changed unless the caller already did
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changed(modifier) ? 4 : 2;
        }
        // Recomposition is skipped only when nothing changed and the composer allows it; otherwise
        // the group end is skipped.
        if (((flags & 19) != 18 || !((Composer) composer).getSkipping())) {
            IntrinsicMeasurePolicy alignmentModifier = BoxAlignmentFactory.create(Alignment.CENTER, false);
            int compositionKey = Long.hashCode(((Composer) composer).contextKey);
            TextInputState currentSlotTable = ((Composer) composer).getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier((Composer) composer, modifier);
            ComposeNodeFactory.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();
            ((Composer) composer).startNode();
            // A new node is created on first composition; later passes reuse the existing node and
            // only update changed properties.
            if (((Composer) composer).inserting) {
                ((Composer) composer).createNode(applier);
            } else {
                ((Composer) composer).useNode();
            }
            NodeUpdater.set((Composer) composer, ComposeUiNode.Companion.getSetMeasurePolicy(), alignmentModifier);
            NodeUpdater.set((Composer) composer, ComposeUiNode.Companion.getSetCompositionLocalMap(), currentSlotTable);
            NodeUpdater.set((Composer) composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositionKey);
            NodeUpdater.reconcile((Composer) composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set((Composer) composer, ComposeUiNode.Companion.getSetModifier(), innerModifier);
            // For example, minimum 120 and maximum 200 give 120 here and 80 below; a minimum above
            // the maximum is clamped to the maximum.
            Dp maxWidth = (Dp) MathUtils.min(new Dp(this.minimumWidth), new Dp(this.maximumWidth));
            // Clamped at zero so the extra width is never negative.
            Dp resolvedMaxWidth = (Dp) MathUtils.max(new Dp(this.maximumWidth - maxWidth.value), new Dp(0.0F));
            Modifier timelineTaskModifier = AuthServiceLocator.toModifier(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.r(SizeModifiers.widthIn(FillModifier.Default, maxWidth.value, 0.0F, 2), resolvedMaxWidth.value), ((Dp) this.sizeState.getValue()).value));
            // The configured style applies only to compact cards with a border wider than 0.01;
            // all others fall back to Minimal.
            BorderStyle borderStyle = this.isCompact && this.borderWidth > 0.01F ? this.borderStyle : BorderStyle.Minimal;
            // dateEntry must be a NoDateEntry, or this cast throws.
            TextStyle offlineStringStyle = ((NoDateEntry) this.dateEntry).label;
            Function1 cardOnClick;
            // The two branches use distinct group keys so their slot contents never mix.
            if (this.motionSettings.state.highContrast) {
                ((Composer) composer).startReplaceGroup(-1896006249);
                ((Composer) composer).endReplaceGroup();
                cardOnClick = this.onClick;
            } else {
                ((Composer) composer).startReplaceGroup(-1895903143);
                Object rememberedValue = ((Composer) composer).rememberedValue();
                // The ClickAction is created once and reused on later recompositions.
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new ClickAction(29);
                    ((Composer) composer).updateRememberedValue(rememberedValue);
                }
                cardOnClick = (Function1) rememberedValue;
                ((Composer) composer).endReplaceGroup();
            }
            TimelineUiKt.renderTaskCard(
                timelineTaskModifier,
                this.showBorder,
                borderStyle,
                offlineStringStyle,
                cardOnClick,
                false,
                this.isCompact,
                (Composer) composer,
                200704
            );
            ((Composer) composer).endNode();
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
