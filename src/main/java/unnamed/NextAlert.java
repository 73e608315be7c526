/*
 * Pairs an alert entry with its task, a day string and a trigger time in milliseconds, and derives
 * a text key from the alert's id, the day and the alert's kind. The constructor first rejects a
 * null alert, task or day, then picks a suffix for the key: start, end, offset with its number,
 * time with hour and minute, or none. equals and hashCode compare only the four constructor
 * arguments, not the derived key.
 */
package unnamed;

import org.joda.time.LocalTime;

public final class NextAlert {
    public final EventEntry alert;
    public final Task task;
    public final String day;
    public final long triggerAtMillis;
    public final String alertId;

    public NextAlert(EventEntry alert, Task task, String day, long triggerAtMillis) {
        // getClass throws NullPointerException on a null argument, so bad input fails before any
        // field is set.
        alert.getClass();
        task.getClass();
        day.getClass();
        this.alert = alert;
        this.task = task;
        this.day = day;
        this.triggerAtMillis = triggerAtMillis;

        // Key made of the alert id, the day and the kind of trigger
        String id = alert.id;
        LocalTime time = alert.time;
        // Switches on the ordinal, so reordering the constants of alert.kind changes which suffix
        // each alert gets.
        String alertId = switch (alert.kind.ordinal()) {
            case 0 -> id + "_" + day + "_start";
            case 1 -> id + "_" + day + "_end";
            case 2 -> {
                Integer num = alert.offset;
                // For example, id a1, day mon and offset 15 give a1_mon_offset_15, and a null
                // offset gives the literal suffix offset_null.
                yield num != null ? id + "_" + day + "_offset_" + num : id + "_" + day + "_offset_null";
            }
            // Hour and minute are not zero-padded, so 9:05 gives the suffix _time_9_5.
            case 3 -> time != null ? id + "_" + day + "_time_" + time.getHourOfDay() + "_" + time.getMinuteOfHour() : id + "_" + day + "_time_null";
            case 4 -> id + "_" + day + "_none";
            default -> {
                // Reached only for an ordinal outside 0 to 4.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        };
        this.alertId = alertId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextAlert)) return false;
        NextAlert nextAlert = (NextAlert) other;
        if (!ObjectUtils.areEqual(this.alert, nextAlert.alert)) return false;
        if (!ObjectUtils.areEqual(this.task, nextAlert.task)) return false;
        if (!ObjectUtils.areEqual(this.day, nextAlert.day)) return false;
        return this.triggerAtMillis == nextAlert.triggerAtMillis;
    }

    @Override
    public final int hashCode() {
        // Folds alert, task and day together with multiplier 31, then adds the hash of the trigger
        // time.
        return Long.hashCode(this.triggerAtMillis) + StringUtils2.mixString((this.task.hashCode() + (this.alert.hashCode() * 31)) * 31, this.day, 31);
    }

    @Override
    public final String toString() {
        return "NextAlert(alert=" + this.alert + ", task=" + this.task + ", day=" + this.day + ", triggerAtMillis=" + this.triggerAtMillis + ")";
    }
}
