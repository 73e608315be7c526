package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of five composable bodies chosen by branch. first and second are cast to the types that
 * branch expects, so a mismatched pair throws ClassCastException only when invoked.
 */
public final class ComposeLambda3 implements Function2 {
    public final int branch;
    public final long tag;
    public final Object first;
    public final Object second;

    /**
     * Always selects branch 0; flags is not stored.
     */
    public ComposeLambda3(PanelContent panelContent, Modifier chainableElement, long tag, int flags) {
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
        // Branch 4, and any value outside 0 to 3, takes the default case.
        switch (this.branch) {
            case 0:
                PanelContent panelContent = (PanelContent) first;
                Modifier chainableElement = (Modifier) second;
                // changedArg must be a non-null Integer. The cast below throws otherwise, even
                // though its value is unused.
                ComposerApi composer = (ComposerApi) composerArg;
                ((Integer) changedArg).getClass();
                PanelComposables.panel(panelContent, chainableElement, this.tag, composer, ComposableUtils.interleaveBits(1));
                return unit;
            case 1:
                ModifierChain modifierChain = (ModifierChain) first;
                Function3 suspendPair = (Function3) second;
                ComposerApi composer2 = (ComposerApi) composerArg;
                int changed = (Integer) changedArg;
                Composer composer3 = (Composer) composer2;
                // The content runs unless the changed flags allow skipping it.
                if (((changed & 3) != 2 || !composer3.getSkipping())) {
                    TextStyleSpec textStyle = ((ColorSchemeHolder) composer3.consume(ColorSchemeKey.LOCAL)).theme.textStyle;
                    LambdaContent content = ComposableLambdas.rememberComposableLambda(417635459, new ContentLambda(11, modifierChain, suspendPair), composer3);
                    SurfaceComposables.surface(this.tag, textStyle, content, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Modifier chainableElement2 = (Modifier) second;
                Function1 suspendFunction1 = (Function1) first;
                ComposerApi composer4 = (ComposerApi) composerArg;
                ((Integer) changedArg).getClass();
                SymbolIcons.ItemCard(chainableElement2, this.tag, suspendFunction1, composer4, ComposableUtils.interleaveBits(7));
                return unit;
            case 3:
                StateFlowHolder2 stateFlowHolder2 = (StateFlowHolder2) first;
                String label = (String) second;
                ComposerApi composer5 = (ComposerApi) composerArg;
                int changed2 = (Integer) changedArg;
                Composer composer6 = (Composer) composer5;
                // Same skip rule as branch 1, using the low two bits of changed.
                if (((changed2 & 3) != 2 || !composer6.getSkipping())) {
                    ButtonColorSet colors = ButtonColorDefaults.colors(0L, this.tag, composer6, 13);
                    boolean holderChanged = composer6.changed(stateFlowHolder2);
                    Object onClick = composer6.rememberedValue();
                    // Recreate the remembered click action when the holder changed or nothing is stored yet.
                    if (holderChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new StateFlowAction(stateFlowHolder2, 2);
                        composer6.updateRememberedValue(onClick);
                    }
                    ButtonComposables.textButton((Callback0) onClick, null, false, null, colors, null, ComposableLambdas.rememberComposableLambda(521110564, new TextLabelLambda(label, 11), composer6), composer6, 805306368, 494);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                TextStyleSpec textStyle2 = (TextStyleSpec) first;
                Function2 suspendFunction2 = (Function2) second;
                ComposerApi composer7 = (ComposerApi) composerArg;
                int changed3 = (Integer) changedArg;
                Composer composer8 = (Composer) composer7;
                if (((changed3 & 3) != 2 || !composer8.getSkipping())) {
                    ChipRowComposable.chipRow(this.tag, textStyle2, suspendFunction2, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The branch passed here must match the types of first and second as cast in invoke.
     */
    public ComposeLambda3(int branch, long tag, Object first, Object second) {
        this.branch = branch;
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects branch 2. The element goes into second and the function into first, the
     * reverse of the parameter order. flags is not stored.
     */
    public ComposeLambda3(Modifier chainableElement, long tag, Function1 suspendFunction1, int flags) {
        this.branch = 2;
        this.second = chainableElement;
        this.tag = tag;
        this.first = suspendFunction1;
    }
}
