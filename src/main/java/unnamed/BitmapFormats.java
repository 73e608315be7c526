/*
 * Builds a table indexed by Bitmap.CompressFormat ordinal that gives JPEG 1, PNG 2 and WEBP 3, so
 * a switch can branch on small fixed case numbers.
 */
package unnamed;

import android.graphics.Bitmap;

/** Ordinal lookup table for switches over Bitmap.CompressFormat. */
public abstract class BitmapFormats {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        // Sized to the runtime enum, so any other format keeps the default 0; each store has its
        // own try, so a constant missing at run time skips only that entry.
        int[] formats = new int[Bitmap.CompressFormat.values().length];
        try {
            formats[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formats[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = formats;
    }
}
