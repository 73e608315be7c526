/*
 * Adapts a dp-based Paddings to pixel insets, rounding each edge through the density and handing
 * the layout direction to the padding for the left and right edges. Equality and hash follow the
 * wrapped padding alone.
 */
package unnamed;

public final class PaddingValuesWrapper implements InsetValues {
    public final Paddings padding;

    public PaddingValuesWrapper(Paddings padding) {
        this.padding = padding;
    }

    @Override
    public final int getTop(Density2 density) {
        return density.roundDpToPx(this.padding.getTop());
    }

    @Override
    public final int getRight(Density2 density, LayoutDir direction) {
        // The padding decides which of its sides each direction maps to, so the same padding can
        // report different left and right values per direction.
        return density.roundDpToPx(this.padding.getRight(direction));
    }

    @Override
    public final int getBottom(Density2 density) {
        return density.roundDpToPx(this.padding.getBottom());
    }

    @Override
    public final int getLeft(Density2 density, LayoutDir direction) {
        return density.roundDpToPx(this.padding.getLeft(direction));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaddingValuesWrapper)) {
            return false;
        }
        return Equality.areEqual(((PaddingValuesWrapper) object).padding, this.padding);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the padding.
        return this.padding.hashCode();
    }

    @Override
    public String toString() {
        Paddings padding = this.padding;
        // The text form always resolves left and right with left-to-right direction, so it shows
        // one fixed reading whatever layout is in use.
        LayoutDir direction = LayoutDir.Ltr;
        float left = padding.getLeft(direction);
        float top = padding.getTop();
        float right = padding.getRight(direction);
        float bottom = padding.getBottom();
        String formatted = DpValues.format(left);
        String formatted2 = DpValues.format(top);
        String formatted3 = DpValues.format(right);
        String formatted4 = DpValues.format(bottom);
        return HashCodeUtil.finish(
                HashCodeUtil.builderOf("PaddingValues(", formatted, ", ", formatted2, ", "),
                formatted3, ", ", formatted4, ")");
    }
}
