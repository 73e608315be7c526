/*
 * Immutable pairing of a timezone id string with a display label. Equality and hashing both use
 * the two fields, so bundles with the same id and label compare equal and hash alike.
 */
package unnamed;

public final class
TimezoneBundle {
    public final String timezoneId;
    public final String label;

    public TimezoneBundle(
        String timezoneIdString,
        String label_str
    ) {
        this.timezoneId = timezoneIdString;
        this.label = label_str;
    }

    @Override
    public final boolean equals(
        Object other
    ) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TimezoneBundle)) {
            return false;
        }

        TimezoneBundle bundle = (TimezoneBundle) other;
        // This bundle's fields are dereferenced directly, so a null id or label on this side
        // throws NullPointerException instead of returning false.
        if (!this.timezoneId.equals(bundle.timezoneId) || !this.label.equals(bundle.label)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a label hash of 5 and an id hash of 2 give 5 + 2 * 31 = 67. Large hashes wrap
        // around without error.
        return this.label.hashCode() + this.timezoneId.hashCode() * 31;
    }


    @Override
    public final String toString() {
        return "TimezoneBundle(timezoneId=" + this.timezoneId +
                ", label=" + this.label +
                ")";
    }

}
