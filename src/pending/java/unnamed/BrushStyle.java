/*
 * Pairs a brush source with an alpha value and exposes both through BrushWrapper. Its reported
 * color is always the unspecified constant, so painting has to come from the brush and alpha.
 * Equality and hashing cover exactly those two fields.
 */
package unnamed;

public final class BrushStyle implements BrushWrapper {
    public final float alpha;

    public final BrushSource brush;

    public BrushStyle(BrushSource brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final long getColor() {
        int i = ColorConstants.unspecifiedIndex;
        return ColorConstants.unspecified;
    }

    @Override
    public final BrushBase getBrush() {
        return this.brush;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return ObjectUtils.equal(this.brush, brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha="), this.alpha, ')');
    }
}
