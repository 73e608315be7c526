/*
 * Static helpers for Joda-Time work: defaulting a null chronology to ISO, obtaining date-format
 * symbols for a locale, reading current milliseconds, and adding named zones to a map.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public abstract class DateTimeUtils {
    public static final AtomicReference SHARED_REFERENCE = new AtomicReference<>();

    public static final kq0 nonNullChronology(kq0 chronology) {
        return chronology == null ? ISOChronology.U() : chronology;
    }

    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            // Calls DateFormatSymbols.getInstance(Locale) reflectively. Any failure, including the
            // method being absent, falls back to the constructor.
            return (DateFormatSymbols) DateFormatSymbols.class.getMethod("getInstance", Locale.class).invoke(null, locale);
        } catch (Exception unused) {
            return new DateFormatSymbols(locale);
        }
    }

    public static final long currentMillis(w0 instant) {
        // A null instant means the system clock in epoch milliseconds.
        return instant == null ? System.currentTimeMillis() : instant.c();
    }

    public static void putZone(String str, String str2, LinkedHashMap linkedHashMap) {
        try {
            // If DateTimeZone.d throws a RuntimeException for str2, nothing is put, and the map
            // keeps whatever it already held for str.
            linkedHashMap.put(str, DateTimeZone.d(str2));
        } catch (RuntimeException unused) {
        }
    }
}
