/*
 * Formats and parses Joda-Time dates and times for display, choosing between 24-hour and 12-hour
 * output from the Android context's clock setting. The constructor builds the style-based
 * formatters once and takes the ISO-style parsers and formatters from DateFormatters. On each
 * call, the style formatters are re-localised with LocaleSource.getDefaultLocale(). The time
 * methods can append a superscript day-offset marker chosen by a sign argument.
 */
package unnamed;

import android.text.format.DateFormat;

import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public final class TimeFormatter implements DateReaderBase {
    public final ContextHolder context;

    public final DateFormatter monthDayFormat;
    public final DateFormatter dayMonthFormat;
    public final DateFormatter monthFormat;
    public final DateFormatter dayFormat;
    public final DateFormatter yearFormat;

    public final DateFormatter timeFormat;

    public final DateFormatter localDateParser;
    public final DateFormatter dateTimeFormatter;
    public final DateFormatter dateTimeParser;
    public final DateFormatter zoneFormat;
    public final DateFormatter isoTimeFormat;

    public TimeFormatter(LocaleSource localeSource, ContextHolder context) {
        context.getClass();
        this.context = context;
        // forStyle takes a date style and then a time style, where '-' leaves that part out: "S-"
        // is a short date only, "-S" a short time only, "M-" a medium date, "L-" a long date and
        // "LL" a long date and time.
        monthDayFormat = new DateFormatter(DateTimeFormat.forStyle("S-"));
        DateTimeFormat.forStyle("SS");
        dayMonthFormat = new DateFormatter(DateTimeFormat.forStyle("-S"));
        monthFormat = new DateFormatter(DateTimeFormat.forStyle("M-"));
        dayFormat = new DateFormatter(DateTimeFormat.forStyle("L-"));
        yearFormat = new DateFormatter(DateTimeFormat.forStyle("LL"));

        // The fixed pattern and US locale give 12-hour output, so 14:05 becomes "02:05 PM"
        // whatever the device language.
        timeFormat = new DateFormatter(DateTimeFormat.forPattern("hh:mm a")).withLocale(Locale.US);

        this.localDateParser = DateFormatters.LOCAL_DATE_PARSER;
        this.dateTimeFormatter = DateFormatters.DATE_TIME_FORMATTER;
        this.dateTimeParser = DateFormatters.DATE_TIME_PARSER;
        this.zoneFormat = DateFormatters.ZONE_FORMAT;
        this.isoTimeFormat = DateFormatters.ISO_TIME_FORMAT;
    }

    public final String formatTime(LocalTime time) {
        time.getClass();
        if (DateFormat.is24HourFormat(this.context.context)) {
            DateFormatter isoTimeFormat = this.isoTimeFormat;
            // If no ISO time formatter is available, LocalTime.toString() is used instead.
            return isoTimeFormat == null ? time.toString() : isoTimeFormat.formatLocalTime(time);
        }
        return this.timeFormat.formatLocalTime(time);
    }

    public final String formatTimeWithSign(LocalTime time, int sign) {
        time.getClass();
        String formattedTime = formatTime(time);
        // A negative sign appends a superscript minus one, a positive sign a superscript plus one,
        // and zero leaves the text unchanged; only the sign is checked, so -2 still adds just ⁻¹.
        if (sign < 0) return formattedTime + "⁻¹";
        else return sign > 0 ? formattedTime + "⁺¹" : formattedTime;
    }

    public final String formatDateTime(DateTime time, int sign) {
        time.getClass();
        String formattedTimeString;
        if (DateFormat.is24HourFormat(this.context.context)) {
            DateFormatter isoTimeFormat = this.isoTimeFormat;
            // Without the ISO time formatter this falls back to
            // DateFormatters.DATE_TIME_FORMATTER, unlike formatTime, which falls back to
            // toString().
            if (isoTimeFormat == null) formattedTimeString = DateFormatters.DATE_TIME_FORMATTER.format(time);
            else formattedTimeString = isoTimeFormat.format(time);
        } else {
            formattedTimeString = timeFormat.format(time);
        }

        if (sign < 0) return formattedTimeString + "⁻¹";
        else return sign > 0 ? formattedTimeString + "⁺¹" : formattedTimeString;
    }

    public final LocalDate parseDate(String dateString) {
        dateString.getClass();
        return localDateParser.parseLocalDate(dateString);
    }

    public final String formatIsoDate(DateTime time) {
        time.getClass();
        return dateTimeFormatter.format(time);
    }

    public final DateTime parseDateTime(String dateString) {
        dateString.getClass();
        return dateTimeParser.parse(dateString);
    }

    public final DateTime toDefaultZone(DateTime time) {
        time.getClass();
        // The instant stays the same; only the zone used for field values changes.
        return time.withZone(DateTimeZone.getDefault());
    }

    /**
     * Uses the "L-" long date style in the current default locale.
     */
    public final String formatLongDate(DateTime time) {
        Locale defaultLocale = LocaleSource.getDefaultLocale();
        return this.dayFormat.withLocale(defaultLocale).format(time);
    }

    /**
     * Uses the "M-" medium date style, not a short one.
     */
    public final String formatShortDate(DateTime time) {
        Locale defaultLocale = LocaleSource.getDefaultLocale();
        return this.monthFormat.withLocale(defaultLocale).format(time);
    }

    /**
     * Uses the "S-" short date style.
     */
    public final String formatMonthYear(DateTime time) {
        Locale defaultLocale = LocaleSource.getDefaultLocale();
        return this.monthDayFormat.withLocale(defaultLocale).format(time);
    }

    /**
     * Uses the "-S" style, which prints only a short time.
     */
    public final String formatNumericDate(DateTime time) {
        Locale defaultLocale = LocaleSource.getDefaultLocale();
        return this.dayMonthFormat.withLocale(defaultLocale).format(time);
    }

    public final String formatLocalDate(Date date) {
        date.getClass();
        Locale defaultLocale = LocaleSource.getDefaultLocale();
        // Style 2 is java.text.DateFormat.MEDIUM, and a new formatter is made on each call.
        java.text.DateFormat formatter = java.text.DateFormat.getDateInstance(2, defaultLocale);
        String formattedDateString = formatter.format(date);
        formattedDateString.getClass();
        return formattedDateString;
    }

    public final DateTime now(DateTimeZone timeZone) {
        // A null zone gives the current time in the JVM default zone.
        if (timeZone != null) return org.joda.time.DateTime.now(timeZone);
        else return new org.joda.time.DateTime();
    }
}
