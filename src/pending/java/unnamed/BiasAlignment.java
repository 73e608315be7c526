/*
 * Places content of one packed size inside another using a horizontal and a vertical bias,
 * mirroring the horizontal bias for any direction other than Ltr; equality and hashing use both
 * biases.
 */
package unnamed;

public final class BiasAlignment implements TimeCombiner {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long compute(long fullSize, long size, UiLayoutDirection layoutDirection) {
        // Sizes are packed as width in the upper 32 bits and height in the lower 32 bits
        float paddingBottom = (((int) (size & 4294967295L)) - ((int) (fullSize & 4294967295L))) / 2.0f;
        float bias = this.horizontalBias;
        // Every direction except Ltr, null included, flips the sign.
        if (layoutDirection != UiLayoutDirection.Ltr) {
            bias = bias * -1.0f;
        }
        // Offset is (bias + 1) times half the free width: width 100 inside 300 with bias 0 gives 1
        // * 100 = 100, bias -1 gives 0, bias 1 gives 200; if fullSize is wider, the offset goes
        // negative.
        float x = (bias + 1.0f) * ((((int) (size >> 32)) - ((int) (fullSize >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * paddingBottom;
        int roundedX = Math.round(x);
        // Rounded y is masked to the low half so a negative value does not overwrite the x held in
        // the upper 32 bits.
        return (((long) Math.round(y)) & 4294967295L) | (((long) roundedX) << 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment) || Float.compare(this.horizontalBias, ((BiasAlignment) other).horizontalBias) != 0 || Float.compare(this.verticalBias, ((BiasAlignment) other).verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
