/*
 * Extends Parcelable with one shared string constant named NULL.
 */
package unnamed;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
