package org.joda.time.format;

import unnamed.DateFormatter;

/**
 * Stand-in for Joda-Time's DateTimeFormat under the shortened name the code calls (the published
 * library has no such class): a(dateStyle, timeStyle) is a style formatter by style index (0 full,
 * 1 long, 2 medium, 3 short, 4 none) and b(pattern) a pattern formatter, both through the real
 * DateTimeFormat and given as the project's DateFormatter.
 */
public final class a {
    private static final String STYLES = "FLMS-";

    private a() {
    }

    public static DateFormatter a(int dateStyle, int timeStyle) {
        return new DateFormatter(DateTimeFormat.forStyle("" + STYLES.charAt(dateStyle) + STYLES.charAt(timeStyle)));
    }

    public static DateFormatter b(String pattern) {
        return new DateFormatter(DateTimeFormat.forPattern(pattern));
    }
}
