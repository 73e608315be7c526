/*
 * Immutable value object wrapping a non-null name string, with equality, hashing and text form all
 * derived from that single name.
 */
package unnamed;

public final class TaskName implements PaletteAction {
    public final String name;

    public TaskName(String str) {
        // null check
        str.getClass();
        this.name = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskName)) {
            return false;
        }
        TaskName taskName = (TaskName) other;
        if (!Objects2.areEqual(this.name, taskName.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Consistent with equals because both depend only on name, which the constructor has
        // already checked is non-null.
        return this.name.hashCode();
    }

    public final String toString() {
        return Texts.concat("TaskName(name=", this.name, ")");
    }
}
