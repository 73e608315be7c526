/*
 * Parcelable holding a list of strings and a list of ParcelItem values. The constructor reads them
 * in the order writeToParcel writes them: strings first, then items.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelLists implements Parcelable {

  public final ArrayList strings;

  public final ArrayList items;

  public static final Parcelable.Creator<ParcelLists> CREATOR = new ParcelCreator(3);

  public ParcelLists(Parcel parcel) {
    this.strings = parcel.createStringArrayList();
    this.items = parcel.createTypedArrayList(ParcelItem.CREATOR);
  }

  @Override public final int describeContents() {
    return 0;
  }

  @Override public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeStringList(this.strings);
    parcel.writeTypedList(this.items);
  }
}
