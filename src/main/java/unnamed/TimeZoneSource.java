package unnamed;

import org.joda.time.DateTimeZone;

/**
 * Where Clock3 reads the time zone it reports in (AppModule's binding 1, ContextHelper).
 */
public interface TimeZoneSource {
    DateTimeZone zone();
}
