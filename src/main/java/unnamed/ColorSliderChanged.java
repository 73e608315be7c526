/*
 * Immutable palette action that carries a single hex string; equality, hashing and the text form
 * all depend on that string alone, so two instances with equal strings are interchangeable.
 */
package unnamed;

public final class ColorSliderChanged implements PaletteAction {

    public final String hex;

    public ColorSliderChanged(String hex) {
        // getClass() on a null hex throws NullPointerException, so hashCode never meets a null
        // field.
        hex.getClass();
        this.hex = hex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSliderChanged)) {
            return false;
        }
        ColorSliderChanged other = (ColorSliderChanged) obj;
        return Objects2.equal((Object) this.hex, (Object) other.hex);
    }

    @Override
    public final int hashCode() {
        return this.hex.hashCode();
    }

    @Override
    public final String toString() {
        return HashCodeUtil.wrap("ColorSliderChanged(hex=", this.hex, ")");
    }
}
