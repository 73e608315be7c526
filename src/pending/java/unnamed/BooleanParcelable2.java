/*
 * Wraps one boolean as a Parcelable, serialized as an object holding a single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable2 extends BaseParcel {

    public static final Parcelable.Creator<BooleanParcelable2> CREATOR = new ParcelCreator(6);

    public final boolean value;

    public BooleanParcelable2(boolean z) {
        this.value = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int headerPosition = MathUtils.startObject(parcel, 20293);
        MathUtils.writeFieldHeader(parcel, 1, 4);
        // The flag travels as int 1 for true and 0 for false, right after the header for field 1.
        parcel.writeInt(this.value ? 1 : 0);
        MathUtils.finishObject(parcel, headerPosition);
    }
}
