/*
 * Parcelable result carrying a list of items and a label. getStatus returns Status.z when label is
 * non-null and Status.D otherwise. writeToParcel writes items as field 1 and label as field 2
 * between beginHeader and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends SafeParcelableBase implements HasStatus {
    /**
     * Parcels are read back through ParcelableCreators in mode 9.
     */
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreators(9);
    public final List items;
    public final String label;

    public StatusResult(String label, ArrayList items) {
        this.items = items;
        this.label = label;
    }

    @Override
    public final Status getStatus() {
        if (this.label != null) {
            return Status.z;
        } else {
            return Status.D;
        }
    }

    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeList(out, 1, this.items);
        ParcelWriter.writeString(out, 2, this.label);
        ParcelWriter.finishHeader(out, header);
    }
}
