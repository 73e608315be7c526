package unnamed;


import org.joda.time.DateTimeZone;
import android.content.Context;

/**
 * The device's time zone (AppModule's binding 1): read at each call, so a change of zone on the
 * device is seen at once.
 */
public final class ContextHelper implements TimeZoneSource {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    @Override
    public DateTimeZone zone() {
        return DateTimeZone.forTimeZone(java.util.TimeZone.getDefault());
    }
}
