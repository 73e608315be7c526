/*
 * Immutable value pairing a color string with a usage count; equals, hashCode and toString use
 * only those two fields, so equal pairs match as map keys or set elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UsedTaskColorCount {

    public final String color;

    public final int usageCount;

    public UsedTaskColorCount(String color, int usageCount) {
        this.color = color;
        this.usageCount = usageCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsedTaskColorCount)) {
            return false;
        }
        UsedTaskColorCount usedTaskColorCount = (UsedTaskColorCount) obj;
        return Intrinsics.areEqual(this.color, usedTaskColorCount.color)
            && this.usageCount == usedTaskColorCount.usageCount;
    }

    public int hashCode() {
        // Example: color "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.usageCount)
            + (this.color.hashCode() * 31);
    }

    public String toString() {
        return "UsedTaskColorCount(color=" + this.color + ", usageCount=" + this.usageCount + ")";
    }
}
