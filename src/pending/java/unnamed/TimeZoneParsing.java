/*
 * Parses time-zone ids and mock time offsets. Zone lookup failures are caught and turned into a
 * null result. Offsets are split on ':' into hours and minutes and combined into minutes.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTimeZone;

public abstract class TimeZoneParsing {
    public static final uo3 MOCK_RANGE = new uo3(-2, 2, 1);

    // Returns null for blank or unknown zone ids.
    public static final DateTimeZone parseTimeZone(String str) {
        String zoneId = str;
        boolean blank = StringUtil.isBlank(str);
        DateTimeZone dateTimeZone = null;
        Object parsed = null;
        if (blank) {
            zoneId = null;
        }
        if (zoneId != null) {
            Object result;
            try {
                // Any Throwable from DateTimeZone.d, not just exceptions, is caught; it is wrapped
                // in bc6 and then dropped, giving null.
                result = DateTimeZone.d(zoneId);
            } catch (Throwable th) {
                result = new bc6(th);
            }
            if (!(result instanceof bc6)) {
                parsed = result;
            }
            dateTimeZone = (DateTimeZone) parsed;
            parsed = dateTimeZone;
        }
        return dateTimeZone;
    }

    // Parses "hours:minutes" into a number of minutes.
    public static final int parseMockTimeOffset(String str) {
        // Example: "1:30" gives 1*60 + 30 = 90. "-1:30" gives -60 + 30 = -30, because the minutes
        // are added rather than taking the hours' sign.
        List parts = StringUtil.split(str, new char[]{':'}, 6);
        if (parts.size() == 2) {
            // A part that is not an integer throws NumberFormatException, which is not caught
            // here.
            int hoursInMinutes = Integer.parseInt((String) parts.get(0)) * 60;
            return Integer.parseInt((String) parts.get(1)) + hoursInMinutes;
        }
        // Any other number of parts, such as "90" or "1:2:3", is passed to reportInvalid, after
        // which 0 is returned.
        ErrorLogger.reportInvalid(MessageFormatter.concat("Invalid mock time: ", str));
        return 0;
    }
}
