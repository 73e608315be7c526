/*
 * Immutable value for a relative line segment given by dx and dy, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class RelativeLineTo extends OffsetBase {

    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo otherOffsetHandler = (RelativeLineTo) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx, otherOffsetHandler.dx) != 0) {
            return false;
        }
        if (Float.compare(this.dy, otherOffsetHandler.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
