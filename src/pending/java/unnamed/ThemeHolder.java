/*
 * Task colour variant that carries one colour spec, rejects null in its constructor, compares by
 * identity of that spec and hashes with the spec's own hashCode.
 */
package unnamed;

public final class ThemeHolder extends TaskColor {
    public final ColorSpec color;

    public ThemeHolder(ColorSpec color) {
        super();
        color.getClass();
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ThemeHolder) && this.color == ((ThemeHolder) obj).color;
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public final String toString() {
        return "Theme(color=" + this.color + ")";
    }
}
