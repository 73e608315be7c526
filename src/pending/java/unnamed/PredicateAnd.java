/*
 * Joins two chain elements into one: all must hold for both, folding visits first and then second,
 * and equality, hashing and toString all depend on that order.
 */
package unnamed;

public final class PredicateAnd implements ChainableElement {
    public final ChainableElement first;
    public final ChainableElement second;

    public PredicateAnd(ChainableElement chainableElement, ChainableElement chainableElement2) {
        this.first = chainableElement;
        this.second = chainableElement2;
    }

    @Override
    public final boolean all(SuspendFunction1 suspendFunction1) {
        // Short-circuits: second is not consulted when first returns false.
        return this.first.all(suspendFunction1) && this.second.all(suspendFunction1);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PredicateAnd) {
            PredicateAnd andVar = (PredicateAnd) object;
            // Order matters, so an element joining a then b differs from one joining b then a
            // unless the parts are equal.
            if (!this.first.equals(andVar.first) || !Objects2.areEqual(this.second, andVar.second)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object foldIn(Object object, SuspendFunction2 suspendFunction3) {
        return this.second.foldIn(this.first.foldIn(object, suspendFunction3), suspendFunction3);
    }

    @Override
    public final int hashCode() {
        int n = this.first.hashCode();
        return this.second.hashCode() * 31 + n;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Folds both parts with CONCAT, starting from an empty string, and wraps the text in
        // brackets.
        String string2 = BuilderAppender.appendAndBuild(sb, (String) this.foldIn("", FoldFunctions.CONCAT), ']');
        return string2;
    }
}
