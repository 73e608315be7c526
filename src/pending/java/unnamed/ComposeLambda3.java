/*
 * Implements one two-argument callable whose behaviour is chosen by branch. Each invoke casts the
 * stored first and second values, plus composerArg and changedArg, to the types that branch
 * expects, then renders one composable and passes the stored tag along. Branches 0 and 2 call
 * straight through. Branches 1 and 3, and the default branch, first ask the composer whether to
 * run and otherwise skip to the group end. Every path returns UnitResult.INSTANCE.
 */
package unnamed;

/**
 * first and second are untyped slots whose real types are set by branch, so storing the wrong pair
 * for a branch fails with ClassCastException on invoke.
 */
public final class ComposeLambda3 implements SuspendFunction2 {
    public final int branch;
    public final long tag;
    public final Object first;
    public final Object second;

    /**
     * This builds branch 0, with the panel content in first and the element in second. flags is
     * not stored.
     */
    public ComposeLambda3(PanelContent panelContent, ChainableElement chainableElement, long tag, int flags) {
        this.branch = 0;
        this.first = panelContent;
        this.second = chainableElement;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.branch) {
            case 0:
                PanelContent panelContent = (PanelContent) first;
                ChainableElement chainableElement = (ChainableElement) second;
                ComposerApi composer = (ComposerApi) composerArg;
                ((Integer) changedArg).getClass();
                PanelComposables.panel(panelContent, chainableElement, this.tag, composer, ComposableUtils.interleaveBits(1));
                return unit;
            case 1:
                ModifierChain modifierChain = (ModifierChain) first;
                SuspendPair suspendPair = (SuspendPair) second;
                ComposerApi composer2 = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                Composer2 composer3 = (Composer2) composer2;
                // The content runs unless the changed flags allow skipping it.
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The theme's text style is read from the composer's ColorSchemeKey.LOCAL
                    // value on each run.
                    TextStyleSpec textStyle = ((ColorSchemeHolder) composer3.consume(ColorSchemeKey.LOCAL)).theme.textStyle;
                    LambdaContent content = AuthServiceLocator.composableLambda(417635459, new ContentLambda(11, modifierChain, suspendPair), composer3);
                    SurfaceComposables.surface(this.tag, textStyle, content, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                ChainableElement chainableElement2 = (ChainableElement) second;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) first;
                ComposerApi composer4 = (ComposerApi) composerArg;
                ((Integer) changedArg).getClass();
                SymbolIcons.ItemCard(chainableElement2, this.tag, suspendFunction1, composer4, ComposableUtils.interleaveBits(7));
                return unit;
            case 3:
                StateFlowHolder2 stateFlowHolder2 = (StateFlowHolder2) first;
                String label = (String) second;
                ComposerApi composer5 = (ComposerApi) composerArg;
                int changed2 = (Integer) changedArg;
                Composer2 composer6 = (Composer2) composer5;
                if (composer6.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ButtonColorSet colors = ButtonColorDefaults.colors(0L, this.tag, composer6, 13);
                    boolean holderChanged = composer6.changed(stateFlowHolder2);
                    Object onClick = composer6.rememberedValue();
                    // Recreate the remembered click action when the holder changed or nothing is stored yet.
                    if (holderChanged || onClick == ComposerSentinel.EMPTY) {
                        onClick = new StateFlowAction(stateFlowHolder2, 2);
                        composer6.updateRememberedValue(onClick);
                    }
                    ButtonComposables.textButton((Callback0) onClick, null, false, null, colors, null, AuthServiceLocator.composableLambda(521110564, new TextLabelLambda(label, 11), composer6), composer6, 805306368, 494);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Any branch value other than 0 to 3, whether 4 or a negative number, renders the chip
            // row.
            default:
                TextStyleSpec textStyle2 = (TextStyleSpec) first;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) second;
                ComposerApi composer7 = (ComposerApi) composerArg;
                int changed3 = (Integer) changedArg;
                Composer2 composer8 = (Composer2) composer7;
                if (composer8.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    ChipRowComposable.chipRow(this.tag, textStyle2, suspendFunction2, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * branch is stored without a check, and invoke uses it to pick the case, so first and second
     * must match that case's casts.
     */
    public ComposeLambda3(int branch, long tag, Object first, Object second) {
        this.branch = branch;
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * This fixes branch 2. The element goes into second and the callback into first, the reverse
     * of their argument order, because that is how invoke reads them. flags is not stored.
     */
    public ComposeLambda3(ChainableElement chainableElement, long tag, SuspendFunction1 suspendFunction1, int flags) {
        this.branch = 2;
        this.second = chainableElement;
        this.tag = tag;
        this.first = suspendFunction1;
    }
}
