/*
 * Decides once, at class load, whether Build.FINGERPRINT equals "robolectric" ignoring case; a
 * stub exists only then, and otherwise the field is null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricStub robolectric;

    static {
        String fingerprint = Build.FINGERPRINT;
        robolectric = fingerprint != null
                && fingerprint.toLowerCase(Locale.ROOT).equals("robolectric")
                ? new RobolectricStub() : null;
    }
}
