/*
 * Serializable immutable triple of any three values, each possibly null, with value-based equals
 * and hashCode and a (first, second, third) string form.
 */
package unnamed;

import java.io.Serializable;

public final class Trio implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Performs no copies or checks, so any of the three values may be null.
     */
    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trio)) {
            return false;
        }
        Trio that = (Trio)other;
        // Compares each position with Objects2.equalValues, in order, stopping at the first
        // mismatch.
        if (!Objects2.equalValues(this.first, that.first)) {
            return false;
        }
        if (!Objects2.equalValues(this.second, that.second)) {
            return false;
        }
        if (!Objects2.equalValues(this.third, that.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        int firstHash;
        if (value == null) {
            firstHash = 0;
        } else {
            firstHash = value.hashCode();
        }

        value = this.second;
        int secondHash;
        if (value == null) {
            secondHash = 0;
        } else {
            secondHash = value.hashCode();
        }

        value = this.third;
        int thirdHash;
        if (value == null) {
            thirdHash = 0;
        } else {
            thirdHash = value.hashCode();
        }

        // Null parts hash as 0; part hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (firstHash * 31 + secondHash) * 31 + thirdHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(", ");
        // Appends the third value and the closing parenthesis through
        // BuilderAppender.appendObject, which returns the finished string, such as (a, b, c).
        return BuilderAppender.appendObject(builder, this.third, ')');
    }
}
