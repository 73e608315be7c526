/*
 * Holds three arbitrary values, fixed at construction and serializable, with equality, hashing and
 * printing based on all three in order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class s0a implements Serializable {

    public final Object v;

    public final Object w;

    public final Object x;

    public s0a(Object first, Object second, Object third) {
        this.v = first;
        this.w = second;
        this.x = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof s0a)) return false;
        s0a triple = (s0a) other;
        if (!Intrinsics.areEqual(v, triple.v)) return false;
        if (!Intrinsics.areEqual(w, triple.w)) return false;
        if (!Intrinsics.areEqual(x, triple.x)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in v, w and x with multiplier 31, each null counting as 0, so
        // three nulls hash to 0.
        int result = 0;
        result = 31 * result + (v != null ? v.hashCode() : 0);
        result = 31 * result + (w != null ? w.hashCode() : 0);
        result = 31 * result + (x != null ? x.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints like "(a, b, c)", with null shown as "null".
        return "(" + v + ", " + w + ", " + x + ")";
    }
}
