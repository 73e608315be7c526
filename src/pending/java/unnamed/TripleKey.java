/*
 * Key made of three resolved colors, equal only when all three positions match pairwise.
 */
package unnamed;

public final class TripleKey {
    public final ResolvedColor first;
    public final ResolvedColor second;
    public final ResolvedColor third;

    public TripleKey(ResolvedColor resolvedColor, ResolvedColor resolvedColor2, ResolvedColor resolvedColor3) {
        this.first = resolvedColor;
        this.second = resolvedColor2;
        this.third = resolvedColor3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Order matters: swapping two colors gives an unequal key unless those colors are equal.
        if (object != null && object instanceof TripleKey) {
            TripleKey tripleKey = (TripleKey) object;
            if (!Objects2.areEqual(this.first, tripleKey.first)) {
                return false;
            }
            if (!Objects2.areEqual(this.second, tripleKey.second)) {
                return false;
            }
            if (!Objects2.areEqual(this.third, tripleKey.third)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31, so hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026;
        // a null color throws a NullPointerException here.
        return (this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.third.hashCode();
    }
}
