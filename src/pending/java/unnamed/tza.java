/*
 * Serializable wrapper that delegates compare, equals, hashCode and toString to a single
 * Comparator. Two wrappers are equal when their comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class tza
extends ComparatorBase
implements Serializable {

    public final Comparator comparator;

    public tza(Comparator comparator) {
        super(0);
        // A null comparator fails here through getClass, so comparator is never null afterwards.
        comparator.getClass();
        this.comparator = comparator;
    }

    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof tza)) {
            return false;
        }
        tza other = (tza)object;
        return this.comparator.equals(other.comparator);
    }

    public final int hashCode() {
        return this.comparator.hashCode();
    }

    public final String toString() {
        return this.comparator.toString();
    }
}
