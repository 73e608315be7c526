/*
 * Insets with only a bottom edge, stored in dp and converted to whole pixels through the given
 * density; the left, top and right edges are always zero. Equality, hash and text keep a four-edge
 * shape, with zeros filled in for the three fixed edges.
 */
package unnamed;

public final class BottomInsets implements InsetValues {
    public final float bottom;

    public BottomInsets(float bottom) {
        this.bottom = bottom;
    }

    @Override
    public final int getTop(Density2 density) {
        return density.roundDpToPx(0.0f);
    }

    @Override
    public final int getRight(Density2 density, LayoutDir direction) {
        return density.roundDpToPx(0.0f);
    }

    @Override
    public final int getBottom(Density2 density) {
        // Goes through roundDpToPx, so a product that overflows to infinity yields
        // Integer.MAX_VALUE rather than a rounded number.
        return density.roundDpToPx(this.bottom);
    }

    @Override
    public final int getLeft(Density2 density, LayoutDir direction) {
        return density.roundDpToPx(0.0f);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BottomInsets)) return false;
        BottomInsets other = (BottomInsets) object;
        // The three zero comparisons always hold, so bottom alone decides equality.
        return DpValues.equal(0.0f, 0.0f)
                && DpValues.equal(0.0f, 0.0f)
                && DpValues.equal(0.0f, 0.0f)
                && DpValues.equal(this.bottom, other.bottom);
    }

    @Override
    public int hashCode() {
        // Three zero edges are folded in before bottom's hash is added, which keeps the form of a
        // hash over four edges.
        int hash = HashCodeUtil.hashFloat(0.0f,
                HashCodeUtil.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31),
                31);
        return Float.hashCode(this.bottom) + hash;
    }

    @Override
    public String toString() {
        String left = DpValues.format(0.0f);
        String top = DpValues.format(0.0f);
        String right = DpValues.format(0.0f);
        String bottom = DpValues.format(this.bottom);
        return HashCodeUtil.finish(HashCodeUtil.builderOf("Insets(left=", left, ", top=", top, ", right="),
                right, ", bottom=", bottom, ")");
    }
}
