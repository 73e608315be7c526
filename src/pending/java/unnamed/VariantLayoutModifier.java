/*
 * Placeable whose measured size is fixed at construction, carrying a variant number that
 * getAlignmentLineValue switches on.
 */
package unnamed;

public final class VariantLayoutModifier extends LayoutPlaceable {
    public final int variant;

    public VariantLayoutModifier(int width, int height, int variant) {
        this.variant = variant;
        // Width in the high 32 bits, height in the low 32 bits
        long packed = (height & 0xffffffffL) | ((long) width << 32);
        // The mask stops a negative height from sign-extending into the width half; width 3 and
        // height 5 pack to 0x0000000300000005.
        setMeasuredSize(packed);
    }

    @Override
    public final int getAlignmentLineValue(AlignmentKey line) {
        // Every variant, including ones other than 0 and 1, reports Integer.MIN_VALUE for any
        // line.
        switch (variant) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final void placeAt(long position, float zIndex, Action1 layerBlock) {

        switch (variant) {
        }
    }

    private final void drawOutlineRounded(long position, float height, Action1 path) {

    }

    private final void drawOutlineRect(long position, float height, Action1 width) {

    }

    private final void drawOutlineCircle(long position, float height, Action1 size) {

    }
}
