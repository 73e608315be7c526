/*
 * Immutable pairing of a bitmap with a map of extras that behaves as a value. Equality compares
 * the bitmap with equals and the extras through Objects2.areEqual, and the hash combines both
 * parts, so two instances with equal parts are interchangeable as map keys.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BitmapValue)) {
                return false;
            }
            BitmapValue bitmapValue = (BitmapValue) other;
            if (!this.bitmap.equals(bitmapValue.bitmap) || !Objects2.areEqual(this.extras, bitmapValue.extras)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Bitmap hash times 31 plus extras hash; a null extras map makes this throw
        // NullPointerException.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("Value(bitmap=").append(this.bitmap).append(", extras=");
        return StringBuilders.finish(append, this.extras, ')');
    }
}
