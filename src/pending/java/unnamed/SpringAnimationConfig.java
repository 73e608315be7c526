/*
 * Immutable spring settings made of a damping ratio, a stiffness and an optional anchor value. a()
 * turns them into an s27, converting the anchor to a vector with the supplied converter. equals
 * and hashCode both cover all three fields.
 */
package unnamed;

public final class SpringAnimationConfig implements i93 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object anchorValue;

    public SpringAnimationConfig(Object anchorValue, int flags) {
        // Defaults are damping 1.0 and stiffness 1500.0. Bit 4 of flags drops the anchor: flags 4
        // or 6 give a null anchor, while flags 0 or 2 keep it.
        this(1.0f, 1500.0f, (flags & 4) != 0 ? null : anchorValue);
    }

    public SpringAnimationConfig(float dampingRatio, float stiffness, Object anchorValue) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.anchorValue = anchorValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SpringAnimationConfig) {
            SpringAnimationConfig springConfig = (SpringAnimationConfig) other;
            if (springConfig.dampingRatio == this.dampingRatio && springConfig.stiffness == this.stiffness && lj4.n(springConfig.anchorValue, this.anchorValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public s27 a(ya2 convertToVector) {
        uw animationVectorInvoke;
        Object obj = this.anchorValue;
        // A null anchor produces a null vector without calling the converter.
        if (obj == null) {
            animationVectorInvoke = null;
        } else {
            animationVectorInvoke = (uw) convertToVector.b().invoke(obj);
        }
        return new s27(this.dampingRatio, this.stiffness, animationVectorInvoke);
    }

    @Override
    public int hashCode() {
        Object obj = this.anchorValue;
        // The anchor hash (0 when null) times 31 is folded with dampingRatio, and stiffness's hash
        // is then added.
        return Float.hashCode(this.stiffness) + Hashing.combineFloat(this.dampingRatio, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }
}
