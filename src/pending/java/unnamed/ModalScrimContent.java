package unnamed;
import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Composable body of a modal sheet: a box holding the scrim, with the sheet aligned inside it.
 */
public final class ModalScrimContent implements Function2 {
    public final SheetProperties config;
    public final SheetStateHolder drawerState;
    public final Function0 onDismiss;
    public final long contentColor;
    public final Modifier modifier;
    public final ComposeLambda sheetContent;
    public final Function2 nestedContent;
    public final ComposeLambda footer;
    public final ResolvedColor shape;
    public final long containerColor;
    public final long contentColorArgb;
    public final Function0 onTap;
    public final float elevation;
    public final boolean isVisible;

    public ModalScrimContent(SheetStateHolder sheetStateHolder,
                             SheetProperties sheetProperties,
                             Function0 onDismiss,
                             long contentColor, Modifier modifier,
                             Function0 onTap, float elevation, boolean isVisible,
                             ComposeLambda sheetContent,
                             Function2 nestedContent,
                             ResolvedColor shape, long containerColor, long contentColorArgb,
                             ComposeLambda footer) {
        this.drawerState = sheetStateHolder;
        this.config = sheetProperties;
        this.onDismiss = onDismiss;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.onTap = onTap;
        this.elevation = elevation;
        this.isVisible = isVisible;
        this.sheetContent = sheetContent;
        this.nestedContent = nestedContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColorArgb = contentColorArgb;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerScope = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // When the flags show that nothing changed, the body is skipped and no slots are read, so
        // the remembered values stay as they are.
        if (!((flags & 3) != 2 || !((Composer) composerScope).getSkipping())) {
            ((Composer) composerScope).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier baseModifier = ModifierBuilders.of(androidx.compose.foundation.layout.b.c);
        // Each nextSlot call pairs with one remembered value by position. Every composition must
        // read the slots in the same order, or values land in the wrong slots.
        Object scrimSlot = ((Composer) composerScope).rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        // EMPTY means this is the first composition, so the lambda is created once and kept.
        if (scrimSlot == emptyMarker) {
            scrimSlot = new NodeLambda(18);
            ((Composer) composerScope).updateSlot(scrimSlot);
        }
        Modifier boxModifier = ClipModifierFactory.apply(baseModifier, false, (Function1) scrimSlot);
        IntrinsicMeasurePolicy measurePolicy = BoxAlignmentFactory.measurePolicy(Alignments.BOX_ALIGNMENT, false);
        Composer composer2 = (Composer) composerScope;
        int keyHash = Long.hashCode(composer2.groupKey);
        TextInputState localState = composer2.currentLocalState();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, boxModifier);
        ComposeNodeCompanion.INSTANCE.getClass();
        Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
        // A new node is created on the first insert and reused after that. Every path must reach
        // the endNode call at the end of the method.
        composer2.startNode();
        if (composer2.getInserting()) {
            composer2.createNode(composeNodeFactory);
        } else {
            composer2.useNode();
        }
        // Each setter runs only when its value differs from the node's last one.
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeNodeSetters.SET_LOCAL_STATE, localState);
        Integer keyValue = Integer.valueOf(keyHash);
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyValue);
        ModuleStateHandlerRegistry2.recordInitializer(composer2, ComposeNodeSetters.RUN_INITIALIZER);
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        boolean stateChanged = ((Composer) composerScope).changed(this.drawerState);
        Object connectionSlot = ((Composer) composerScope).rememberedValue();
        // The connection is rebuilt when drawerState changes, so it never keeps an older sheet
        // state.
        if (stateChanged || connectionSlot == emptyMarker) {
            connectionSlot = new SheetScrollConnection(this.drawerState);
            ((Composer) composerScope).updateSlot(connectionSlot);
        }
        SheetScrollConnection scrollConnection = (SheetScrollConnection) connectionSlot;
        Object visibilitySlot = ((Composer) composerScope).rememberedValue();
        if (visibilitySlot == emptyMarker) {
            visibilitySlot = ChipRowComposable.derive(new SheetStateLambda(this.drawerState, 6));
            ((Composer) composerScope).updateSlot(visibilitySlot);
        }
        // The scrim alpha animates to 1 while the derived state is true and to 0 otherwise.
        StateHolder scrimAlpha = FloatAnimations.animate(((Boolean) ((StateHolder) visibilitySlot).getValue()).booleanValue() ? 1.0f : 0.0f, ComposeHelpersKt.animationSpec(FastAnimationSpec.DefaultEffects, (Composer) composerScope), "ScrimAlphaAnimation", (Composer) composerScope, 3072, 20);
        String stringResource = ComposeUtilKt.getStringResource((Composer) composerScope, 2131820705);
        // Tapping the scrim dismisses only when the sheet is dismissible; otherwise no action is
        // passed.
        Function0 action = this.config.dismissible ? this.onDismiss : null;
        Composer composer = (Composer) composerScope;
        boolean alphaChanged = composer.changed(scrimAlpha);
        Object colorSlot = composer.rememberedValue();
        // The color lambda is rebuilt whenever the alpha state object changes, so it always reads
        // the current animation.
        if (alphaChanged || colorSlot == emptyMarker) {
            colorSlot = new ScrimColorLambda(scrimAlpha, 0);
            composer.updateSlot(colorSlot);
        }
        CursorUtil.render(stringResource, null, action, (Function0) colorSlot, this.contentColor, composer, 0);
        AlignmentValue sheetAlignment = Alignments.SHEET_ALIGNMENT;
        // The sheet is aligned inside the box and wired to the scroll connection, so nested
        // scrolls reach drawerState.
        Modifier sheetModifier = NestedScrollModifiers.attach(AlignScope.INSTANCE.align(this.modifier, sheetAlignment), scrollConnection);
        SheetLayout.render(sheetModifier, this.drawerState, this.onTap, this.elevation, this.isVisible, this.config.interactive, this.sheetContent, this.nestedContent, this.shape, this.containerColor, this.contentColorArgb, 0.0f, this.footer, composer, 0);
        // Closes the node started above.
        composer.endNode(true);
        return Unit.INSTANCE;
    }
}
