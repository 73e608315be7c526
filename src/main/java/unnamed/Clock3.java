package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * The app's clock (AppModule.clock): the current time from a ClockSource, in the zone that the
 * TimeZoneSource gives unless the caller names one.
 */
public final class Clock3 implements Clock {
    public final ClockSource source;
    public final TimeZoneSource zones;

    public Clock3(ClockSource source, TimeZoneSource zones) {
        this.source = source;
        this.zones = zones;
    }

    @Override
    public DateTime now(DateTimeZone zone) {
        return new DateTime(source.millis(), zone != null ? zone : zones.zone());
    }

    /** A date and time as the sync payloads carry it: ISO 8601 with its offset. */
    public String formatDate(DateTime date) {
        return date.toString();
    }
}
