/*
 * An immutable value class holding two floats, a label flag, two lists and an optional current
 * TimeLabel. It has field-by-field equality, a hash chained through the Hashing and ListHashing
 * helpers, and a toString listing every field. Float fields are compared with ah2.b and printed
 * with ah2.c.
 */
package unnamed;

import java.util.List;

public final class TimelineCanvasLayout {
    public final float height;
    public final float timeLabelColumnWidth;
    public final boolean showTimeLabels;
    public final List columns;
    public final List timeLabels;
    public final TimeLabel currentTimeLabel;

    public TimelineCanvasLayout(float height, float timeLabelColumnWidth, boolean showTimeLabels, List columns, List timeLabels, TimeLabel currentTimeLabel) {
        this.height = height;
        this.timeLabelColumnWidth = timeLabelColumnWidth;
        this.showTimeLabels = showTimeLabels;
        this.columns = columns;
        this.timeLabels = timeLabels;
        this.currentTimeLabel = currentTimeLabel;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimelineCanvasLayout) {
                TimelineCanvasLayout other = (TimelineCanvasLayout) obj;
                // columns and timeLabels are compared with equals, so this instance's lists must
                // be non-null. currentTimeLabel goes through lj4.n.
                if (ah2.b(height, other.height) && ah2.b(timeLabelColumnWidth, other.timeLabelColumnWidth) && showTimeLabels == other.showTimeLabels && columns.equals(other.columns) && timeLabels.equals(other.timeLabels) && lj4.n(currentTimeLabel, other.currentTimeLabel)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash chain starts from Float.hashCode(height) * 31. Each helper then takes the next
        // field, the running hash and 31.
        int hashCode = Float.hashCode(this.height) * 31;
        float width = timeLabelColumnWidth;
        int withWidth = Hashing.mixFloat(width, hashCode, 31);
        boolean showLabels = showTimeLabels;
        int withShowLabels = Hashing.mixBoolean(showLabels, withWidth, 31);
        int withColumns = ListHashing.mixList(columns, withShowLabels, 31);
        int withTimeLabels = ListHashing.mixList(timeLabels, withColumns, 31);
        TimeLabel timeLabel = currentTimeLabel;
        // A null currentTimeLabel adds 0 at the end of the chain.
        return withTimeLabels + (timeLabel == null ? 0 : timeLabel.hashCode());
    }

    public final String toString() {
        // Hashing.startBuilder receives the first five pieces, with both floats already formatted
        // by ah2.c; the remaining fields are appended in declaration order.
        StringBuilder sb = Hashing.startBuilder("TimelineCanvasLayout(height=", ah2.c(height), ", timeLabelColumnWidth=", ah2.c(timeLabelColumnWidth), ", showTimeLabels=");
        sb.append(showTimeLabels);
        sb.append(", columns=");
        sb.append(columns);
        sb.append(", timeLabels=");
        sb.append(timeLabels);
        sb.append(", currentTimeLabel=");
        sb.append(currentTimeLabel);
        sb.append(")");
        return sb.toString();
    }
}
