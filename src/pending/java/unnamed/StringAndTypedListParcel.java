/*
 * Parcelable carrying a string list and a list of ParcelEntry items. The parcel constructor reads
 * them in the same order that writeToParcel writes them, strings first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringAndTypedListParcel implements Parcelable {
    public static final Parcelable.Creator<StringAndTypedListParcel> CREATOR = new ParcelCreator(3);
    public final ArrayList items;
    public final ArrayList strings;

    public StringAndTypedListParcel(Parcel parcel) {
        super();
        // Parcel data is positional, so reading the items before the strings would misread both
        // lists.
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ParcelEntry.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.items);
    }
}
