/*
 * Wraps one long as an immutable value, so two instances compare equal, hash alike and print alike
 * exactly when their packed longs match.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        super();
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test and gives false.
        if (obj instanceof IndirectPointerEventData) {
            if (this.packedValue != ((IndirectPointerEventData) obj).packedValue) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringHashing.concat("IndirectPointerEventData(packedValue=", this.packedValue, ")");
    }
}
