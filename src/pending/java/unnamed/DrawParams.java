/*
 * Mutable holder of the density, layout direction, canvas and size for one draw, compared by value
 * over all four fields. The size is a packed long, so it is compared and printed through Sizes
 * rather than as a plain number.
 */
package unnamed;

public final class DrawParams {
    public Density2 density;
    public LayoutDirection layoutDirection;
    public Reference0 canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                return Intrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.areEqual(this.canvas, drawParams.canvas) && Sizes.areEqual(this.size, drawParams.size);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31, density first; unlike equals, it calls
        // hashCode on the object fields directly, so density, layoutDirection and canvas must be
        // non-null when hashed.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Density2 density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        Reference0 reference0 = this.canvas;
        String sizeText = Sizes.toText(this.size);
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + reference0 + ", size=" + sizeText + ")";
    }
}
