package unnamed;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormatter;

/**
 * A Joda-Time formatter under the name the code gives it, with the member names the code calls:
 * format and formatLocalTime print, parse and parseDateTime read a date and time, parseLocalDate a
 * date.
 */
public final class DateFormatter {
    public final DateTimeFormatter formatter;

    public DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(ReadableInstant instant) {
        return formatter.print(instant);
    }

    public String formatLocalTime(ReadablePartial time) {
        return formatter.print(time);
    }

    public DateTime parse(String text) {
        return formatter.parseDateTime(text);
    }

    public DateTime parseDateTime(String text) {
        return formatter.parseDateTime(text);
    }

    public LocalDate parseLocalDate(String text) {
        return formatter.parseLocalDate(text);
    }

    public DateFormatter withLocale(Locale locale) {
        return new DateFormatter(formatter.withLocale(locale));
    }
}
