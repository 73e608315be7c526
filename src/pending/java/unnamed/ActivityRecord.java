/*
 * Parcelable snapshot of an activity made of its identity hash code, canonical class name and
 * launching intent. fromActivity captures these from a live Activity, equals compares all three
 * fields, and writeToParcel writes them as numbered fields between a start call and finishObject.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends ParcelableBase {
    /**
     * Unparcelling goes through the shared creator chosen by index 19, whose field reads have to
     * follow the numbering used in writeToParcel.
     */
    public static final Parcelable.Creator<ActivityRecord> CREATOR = new IndexedCreator(19);
    public final int activityHash;
    public final String activityClassName;
    public final Intent intent;

    public ActivityRecord(int activityHash, String activityClassName, Intent intent) {
        this.activityHash = activityHash;
        this.activityClassName = activityClassName;
        this.intent = intent;
    }

    public static ActivityRecord fromActivity(Activity activity) {
        // getCanonicalName returns null for anonymous and local classes, so activityClassName can
        // be null; equals copes through Objects.equals.
        return new ActivityRecord(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord other = (ActivityRecord) o;
        return activityHash == other.activityHash && Objects.equals(activityClassName, other.activityClassName) && Objects.equals(intent, other.intent);
    }

    @Override
    public final int hashCode() {
        // Hashing on activityHash alone stays consistent with equals, because records that are
        // equal always share that value.
        return activityHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keeps the returned start position, which finishObject needs to close the object at the
        // end.
        int start = ParcelWriter.countMatching(parcel, 20293);
        // Field 1 has its header written by hand and is then followed directly by the raw int,
        // unlike fields 2 and 3, which use helpers.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(activityHash);
        ParcelWriter.writeString(parcel, 2, activityClassName);
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
