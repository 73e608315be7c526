/*
 * Parcelable record of a preset task: version, type, flags, start and end times, title,
 * description, priority and color index. writeToParcel writes each field as a numbered entry
 * inside one object header. beginObjectHeader opens that header and finishObjectHeader closes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PresetTaskInfo extends BaseParcel {
    public static final Parcelable.Creator<PresetTaskInfo> CREATOR = new PresetTaskInfoCreator(9);
    public final int colorIndex;
    public final String description;
    public final long endTime;
    public final int flags;
    public final int priority;
    public final long startTime;
    public final String title;
    public final int type;
    public final int versionCode;

    public PresetTaskInfo(int versionCode, int type, int flags, long startTime, long endTime, String title, String description, int priority, int colorIndex) {
        this.versionCode = versionCode;
        this.type = type;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.priority = priority;
        this.colorIndex = colorIndex;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader needs the returned header value at the end, so every field write must
        // fall between these two calls.
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        // Each fixed-size field gets a writeHeader call with its field number and byte size, 4 for
        // an int and 8 for a long, followed by the value. Field numbers run 1 to 9 in the same
        // order as the constructor parameters.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.type);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.flags);
        ParcelWriter.writeHeader(out, 4, 8);
        out.writeLong(this.startTime);
        ParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(this.endTime);
        // Strings go through writeString with their field number and need no separate writeHeader
        // call here.
        ParcelWriter.writeString(out, 6, this.title);
        ParcelWriter.writeString(out, 7, this.description);
        ParcelWriter.writeHeader(out, 8, 4);
        out.writeInt(this.priority);
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(this.colorIndex);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
