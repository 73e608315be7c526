/*
 * Immutable PaletteAction value that pairs a Joda LocalTime start time with an integer offset, and
 * compares, hashes and prints itself through both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.LocalTime;

public final class SliderStartTime implements PaletteAction {
    public final int offset;
    public final LocalTime startTime;

    public SliderStartTime(LocalTime startTime, int offset) {
        this.startTime = startTime;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SliderStartTime) && Intrinsics.areEqual(this.startTime, ((SliderStartTime) obj).startTime) && this.offset == ((SliderStartTime) obj).offset;
    }

    @Override
    public final int hashCode() {
        // Multiplies the start time's hash by 31 and adds the offset, e.g. a start time hashing to
        // 10 with offset 5 gives 315.
        return Integer.hashCode(this.offset) + (this.startTime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StartTimeSelectedOnSlider(startTime=" + this.startTime + ", offset=" + this.offset + ")";
    }
}
