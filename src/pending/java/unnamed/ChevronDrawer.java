package unnamed;

/**
 * Draws a rounded bar across the full width of the drawing area in the given color, at alpha 1
 * when highlighted and 0.6 otherwise. When withShadow is set, it then draws a second rounded bar
 * over the first, in the shadow color at 0.2 alpha, covering only fraction of the width from the
 * start edge. Start and end swap under right-to-left layout. Every offset, size and radius is
 * packed as two float bit patterns in one long: the x or width goes in the high 32 bits and the y
 * or height goes in the low 32 bits.
 */
public final class ChevronDrawer implements zu2 {
    public final long $color;
    public final long $colorShadow;
    public final float $fraction;
    public final boolean $highlighted;
    public final boolean $withShadow;

    public ChevronDrawer(long color, boolean highlighted, boolean withShadow, float fraction, long colorShadow) {
        this.$color = color;
        this.$highlighted = highlighted;
        this.$withShadow = withShadow;
        this.$fraction = fraction;
        this.$colorShadow = colorShadow;
    }

    @Override
    public final Object invoke(Object o) {
        nz1 drawScope = (nz1) o;
        boolean isRtl = drawScope.getLayoutDirection() == g44.Rtl;
        // Offsets, sizes and corner radii are packed as the raw bits of two floats in one long.
        long zeroOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long widthOffset = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.b() >> 32))) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long start;
        if (isRtl) {
            start = widthOffset;
        } else {
            start = zeroOffset;
        }
        // In right-to-left layout, start is the right edge and end is x = 0, so width is negative.
        // For a width of 100, start x is 100 and width is -100.
        int endBits = (int) ((!isRtl ? widthOffset : zeroOffset) >> 32);
        float endX = Float.intBitsToFloat(endBits);
        int startBits = (int) (start >> 32);
        float width = endX - Float.intBitsToFloat(startBits);
        float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL));
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        float radiusX = drawScope.Y(8.0F);
        float radiusY = drawScope.Y(8.0F);
        long radiusXBits = Float.floatToRawIntBits(radiusX);
        // Same layout as size, with radiusX high and radiusY low, even though the terms are
        // written in the other order.
        long cornerRadius = Float.floatToRawIntBits(radiusY) & 0xffffffffL | radiusXBits << 32;
        boolean highlighted;
        float alpha = (highlighted = this.$highlighted) ? 1.0F : 0.6F;
        // Both bars are drawn through nz1.o with the packed start, size, corner radius and alpha.
        // The shadow is drawn second, so it lands over the main bar.
        nz1.o(drawScope, this.$color, start, size, cornerRadius, null, alpha, 208);
        if (this.$withShadow) {
            float startX = Float.intBitsToFloat(startBits);
            long shadowEnd = (long) Float.floatToRawIntBits((Float.intBitsToFloat(endBits) - Float.intBitsToFloat(startBits))
                    * this.$fraction + startX) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long shadowStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat(startBits)) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long shadowColor = ColorMath.withAlpha(0.2F, this.$colorShadow);
            float shadowWidth = Float.intBitsToFloat((int) (shadowEnd >> 32)) - Float.intBitsToFloat((int) (shadowStart >> 32));
            // The shadow keeps the full height of the area. Only its width is scaled by fraction.
            float shadowHeight = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL));
            long shadowWidthBits = Float.floatToRawIntBits(shadowWidth);
            long shadowSize = Float.floatToRawIntBits(shadowHeight) & 0xffffffffL | shadowWidthBits << 32;
            float shadowRadiusX = drawScope.Y(8.0F);
            float shadowRadiusY = drawScope.Y(8.0F);
            nz1.o(drawScope, shadowColor, shadowStart, shadowSize,
                    (long) Float.floatToRawIntBits(shadowRadiusX) << 32 | Float.floatToRawIntBits(shadowRadiusY) & 0xffffffffL,
                    null, highlighted ? 1.0F : 0.6F, 208);
        }
        return te8.a;
    }
}
