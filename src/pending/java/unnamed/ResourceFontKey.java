/*
 * Identifies a font by resource id, weight, style and variation settings, with a loading strategy
 * fixed at 0, which toString reports as Blocking. equals compares all four stored fields, so keys
 * for the same resource with different variation settings are not equal.
 */
package unnamed;

public final class ResourceFontKey implements FontSpec {

  public final int resId;
  public final FontWeightValue weight;
  public final int style;
  public final FontVariationSettings variation;

  public final FontWeightValue getWeight() {
    return this.weight;
  }

  public final int getStyle___LCdwA() {
    return this.style;
  }

  @Override
  public final int getLoadingStrategy_PKNRLFQ() {
    return 0;
  }

  public ResourceFontKey(int id, FontWeightValue weight, int style, FontVariationSettings variation) {
    this.resId = id;
    this.weight = weight;
    this.style = style;
    this.variation = variation;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof ResourceFontKey) {
      ResourceFontKey otherKey = (ResourceFontKey) other;
      return this.resId == otherKey.resId && Objects2.areEqual(this.weight, otherKey.weight) && this.style == otherKey.style && this.variation.equals(otherKey.variation);
    } else {
      return false;
    }
  }

  public final int hashCode() {
    // Folds in resId, weight, style, and a 0 that matches the loading strategy, through mixHash
    // with a factor of 31. It then adds the hash of variation.settings.
    return this.variation.settings.hashCode() + BuilderAppender.mixHash(0, BuilderAppender.mixHash(this.style, (this.weight.weight + this.resId * 31) * 31, 31), 31);
  }

  public final String toString() {
    return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + FontStyleNames.nameOf(this.style) + ", loadingStrategy=Blocking)";
  }
}
