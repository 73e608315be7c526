/*
 * Holds the ten values for one timeline screen in final fields, with the constructor rejecting
 * null for seven of them while weekDayFooter and timelineSharing may be null. equals, hashCode and
 * toString each read every field and treat only those two as possibly null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Value holder for one timeline screen. equals and hashCode cover all ten fields, so any field
 * change gives an unequal instance.
 */
public final class TimelineContent2 {
    public final DateTime anchorDay;
    public final String today;
    public final List days;
    public final List weeks;
    public final Map timeline;
    public final Map allDayTasks;
    /**
     * The only primitive field, so it takes no null check and is compared with == in equals.
     */
    public final boolean is24HourFormat;
    public final TimelineLayout timelineLayout;
    /**
     * This field and timelineSharing skip the constructor's null check, so either may be null.
     */
    public final ColorSpec weekDayFooter;
    public final TimelineSharing timelineSharing;

    /**
     * Each argument is stored by reference without copying, so later changes to a passed list or
     * map show through this instance and change its hash.
     */
    public TimelineContent2(
            DateTime anchorDay,
            String today,
            List days,
            List weeks,
            Map timeline,
            Map allDayTasks,
            boolean is24HourFormat,
            TimelineLayout timelineLayout,
            ColorSpec weekDayFooter,
            TimelineSharing timelineSharing
    ) {
        // getClass() throws NullPointerException for a null argument; this fails construction
        // early instead of at first use.
        anchorDay.getClass();
        today.getClass();
        days.getClass();
        weeks.getClass();
        timeline.getClass();
        allDayTasks.getClass();
        timelineLayout.getClass();

        // Assignment starts only after all seven checks pass, so a null argument stops
        // construction before any field is set.
        this.anchorDay = anchorDay;
        this.today = today;
        this.days = days;
        this.weeks = weeks;
        this.timeline = timeline;
        this.allDayTasks = allDayTasks;
        this.is24HourFormat = is24HourFormat;
        this.timelineLayout = timelineLayout;
        this.weekDayFooter = weekDayFooter;
        this.timelineSharing = timelineSharing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) falls through and returns false.
        if (other instanceof TimelineContent2) {
            TimelineContent2 timelineContent = (TimelineContent2) other;
            // Each areEqual call compares one field; all ten must match before true is returned.
            if (ObjectUtils.areEqual(this.anchorDay, timelineContent.anchorDay)
                    && ObjectUtils.areEqual(this.today, timelineContent.today)
                    && ObjectUtils.areEqual(this.days, timelineContent.days)
                    && ObjectUtils.areEqual(this.weeks, timelineContent.weeks)
                    && ObjectUtils.areEqual(this.timeline, timelineContent.timeline)
                    && ObjectUtils.areEqual(this.allDayTasks, timelineContent.allDayTasks)
                    && this.is24HourFormat == timelineContent.is24HourFormat
                    && this.timelineLayout == timelineContent.timelineLayout
                    && ObjectUtils.areEqual(this.weekDayFooter, timelineContent.weekDayFooter)
                    && ObjectUtils.areEqual(this.timelineSharing, timelineContent.timelineSharing)) {
                return true;
            }
        }
        return false;
    }

    /**
     * anchorDay and timelineLayout are dereferenced directly because the constructor guarantees
     * them non-null, while a null weekDayFooter or timelineSharing adds 0.
     */
    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so equal instances hash alike.
        return (this.timelineSharing == null ? 0 : this.timelineSharing.hashCode()) + (((this.weekDayFooter == null ? 0 : this.weekDayFooter.hashCode()) + ((this.timelineLayout.hashCode() + StringUtils2.mixBoolean(this.is24HourFormat, StringUtils2.mixMap(StringUtils2.mixMap(StringUtils2.mixList(this.weeks, StringUtils2.mixList(this.days, StringUtils2.mixString(this.anchorDay.hashCode() * 31, this.today, 31), 31), 31), 31, this.timeline), 31, this.allDayTasks), 31)) * 31)) * 31);
    }

    /**
     * String concatenation prints a null weekDayFooter or timelineSharing as the text null.
     */
    @Override
    public final String toString() {
        // The printed label is TimelineContent, so log output does not show the class name with
        // its 2 suffix.
        return "TimelineContent(anchorDay=" + this.anchorDay + ", today=" + this.today + ", days=" + this.days + ", weeks=" + this.weeks + ", timeline=" + this.timeline + ", allDayTasks=" + this.allDayTasks + ", is24HourFormat=" + this.is24HourFormat + ", timelineLayout=" + this.timelineLayout + ", weekDayFooter=" + this.weekDayFooter + ", timelineSharing=" + this.timelineSharing + ")";
    }
}
