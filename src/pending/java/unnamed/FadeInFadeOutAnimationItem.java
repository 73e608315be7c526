/*
 * Pairs a key with a transition lambda as an immutable value whose equality, hashing and text form
 * use both fields.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ComposeLambda transition;

    public FadeInFadeOutAnimationItem(StateFlowHolder2 key, ComposeLambda transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FadeInFadeOutAnimationItem) {
            FadeInFadeOutAnimationItem other = (FadeInFadeOutAnimationItem) obj;
            // Keys are compared by value and transitions by reference, so two items with equal
            // keys but different lambda instances are not equal.
            return Objects2.areEqual(this.key, other.key) && this.transition == other.transition;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.key;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // A null key contributes 0, so the hash is then just the transition's hash.
        return i * 31 + this.transition.hashCode();
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
