/*
 * Immutable value of a bounds rectangle and four boolean flags, with field-by-field equals,
 * hashCode and toString.
 */
package unnamed;

public final class HingeInfo {
    public final Rect2 bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    public HingeInfo(Rect2 bounds, boolean isFlat, boolean isVertical, boolean isSeparating, boolean isOccluding) {
        this.bounds = bounds;
        this.isFlat = isFlat;
        this.isVertical = isVertical;
        this.isSeparating = isSeparating;
        this.isOccluding = isOccluding;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HingeInfo)) {
            return false;
        }
        // bounds is dereferenced here and in hashCode, so it must be non-null.
        if(!this.bounds.equals(((HingeInfo)other).bounds)) {
            return false;
        }
        if(this.isFlat != ((HingeInfo)other).isFlat) {
            return false;
        }
        if(this.isVertical != ((HingeInfo)other).isVertical) {
            return false;
        }
        if(this.isSeparating != ((HingeInfo)other).isSeparating) {
            return false;
        }
        return this.isOccluding == ((HingeInfo)other).isOccluding;
    }

    @Override
    public int hashCode() {
        // Folds bounds and then the flags in declaration order with multiplier 31.
        // Boolean.hashCode yields 1231 for true and 1237 for false, so after a bounds hash b with
        // isFlat true the running value is b*31 + 1231.
        int result = this.bounds.hashCode();
        result = result * 0x1F + Boolean.hashCode(this.isFlat);
        result = result * 0x1F + Boolean.hashCode(this.isVertical);
        result = result * 0x1F + Boolean.hashCode(this.isSeparating);
        return result * 0x1F + Boolean.hashCode(this.isOccluding);
    }

    @Override
    public String toString() {
        return "HingeInfo(bounds=" + this.bounds + ", isFlat=" + this.isFlat + ", isVertical=" + this.isVertical + ", isSeparating=" + this.isSeparating + ", isOccluding=" + this.isOccluding + ')';
    }
}
