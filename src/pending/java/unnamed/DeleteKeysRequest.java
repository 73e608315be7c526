/*
 * Parcelable request to delete either all keys or a listed set of keys. The constructor rejects
 * combining the two and requires every key to be non-empty. writeToParcel writes keys under id 1
 * and deleteAll under id 2, inside one header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeleteKeysRequest extends BaseParcel {
    public static final Parcelable.Creator<DeleteKeysRequest> CREATOR = new ParcelCreator(0);
    public final boolean deleteAll;
    public final ArrayList keys;

    public DeleteKeysRequest(List keys, boolean deleteAll) {
        if (deleteAll) {
            AppUtils2.requireTrueWithMessage("deleteAll was set to true but other constraint(s) was also provided: keys",
                    keys == null || keys.isEmpty());
        }
        this.deleteAll = deleteAll;
        // Keys are copied into a list this object owns, so a null argument yields an empty list
        // and later changes to the caller's list do not reach it.
        this.keys = new ArrayList<>();
        if (keys != null) {
            for (String key : (List<String>) keys) {
                AppUtils2.requireNonEmptyWithMessage(key, "Element in keys cannot be null or empty");
                this.keys.add(key);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // 20293 is the object header marker.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeStringList(dest, 1, Collections.unmodifiableList(keys));
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(deleteAll ? 1 : 0);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
