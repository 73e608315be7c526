/*
 * Wraps one boolean as a Parcelable and writes it as field 1 inside an object header, as the int 1
 * for true and 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends BaseParcel {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(4);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the returned start position to close the header once the field
        // has been written.
        int headerStart = MathUtils.beginObjectHeader(dest, 20293);
        MathUtils.writeHeader(dest, 1, 4);
        dest.writeInt(this.value ? 1 : 0);
        MathUtils.finishObjectHeader(dest, headerStart);
    }
}
