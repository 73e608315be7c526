/*
 * Carries a byte array and a text label, and writes both into an Android Parcel as fields 1 and 2
 * framed by a header. Equality and hashing look only at the array contents, so two payloads with
 * equal bytes but different labels are equal and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayPayload extends BaseParcel {

    public static final Parcelable.Creator<ByteArrayPayload> CREATOR = new IndexedCreator(25);
    public final byte[] data;
    public final String label;

    public ByteArrayPayload(byte[] bArr, String str) {
        this.data = bArr;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or foreign argument fails here, before the identity shortcut below.
        if (!(obj instanceof ByteArrayPayload)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Arrays.equals(this.data, ((ByteArrayPayload) obj).data);
    }

    @Override
    public final int hashCode() {
        // Wraps the content hash of the array in a one-element hash, which keeps it consistent
        // with equals ignoring the label.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.data))});
    }

    @Override
    public final void writeToParcel(Parcel out, int i10) {
        // The value returned when the header is opened must be handed to finishObjectHeader after
        // the fields are written.
        int headerStart = MathUtils.beginObjectHeader(out, 20293);
        MathUtils.writeByteArray(out, 1, this.data);
        MathUtils.writeString(out, 2, this.label);
        MathUtils.finishObjectHeader(out, headerStart);
    }
}
