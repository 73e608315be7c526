/*
 * Builds the spinnerAnimation modifier chain once, when the class loads.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final ChainableElement spinnerAnimation;

    static {
        TextFieldComposableImpl firstLayer = new TextFieldComposableImpl(0);
        ChainableElement chainableElement = FillModifier.INSTANCE;
        // The first spec is built but not kept.
        ordNatural.spaced(SemanticsKt.semantics(BuildersKt.animate(chainableElement, firstLayer), true,
                new SemanticsLambda(0)), 10.0f, 0.0f, 2);
        // Only this chain is stored. It uses layer 1 and the arguments 0.0f, 10.0f, 1, where the
        // discarded one used layer 0 and 10.0f, 0.0f, 2.
        spinnerAnimation = ordNatural.spaced(SemanticsKt.semantics(BuildersKt.animate(chainableElement,
                new TextFieldComposableImpl(1)), true, new SemanticsLambda(0)), 0.0f, 10.0f, 1);
    }
}
