/*
 * Runs a stored three-argument content lambda under a Composer, given the composer and an Integer
 * of flag bits, with kind choosing how. Kinds 0 and 1 go through the same steps: when V approves,
 * they set up a node with a policy, locals, key hash and modifier, run the content inside it and
 * finish with q(true). Any other kind only runs the content. Whenever V returns false, Y is called
 * instead and the content is skipped.
 */
package unnamed;

public final class ComposableBlock implements SuspendFunction2 {
    public final int kind;
    public final ComposeLambda3 content;

    public ComposableBlock(ComposeLambda3 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        NodeFactory nodeFactory = UiNode.FACTORY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Spacing spacing = Spacings.DEFAULT;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // These shared values are read for every kind, although the default path uses only unit,
        // contentScope and the content lambda.
        ContentScope contentScope = ContentScope.INSTANCE;
        ComposeLambda3 composeLambda3InvokeIt = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The low two bits of the flags decide z: the pair 2 gives false and any other
                // pair gives true. For example, flags 6 give 6&3 = 2, so z is false, while flags 3
                // give z true.
                if ((iIntValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // V receives bit 0 of the flags together with z; for flags 6 that is 0 and false.
                if (composerImpl.V(1 & iIntValue, z)) {
                    // The remembered value combines the default spacing with center alignment and
                    // is later set on the node as its POLICY; 54 is passed through unchanged.
                    RememberedValue rememberedValue = ComposeRuntime.remember(spacing, Alignments.center, composer, 54);
                    // Long.hashCode XORs the high and low 32-bit halves of U into the int that is
                    // later stored under KEY_HASH.
                    int hashCode = Long.hashCode(composerImpl.U);
                    LocalValues localValues = composerImpl.l();
                    ResolvedModifier resolvedModifier = Modifiers.resolve(composer, modifier);
                    composerImpl.j0();
                    // T chooses between handing the node factory to k and calling s0; the setter
                    // calls below run after either branch.
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    // The values computed before j0 are applied here in a fixed sequence, with
                    // sync between KEY_HASH and MODIFIER. Case 1 repeats this block exactly, so an
                    // edit here needs the same edit there.
                    NodeUpdates.set(composer, NodeSetters.POLICY, rememberedValue);
                    NodeUpdates.set(composer, NodeSetters.LOCALS, localValues);
                    Integer numValueOf = Integer.valueOf(hashCode);
                    NodeUpdates.set(composer, NodeSetters.KEY_HASH, numValueOf);
                    NodeUpdates.sync(composer);
                    NodeUpdates.set(composer, NodeSetters.MODIFIER, resolvedModifier);
                    // The content runs only after every setter, with 6 as its int argument, and
                    // q(true) follows it.
                    composeLambda3InvokeIt.invoke(contentScope, composer, 6);
                    composerImpl.q(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            // Case 1 takes the same steps as case 0, so choosing kind 0 or kind 1 changes nothing
            // observable.
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.V(1 & iIntValue2, z)) {
                    RememberedValue rememberedValue2 = ComposeRuntime.remember(spacing, Alignments.center, composer2, 54);
                    int hashCode2 = Long.hashCode(composerImpl3.U);
                    LocalValues localValues2 = composerImpl3.l();
                    ResolvedModifier resolvedModifier2 = Modifiers.resolve(composer2, modifier);
                    composerImpl3.j0();
                    if (composerImpl3.T) {
                        composerImpl3.k(nodeFactory);
                    } else {
                        composerImpl3.s0();
                    }
                    NodeUpdates.set(composer2, NodeSetters.POLICY, rememberedValue2);
                    NodeUpdates.set(composer2, NodeSetters.LOCALS, localValues2);
                    Integer numValueOf2 = Integer.valueOf(hashCode2);
                    NodeUpdates.set(composer2, NodeSetters.KEY_HASH, numValueOf2);
                    NodeUpdates.sync(composer2);
                    NodeUpdates.set(composer2, NodeSetters.MODIFIER, resolvedModifier2);
                    composeLambda3InvokeIt.invoke(contentScope, composer2, 6);
                    composerImpl3.q(true);
                } else {
                    composerImpl3.Y();
                }
                return unit;
            // Any kind other than 0 or 1 lands here: there is no node work, and the content
            // receives 0 instead of 6.
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if ((iIntValue3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                if (composerImpl5.V(1 & iIntValue3, z)) {
                    composeLambda3InvokeIt.invoke(contentScope, composer3, 0);
                } else {
                    composerImpl5.Y();
                }
                return unit;
        }
    }
}
