package unnamed;

import java.util.Locale;

/** The locale that the paywall's prices per month are written in: the device's default. */
public final class BotsSupport3 {

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }
}
