package unnamed;

import java.util.Locale;

/**
 * The locale that TimeFormatter formats in: the device's default, read at each call.
 */
public final class LocaleSource {
    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }
}
