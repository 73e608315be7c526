/*
 * Reports the device's current 12/24-hour time setting to a callback whenever the observed content
 * changes.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.text.format.DateFormat;

public final class TimeFormatObserver extends ContentObserver {
    public final FlowOwner callback;
    public final TimeSettings settings;

    public TimeFormatObserver(FlowOwner flowOwner, TimeSettings timeSettings, Handler handler) {
        super(handler);
        callback = flowOwner;
        settings = timeSettings;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored. Each notification re-reads the setting through settings.context
        // and sends it as a boxed Boolean; onChange is delivered on the Handler given to the
        // constructor.
        Boolean is24HourFormat = DateFormat.is24HourFormat(settings.context);
        callback.onResult(is24HourFormat);
    }
}
