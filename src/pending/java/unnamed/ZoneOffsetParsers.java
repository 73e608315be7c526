/*
 * Holds three offset formats built once at class load from the ISO, COMPACT and FULL platform
 * defaults, and parses an offset string with a given java.time formatter.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class ZoneOffsetParsers {

    public static final OffsetFormatHolder isoOffset;
    public static final OffsetFormatHolder compactOffset;
    public static final OffsetFormatHolder fullOffset;

    static {
        PlatformDefaults platformDefaults = PlatformDefaults.ISO;
        isoOffset = new OffsetFormatHolder(platformDefaults);
        PlatformDefaults compactDefaults = PlatformDefaults.COMPACT;
        compactOffset = new OffsetFormatHolder(compactDefaults);
        PlatformDefaults fullDefaults = PlatformDefaults.FULL;
        fullOffset = new OffsetFormatHolder(fullDefaults);
    }

    public static final UtcOffsetValue parseOffset(String isoString, DateTimeFormatter formatter) {
        try {
            ZoneOffset offset = (ZoneOffset) formatter.parse(isoString, new ZoneOffsetQuery());
            return new UtcOffsetValue(offset);
        } catch (DateTimeException dateTimeException) {
            // DateTimeParseException is a DateTimeException, so a malformed string also comes out
            // as DateTimeFormatError carrying the original exception.
            throw new DateTimeFormatError(dateTimeException);
        }
    }
}
