/*
 * Converts between dp, px and sp from a density and a font scale supplied by the implementer.
 * Pixels are dp times density. Sp conversions use a nonlinear curve from FontScaleTables when the
 * scale is at least 1.03 and a curve exists for it; otherwise they divide or multiply by the font
 * scale. Packed sizes hold two floats in one long, and one sentinel long passes through the size
 * conversions unchanged.
 */
package unnamed;

public interface Density2 {

  default long dpToSp(float px) {
    return dpToSp2(pxToDp(px));
  }

  default float toDp(int px) {
    // Adding 0.0f turns a result of -0.0 into +0.0.
    return (float) px / getDensity() + 0.0f;
  }

  default float pxToDp(float px) {
    return px / getDensity() + 0.0f;
  }

  default float toPx(float dp) {
    return getDensity() * dp;
  }

  default int roundSpToPx(long sp) {
    return Math.round(spToPxFloat(sp));
  }

  float getDensity();

  float getFontScale();

  default long dpToSp2(float dp) {
    float[] table = FontScaleTables.scales;
    if (getFontScale() >= 1.03f) {
      FontScaleCurve curve = FontScaleTables.curveFor(getFontScale());
      // When no curve exists for this scale, this falls back to plain division: for example, dp 20
      // at scale 2.0 gives 10.
      return ComposeUtils.packFloatBits(curve != null ? curve.toSp(dp) : dp / getFontScale(), 4294967296L);
    } else {return ComposeUtils.packFloatBits(dp / getFontScale(), 4294967296L);}
  }

  default long toDpSize(long size) {
    if (size != 9205357640488583168L) {
      return ArrayUtils.packFloats(
          pxToDp(Float.intBitsToFloat((int) (size >> 32))),
          pxToDp(Float.intBitsToFloat((int) (size & 4294967295L)))
      );
    }
    return 9205357640488583168L;
  }

  default int roundDpToPx(float dp) {
    float px = toPx(dp);
    // Example: density 2.5 and dp 3 give 7.5, which rounds to 8. An infinite product returns
    // Integer.MAX_VALUE instead of going through Math.round.
    if (Float.isInfinite(px)) {
      return Integer.MAX_VALUE;
    }
    return Math.round(px);
  }

  default float spToPx(long sp) {
    if (!UnitTypes.isSame(TextUnits.getType(sp), 4294967296L)) {
      InlineChecks.fail("Only Sp can convert to Px");
    }
    float[] table = FontScaleTables.scales;
    if (getFontScale() >= 1.03f) {
      FontScaleCurve curve = FontScaleTables.curveFor(getFontScale());
      if (curve == null) {
        return TextUnits.getRawValue(sp) * getFontScale();
      }
      return curve.toDp(TextUnits.getRawValue(sp));
    } else {
      return TextUnits.getRawValue(sp) * getFontScale();
    }
  }

  default long toPxSize(long size) {
    if (size != 9205357640488583168L) {
      float width = toPx(PackedFloats.getFirst(size));
      float height = toPx(PackedFloats.getSecond(size));
      return ((long) Float.floatToRawIntBits(width) << 32) |
          (Float.floatToRawIntBits(height) & 4294967295L);
    }
    return 9205357640488583168L;
  }

  default float spToPxFloat(long sp) {
    if (!UnitTypes.isSame(TextUnits.getType(sp), 4294967296L)) {
      InlineChecks.fail("Only Sp can convert to Px");
    }
    return toPx(spToPx(sp));
  }
}
