package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Play services' AbstractSafeParcelable (a parcelable written as tagged fields in one object
 * header) under the name that the decompiled parcelables extend; a plain subclass.
 */
public abstract class BaseParcel extends AbstractSafeParcelable {
}
