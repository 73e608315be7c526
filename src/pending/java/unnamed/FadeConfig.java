/*
 * Value pairing an alpha with an animation spec, with equals, hashCode and toString computed over
 * both fields.
 */
package unnamed;

public final class FadeConfig {
    public final float alpha;
    public final AnimationSettings animationSpec;

    public FadeConfig(float alpha, AnimationSettings animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FadeConfig)) {
            return false;
        }
        FadeConfig other = (FadeConfig) o;
        float otherAlpha = other.alpha;
        // Alpha is compared with primitive ==, and the spec comparison is delegated to lj4.n.
        return this.alpha == otherAlpha && lj4.n(animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(alpha) * 31;
        // Combines the fields as the alpha hash times 31 plus the spec's hash, and dereferences
        // the spec without a null check.
        return animationSpec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FadeConfig(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
