/*
 * Parcelable pair of an int result code and an optional Intent, created through CREATOR (ax8(1))
 * and printed by a readable toString.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ax8(1);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(final int resultCode, final Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, matching the Android Activity
        // constants; any other code prints as its number, e.g. 5 gives "resultCode=5".
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(resultCode);
        Intent intent = data;
        // A 1 or 0 presence flag comes before the Intent, so a null data writes only the flag and
        // a reader must check it before reading an Intent.
        parcel.writeInt(intent != null ? 1 : 0);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
