/*
 * Instances of this key all equal each other and share one fixed hash code, so any two of them act
 * as the same map key.
 */
package unnamed;

public final class ZeroFloatKey extends FloatKey {

    @Override public boolean equals(final Object that) {
        if (this == that) { return true; }
        if (!(that instanceof ZeroFloatKey)) { return false; }
        return true;
    }

    @Override public int hashCode() {
        return Float.hashCode(0.08F);
    }

}
