/*
 * Wraps a single layout id as a value object: equality, hash and string form all come from the id
 * alone.
 */
package unnamed;

public final class LayoutInfo {

    public final int layoutId;

    public LayoutInfo(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutInfo)) {
            return false;
        }
        // The class is final, so an instanceof check keeps equality symmetric, and two instances
        // with the same id are interchangeable.
        return this.layoutId == ((LayoutInfo) other).layoutId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public String toString() {
        return ComposeStringResources.appendClose(new StringBuilder("LayoutInfo(layoutId="), this.layoutId, ')');
    }
}
