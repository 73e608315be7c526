/*
 * Wraps one ListLocator as a value object, so equality, hash code and text form all come from that
 * single color field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StructuredThemeColor {
    public final ListLocator color;

    public StructuredThemeColor(ListLocator color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // comparison.
        if (!(o instanceof StructuredThemeColor)) return false;
        StructuredThemeColor other = (StructuredThemeColor) o;
        return Intrinsics.areEqual(this.color, other.color);
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public final String toString() {
        return "StructuredThemeColor(color=" + this.color + ")";
    }
}
