package unnamed;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/**
 * The fixed formats that TimeFormatter reads and writes with: ISO 8601 dates and date-times (as
 * stored), the 24-hour time of day, and the zone offset.
 */
public final class DateFormatters {
    public static final DateFormatter LOCAL_DATE_PARSER = new DateFormatter(ISODateTimeFormat.localDateParser());
    public static final DateFormatter DATE_TIME_FORMATTER = new DateFormatter(ISODateTimeFormat.dateTime());
    public static final DateFormatter DATE_TIME_PARSER = new DateFormatter(ISODateTimeFormat.dateTimeParser().withOffsetParsed());
    public static final DateFormatter ZONE_FORMAT = new DateFormatter(DateTimeFormat.forPattern("ZZ"));
    public static final DateFormatter ISO_TIME_FORMAT = new DateFormatter(ISODateTimeFormat.hourMinute());

    private DateFormatters() {
    }
}
