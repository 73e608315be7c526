/*
 * Parses time zone ids and hour:minute strings. A blank or invalid zone id gives null, and a time
 * string of the wrong shape is reported and gives 0.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTimeZone;

public abstract class TimeZoneUtils {
    /**
     * Steps from -2 to 2 by 1, giving the five values -2, -1, 0, 1, 2.
     */
    public static final IntStepRange OFFSET_RANGE = new IntStepRange(-2, 2, 1);

    public static final DateTimeZone parseTimeZone(String id) {
        DateTimeZone mockTimeZone;
        Object failure;
        boolean isBlank = Strings.isBlank(id);
        Object obj = null;
        // A blank id is treated like null and gives null without calling forID.
        if (isBlank) {
            id = null;
        }
        if (id != null) {
            try {
                mockTimeZone = DateTimeZone.forID(id);
                failure = mockTimeZone;
            } catch (Throwable exception) {
                // Any throwable from forID, such as one for an unknown id, is caught, and the
                // result becomes null.
                failure = new Failure(exception);
            }
            obj = failure;
            if (failure instanceof Failure) {
                obj = null;
            }
        }
        return (DateTimeZone) obj;
    }

    public static final int parseMockTime(String time) {
        List parts = Strings.split(time, new char[]{':'}, 6);
        // Only exactly two parts are accepted: "07:30" gives 7 * 60 + 30 = 450, while "7:30:00"
        // splits into three parts, is reported and returns 0. Non-numeric parts make parseInt
        // throw NumberFormatException, which is not caught here.
        if (parts.size() == 2) {
            return Integer.parseInt((String) parts.get(0)) * 60 + Integer.parseInt((String) parts.get(1));
        }
        ErrorReporter.report(StringHelpers.concat("Invalid mock time: ", time));
        return 0;
    }
}
