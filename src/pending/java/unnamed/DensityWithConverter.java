/*
 * Immutable density value pairing density and font scale with a ScaleConverter that does the
 * font-size conversions; equals and hashCode cover all three fields, and converted values cross
 * the conversion methods as tagged longs.
 */
package unnamed;

public final class DensityWithConverter implements Density2 {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityWithConverter)) return false;
        DensityWithConverter obj = (DensityWithConverter) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode so equal objects hash alike.
        if (Float.compare(this.density, obj.density) != 0) return false;
        if (Float.compare(this.fontScale, obj.fontScale) != 0) return false;
        if (!this.converter.equals(obj.converter)) return false;
        return true;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.density);
        // The density hash, multiplied by 31, is combined with fontScale by Hashing.hashFloat; the
        // converter's hash is then added.
        int result2 = Hashing.hashFloat(this.fontScale, result * 31, 31);
        return this.converter.hashCode() + result2;
    }

    @Override
    public final long dpToSp2(float value) {
        // The converted float is packed with the tag 4294967296L, the same tag spToPx requires on
        // its input.
        long longBits = ComposeUtils.packFloatBits(this.converter.convertDpToSp(value), 4294967296L);

        return longBits;
    }

    @Override
    public final String toString() {
        float density = this.density;
        float fontScale = this.fontScale;
        ScaleConverter function = this.converter;

        StringBuilder builder = new StringBuilder("DensityWithConverter(density=");
        builder.append(density);
        builder.append(", fontScale=");
        builder.append(fontScale);
        builder.append(", converter=");
        builder.append(function);
        builder.append(")");

        return builder.toString();
    }

    @Override
    public final float spToPx(long value) {
        // Only a value carrying that tag is unpacked; its raw float goes through convertSpToDp.
        if (UnitType.matches(UnitValue.typeOf(value), 4294967296L)) {
            return this.converter.convertSpToDp(UnitValue.rawValue(value));
        }

        ErrorReporter.fail("Only Sp can convert to Px");
        // 0.0f is returned only if ErrorReporter.fail returns normally.
        return 0.0f;
    }
}
