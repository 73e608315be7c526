/*
 * Immutable value object carrying one start and end pair with their day offsets, display texts, a
 * timezone id, two GMT offset strings and an integer duration. All ten fields are final and set
 * once by the constructor. equals, hashCode and toString each cover the same ten fields, so two
 * bundles built from equal inputs compare and hash alike.
 */
package unnamed;

import org.joda.time.DateTime;

public final class LocalTimeBundle {
    public final DateTime localStartTime;
    public final int localStartDayOffset;
    public final DateTime localEndTime;
    public final int localEndDayOffset;
    public final String localStartTimeText;
    public final String localEndTimeText;
    public final String timezoneId;
    public final String taskTimezoneGmtOffset;
    public final String localTimezoneGmtOffset;
    public final int duration;

    public LocalTimeBundle(DateTime localStartTime, int localStartDayOffset, DateTime localEndTime, int localEndDayOffset, String localStartTimeText, String localEndTimeText, String timezoneId, String taskTimezoneGmtOffset, String localTimezoneGmtOffset, int duration) {
        this.localStartTime = localStartTime;
        this.localStartDayOffset = localStartDayOffset;
        this.localEndTime = localEndTime;
        this.localEndDayOffset = localEndDayOffset;
        this.localStartTimeText = localStartTimeText;
        this.localEndTimeText = localEndTimeText;
        this.timezoneId = timezoneId;
        this.taskTimezoneGmtOffset = taskTimezoneGmtOffset;
        this.localTimezoneGmtOffset = localTimezoneGmtOffset;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(other instanceof LocalTimeBundle)) {
            return false;
        }
        LocalTimeBundle localTimeBundle = (LocalTimeBundle) other;
        // Object fields of this instance are dereferenced with equals, so each must be non-null or
        // this call throws NullPointerException; the three ints are compared with ==.
        return this.localStartTime.equals(localTimeBundle.localStartTime) && this.localStartDayOffset == localTimeBundle.localStartDayOffset && this.localEndTime.equals(localTimeBundle.localEndTime) && this.localEndDayOffset == localTimeBundle.localEndDayOffset && this.localStartTimeText.equals(localTimeBundle.localStartTimeText) && this.localEndTimeText.equals(localTimeBundle.localEndTimeText) && this.timezoneId.equals(localTimeBundle.timezoneId) && this.taskTimezoneGmtOffset.equals(localTimeBundle.taskTimezoneGmtOffset) && this.localTimezoneGmtOffset.equals(localTimeBundle.localTimezoneGmtOffset) && this.duration == localTimeBundle.duration;
    }

    @Override
    public final int hashCode() {
        // Hash starts from localStartTime's hash times 31, then folds in the start offset, end
        // time, end offset and the five strings through the combine helpers with factor 31, and
        // adds duration's hash last; localStartTime must be non-null here.
        return Integer.hashCode(this.duration) + StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(IntHashing.combine(this.localEndDayOffset, Hashing.combineObject(this.localEndTime, IntHashing.combine(this.localStartDayOffset, this.localStartTime.hashCode() * 31, 31), 31), 31), this.localStartTimeText, 31), this.localEndTimeText, 31), this.timezoneId, 31), this.taskTimezoneGmtOffset, 31), this.localTimezoneGmtOffset, 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("LocalTimeBundle(localStartTime=");
        m.append(this.localStartTime);
        m.append(", localStartDayOffset=");
        m.append(this.localStartDayOffset);
        m.append(", localEndTime=");
        m.append(this.localEndTime);
        m.append(", localEndDayOffset=");
        m.append(this.localEndDayOffset);
        m.append(", localStartTimeText=");
        // Each appendFields call takes a value followed by the label of the next field, so the
        // labels must stay in field order to keep the text aligned.
        Hashing.appendFields(m, this.localStartTimeText, ", localEndTimeText=", this.localEndTimeText, ", timezoneId=");
        Hashing.appendFields(m, this.timezoneId, ", taskTimezoneGmtOffset=", this.taskTimezoneGmtOffset, ", localTimezoneGmtOffset=");
        // The label for localTimezoneGmtOffset was already passed to the previous call, so only
        // its value is appended here.
        m.append(this.localTimezoneGmtOffset);
        m.append(", duration=");
        m.append(this.duration);
        m.append(")");
        return m.toString();
    }
}
