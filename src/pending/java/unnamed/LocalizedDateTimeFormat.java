/*
 * Prints and parses date-times by delegating to a formatter built from the locale's own DateFormat
 * pattern for the configured date style, time style and style type. Each print and parse call
 * first resolves the formatter for the relevant locale, then hands its arguments unchanged to that
 * formatter's printer or parser. Formatters are kept in a shared concurrent cache keyed by style
 * type, both styles and locale, so each combination is normally built once.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeZone;

/**
 * Localized date time formatter.
 * Uses DateFormat to obtain a locale sensitive pattern.
 */
public final class LocalizedDateTimeFormat implements TextPrinter, TextParser {

    // cache of formatters by style and locale
    public static final ConcurrentHashMap formatterCache = new ConcurrentHashMap<>();

    public final int dateStyle;
    public final int timeStyle;
    /**
     * 0 selects a date-only pattern, 1 a time-only pattern and 2 both; any other value leaves no
     * DateFormat and takes the failure path.
     */
    public final int styleType;

    public LocalizedDateTimeFormat(int dateStyle, int timeStyle, int styleType) {
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
        this.styleType = styleType;
    }

    // -----------------------------------------------------------------------
    @Override
    public final int printedLengthEstimate() {
        // A fixed guess of 40 characters, whatever the locale or style; parsedLengthEstimate uses
        // the same value.
        return 40;
    }

    @Override
    public final void print(Appendable appendable, long instant, CalendarSystem chrono, int displayOffset, DateTimeZone displayZone, Locale locale)
            throws IOException {
        DateFormatter formatter = getFormatterForLocale(locale);
        formatter.printer.print(appendable, instant, chrono, displayOffset, displayZone, locale);
    }

    @Override
    public final void printPartial(StringBuilder buf, PartialValue partial, Locale locale) throws IOException {
        DateFormatter formatter = getFormatterForLocale(locale);
        formatter.printer.printPartial(buf, partial, locale);
    }

    // -----------------------------------------------------------------------
    @Override
    public final int parsedLengthEstimate() {
        return 40;
    }

    @Override
    public final int parse(ParseBucket bucket, CharSequence text, int position) {
        // Parsing uses the locale carried by the bucket, so one instance can parse in different
        // locales.
        DateFormatter formatter = getFormatterForLocale(bucket.locale);
        return formatter.parser.parse(bucket, text, position);
    }

    /**
     * Gets the correct formatter for the given locale.
     *
     * @param locale the locale to use
     * @return the formatter
     */
    public final DateFormatter getFormatterForLocale(Locale locale) {
        // A null locale is replaced by the default before the key is built, so its formatter is
        // cached under that concrete locale.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        final StyleKey key = new StyleKey(styleType, dateStyle, timeStyle, locale);
        DateFormatter formatter = (DateFormatter) formatterCache.get(key);
        if (formatter == null) {
            // create the DateFormat and extract the localized pattern from it
            DateFormat df = null;
            switch (styleType) {
                case 0:
                    df = DateFormat.getDateInstance(dateStyle, locale);
                    break;
                case 1:
                    df = DateFormat.getTimeInstance(timeStyle, locale);
                    break;
                case 2:
                    df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
                    break;
            }
            // A null DateFormat, or one that is not a SimpleDateFormat, has no pattern to read;
            // failWith reports the locale and null is returned.
            if (df instanceof SimpleDateFormat == false) {
                ErrorUtils.failWith("No datetime pattern for locale: ", locale);
                return null;
            }
            SimpleDateFormat sdf = (SimpleDateFormat) df;
            formatter = org.joda.time.format.a.b(sdf.toPattern());

            // put in cache, using existing formatter if another thread got there first
            DateFormatter old = (DateFormatter) formatterCache.putIfAbsent(key, formatter);
            // putIfAbsent returns the value already stored by a racing thread, so every caller
            // ends up with the same cached formatter for a key.
            formatter = (old != null ? old : formatter);
        }
        return formatter;
    }
}
