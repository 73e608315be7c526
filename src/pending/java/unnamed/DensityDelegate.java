/*
 * Adapts a Density for measuring: every unit conversion, density and font-scale query goes to the
 * wrapped delegate, while the layout direction comes from the constructor. createLayout turns a
 * requested width and height into a LayoutResult after clamping and range checking them.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements MeasureScope, Density {
    public final Density $$delegate_0;
    public final LayoutDirection layoutDirection;

    @Override
    public final long dpToSpLong(float f) {
        return this.$$delegate_0.dpToSpLong(f);
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.$$delegate_0.pxIntToDp(i);
    }

    @Override
    public final float dpToPx(float f) {
        return this.$$delegate_0.dpToPx(f);
    }

    @Override
    public final float getFontScale() {
        return this.$$delegate_0.getFontScale();
    }

    @Override
    public final boolean isFontScaleNonLinear() {
        return this.$$delegate_0.isFontScaleNonLinear();
    }

    @Override
    public final float spToPx(float f) {
        return this.$$delegate_0.spToPx(f);
    }

    @Override
    public final float getDensity() {
        return this.$$delegate_0.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Answered from the stored field, not the delegate, so measuring can use the delegate's
        // density with a different direction.
        return this.layoutDirection;
    }

    @Override
    public final int roundSizeToPx(long j) {
        return this.$$delegate_0.roundSizeToPx(j);
    }

    @Override
    public final long dpToSize(float f) {
        return this.$$delegate_0.dpToSize(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.$$delegate_0.sizeToDpSize(j);
    }

    @Override
    public final int dpToRoundedPx(float f) {
        return this.$$delegate_0.dpToRoundedPx(f);
    }

    @Override
    public final float sizeToSp(long j) {
        return this.$$delegate_0.sizeToSp(j);
    }

    @Override
    public final long pxSizeToDpSize(long j) {
        return this.$$delegate_0.pxSizeToDpSize(j);
    }

    @Override
    public final float spSizeToPx(long j) {
        return this.$$delegate_0.spSizeToPx(j);
    }

    public DensityDelegate(Density $$delegate_0, LayoutDirection layoutDirection) {
        this.$$delegate_0 = $$delegate_0;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult createLayout(int width, int height, Map alignmentLines,
                                      Callback2 placement,
                                      Callback2 compositeKeyHash) {
        // Negative sizes are clamped to zero first, so only oversized values can fail the check
        // below.
        int w = width < 0 ? 0 : width;
        int h = height < 0 ? 0 : height;
        // A dimension is in range when its top eight bits are zero, that is at most 16777215; for
        // example 16777216, which is 0x1000000, fails and its message is passed to
        // Preconditions2.check.
        boolean inRange = (w & 0xFF000000) == 0 && (h & 0xFF000000) == 0;
        if (!inRange) {
            Preconditions2.check("Size(" + w + " x " + h + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The clamped values, not the raw arguments, go into the result along with the alignment
        // lines and placement callback.
        return new LayoutResult(w, h, alignmentLines, placement, 1);
    }
}
