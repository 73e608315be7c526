/*
 * Immutable value pairing an image reference with an extras map, which is copied through
 * AtomicOps.copyOf at construction. Equality and hashing use both fields, and toString renders
 * them as Value(image=..., extras=...).
 */
package unnamed;

import java.util.Map;

public final class ImageWithExtras {
    public final ImageRef image;
    public final Map extras;

    public ImageWithExtras(ImageRef image, Map extras) {
        this.image = image;
        this.extras = AtomicOps.copyOf(extras);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof ImageWithExtras) {
            ImageWithExtras that = (ImageWithExtras) o;
            return Objects2.equal(image, that.image) && Objects2.equal(extras, that.extras);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over image, then extras, the same fields equals
        // compares.
        int result = image.hashCode();
        result = 31 * result + extras.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Value(");
        builder.append("image=").append(image);
        builder.append(", extras=");
        return StringBuilders.appendValue(builder, extras, ')');
    }
}
