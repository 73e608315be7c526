/*
 * Composable content for a timeline task title: invoke draws a horizontally padded box whose
 * content comes from TitleBrushLambda, then a content box, then a title row. The row gets the
 * task's completion state, a color pair built from colorValue, and a click action remembered
 * across recompositions.
 */
package unnamed;

public final class TitleContentLambda implements SuspendPair {
    public final long colorValue;
    public final String label;
    public final GradientBrush startBrush;
    public final TimelineTaskViewEntity style;
    public final float cornerRadius;
    public final SuspendFunction2 spacingProvider;
    public final GradientBrush endBrush;


    public TitleContentLambda(
            TimelineTaskViewEntity style,
            long colorValue,
            SuspendFunction2 spacingProvider,
            String label,
            GradientBrush startBrush,
            float cornerRadius,
            GradientBrush endBrush) {
        super();

        this.style = style;
        this.colorValue = colorValue;
        this.spacingProvider = spacingProvider;
        this.label = label;
        this.startBrush = startBrush;
        this.cornerRadius = cornerRadius;
        this.endBrush = endBrush;
    }


    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LayoutScope layoutScope = (LayoutScope)scope;
        ComposerScope composerScope2 = (ComposerScope)composer;
        changed = ((Integer) changed).intValue();
        // getClass throws on a null scope before anything is drawn.
        layoutScope.getClass();
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        LayoutModifier paddedModifier = ComposeUtilsKt.paddingHorizontal(modifierFactory, 16.0f);

        TitleBrushLambda title = new TitleBrushLambda(this.startBrush, this.cornerRadius, this.style, this.endBrush);


        BoxLayouts.renderBox(paddedModifier, 0, 0, AuthServiceLocator.composableLambda(1294253431, title, composerScope2), composerScope2, 3072, 6);
        BoxHelper.drawBox(LayoutScope.content(), composerScope2, 0);


        LayoutModifier rowModifier = ComposeUtilsKt.paddingHorizontal(modifierFactory, 8.0f);
        boolean completedAt = this.style.hasCompletedAt();


        // Both halves of the pair wrap the same colorValue.
        ColorPair pair = new ColorPair(new ColorValueHolder(this.colorValue), new ColorValueHolder(this.colorValue));
        Composer2 composer2 = (Composer2) composerScope2;
        composer2.startReplaceGroup(-879562141);
        ColorStateHolder stateHolder = new ColorStateHolder(pair);
        composer2.endReplaceableGroup(false);

        SuspendFunction2 spacing = this.spacingProvider;

        // |= does not short-circuit, so all three checks run every pass; a change in
        // spacingProvider, style or label, or the EMPTY sentinel on the first pass, rebuilds the
        // click lambda.
        boolean spacingChanged = composer2.changed(spacing);
        spacingChanged |= composer2.changedInstance(this.style);
        spacingChanged |= composer2.changed(this.label);

        Object value = composer2.rememberedValue();

        if(spacingChanged || value == ComposerEmpty.EMPTY) {
            ClickLambda ret = new ClickLambda(spacing, this.style, this.label, 0);


            // Storing the lambda lets later passes reuse the same instance while its inputs stay
            // unchanged.
            composer2.updateRememberedValue(ret);
            value = ret;
        }
        // The remembered value is cast to Action, so whatever this slot holds must be an Action or
        // the cast throws.
        TitleRenderer.renderTitle(completedAt, (Action) value, rowModifier, null, stateHolder, 0, composer2, 0);
        return Unit.INSTANCE;
    }
}
