/*
 * Composable body of a modal sheet: in one box node it emits a scrim whose alpha animates toward 1
 * or 0, then the sheet aligned inside the box. Values that must outlive a recomposition (the
 * NodeLambda for the box modifier, the scroll connection, the derived visibility state and the
 * scrim color lambda) sit in composer slots read with nextSlot in a fixed order, so that order
 * must stay the same on every run. onDismiss and contentColor feed the scrim, config feeds both,
 * and the remaining fields go to SheetLayout.render.
 */
package unnamed;

public final class ModalScrimContent implements SuspendFunction2 {
    public final SheetProperties config;
    public final SheetStateHolder drawerState;
    public final Action onDismiss;
    public final long contentColor;
    public final Modifier3 modifier;
    public final ComposeLambda sheetContent;
    public final SuspendFunction2 nestedContent;
    public final ComposeLambda footer;
    public final ResolvedColor shape;
    public final long containerColor;
    public final long contentColorArgb;
    public final Action onTap;
    public final float elevation;
    public final boolean isVisible;

    public ModalScrimContent(SheetStateHolder sheetStateHolder,
                             SheetProperties sheetProperties,
                             Action onDismiss,
                             long contentColor, Modifier3 modifier,
                             Action onTap, float elevation, boolean isVisible,
                             ComposeLambda sheetContent,
                             SuspendFunction2 nestedContent,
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
        ComposerScope composerScope = (ComposerScope) obj;
        int flags = ((Integer) obj2).intValue();
        // When the low two bits of flags equal 2, for example flags 6, the second argument is
        // false and the composer may skip the body; flags 3 passes true.
        if (!((Composer2) composerScope).shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((Composer2) composerScope).skip();
            return Unit.INSTANCE;
        }
        Modifier3 baseModifier = ModifierBuilders.of(androidx.compose.foundation.layout.b.c);
        Object scrimSlot = ((Composer2) composerScope).nextSlot();
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        // An empty slot means the first composition: the lambda is created once and stored, and
        // later runs reuse it.
        if (scrimSlot == emptyMarker) {
            scrimSlot = new NodeLambda(18);
            ((Composer2) composerScope).updateSlot(scrimSlot);
        }
        Modifier3 boxModifier = ClipModifierFactory.apply(baseModifier, false, (ValueTransform) scrimSlot);
        IntrinsicMeasurePolicy measurePolicy = BoxAlignmentFactory.measurePolicy(Alignments.BOX_ALIGNMENT, false);
        Composer2 composer2 = (Composer2) composerScope;
        int keyHash = Long.hashCode(composer2.groupKey);
        TextInputState localState = composer2.currentLocalState();
        Modifier3 materializedModifier = Flows.materializeModifier(composer2, boxModifier);
        ComposeNodeCompanion.INSTANCE.getClass();
        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
        composer2.startNode();
        // While inserting, a new node is created from the factory; otherwise the existing node at
        // this position is reused.
        if (composer2.inserting) {
            composer2.createNode(composeNodeFactory);
        } else {
            composer2.useNode();
        }
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeNodeSetters.SET_LOCAL_STATE, localState);
        Integer keyValue = Integer.valueOf(keyHash);
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeNodeSetters.SET_COMPOSITE_KEY, keyValue);
        ModuleStateHandlerRegistry2.recordInitializer(composer2, ComposeNodeSetters.RUN_INITIALIZER);
        ModuleStateHandlerRegistry2.updateIfChanged(composer2, ComposeNodeSetters.SET_MODIFIER, materializedModifier);
        // The connection is rebuilt when drawerState changed since the last run, as well as on
        // first composition.
        boolean stateChanged = ((Composer2) composerScope).changed(this.drawerState);
        Object connectionSlot = ((Composer2) composerScope).nextSlot();
        if (stateChanged || connectionSlot == emptyMarker) {
            connectionSlot = new SheetScrollConnection(this.drawerState);
            ((Composer2) composerScope).updateSlot(connectionSlot);
        }
        SheetScrollConnection scrollConnection = (SheetScrollConnection) connectionSlot;
        Object visibilitySlot = ((Composer2) composerScope).nextSlot();
        // Created only on first composition; its value is read below to choose the alpha target.
        if (visibilitySlot == emptyMarker) {
            visibilitySlot = ChipRowComposable.derive(new SheetStateLambda(this.drawerState, 6));
            ((Composer2) composerScope).updateSlot(visibilitySlot);
        }
        // Target alpha is 1.0 while the derived value is true and 0.0 otherwise; the animation
        // moves toward it.
        StateHolder scrimAlpha = FloatAnimations.animate(((Boolean) ((StateHolder) visibilitySlot).getValue()).booleanValue() ? 1.0f : 0.0f, ComposeHelpersKt.animationSpec(FastAnimationSpec.DefaultEffects, (Composer2) composerScope), "ScrimAlphaAnimation", (Composer2) composerScope, 3072, 20);
        String stringResource = ComposeUtilKt.getStringResource((Composer2) composerScope, 2131820705);
        // With a non-dismissible config the scrim receives null instead of onDismiss.
        Action action = this.config.dismissible ? this.onDismiss : null;
        Composer2 composer = (Composer2) composerScope;
        boolean alphaChanged = composer.changed(scrimAlpha);
        Object colorSlot = composer.nextSlot();
        // The color lambda reads scrimAlpha and is rebuilt when that state object changes.
        if (alphaChanged || colorSlot == emptyMarker) {
            colorSlot = new ScrimColorLambda(scrimAlpha, 0);
            composer.updateSlot(colorSlot);
        }
        // The scrim is emitted before the sheet, so the sheet is placed over it in the box.
        CursorUtil.render(stringResource, null, action, (Action) colorSlot, this.contentColor, composer, 0);
        AlignmentValue sheetAlignment = Alignments.SHEET_ALIGNMENT;
        // The caller's modifier is first aligned in the box, then given the scroll connection for
        // nested scrolling.
        Modifier3 sheetModifier = NestedScrollModifiers.attach(AlignScope.INSTANCE.align(this.modifier, sheetAlignment), scrollConnection);
        SheetLayout.render(sheetModifier, this.drawerState, this.onTap, this.elevation, this.isVisible, this.config.interactive, this.sheetContent, this.nestedContent, this.shape, this.containerColor, this.contentColorArgb, 0.0f, this.footer, composer, 0);
        // Closes the node started above; the skip path returns before startNode, so it needs no
        // endNode.
        composer.endNode(true);
        return Unit.INSTANCE;
    }
}
