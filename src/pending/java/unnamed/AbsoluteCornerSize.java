/*
 * Corner size given as a fixed pixel value: toPx returns the stored size and ignores both its long
 * argument and the density scope. Equality uses Float.compare, so NaN equals NaN, while 0.0 and
 * -0.0 are unequal.
 */
package unnamed;

public final class AbsoluteCornerSize implements CornerSizeSpec {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long unused, DensityScope scope) {
        return this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbsoluteCornerSize)) return false;
        AbsoluteCornerSize other2 = (AbsoluteCornerSize) other;
        return Float.compare(this.size, other2.size) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".px)";
    }
}
