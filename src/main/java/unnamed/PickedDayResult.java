package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Returns the day picked in the date picker to the activity's caller and closes the activity.
 * The picker selects a day as its UTC midnight in milliseconds; the result carries it as a day
 * key (yyyy-MM-dd) under "selectedDay".
 */
public final class PickedDayResult implements Function1<Object, Unit> {
    public final Activity activity;

    public PickedDayResult(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object selection) {
        Intent data = new Intent();
        data.putExtra("selectedDay", new LocalDate(((Long) selection).longValue(), DateTimeZone.UTC).toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        return Unit.INSTANCE;
    }
}
