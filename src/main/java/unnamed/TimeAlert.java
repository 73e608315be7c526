/*
 * Value object for a time-based reminder alert, holding an enabled flag, a pro flag, a time and
 * its label, with field-by-field equality, hashing and text form.
 */
package unnamed;

import org.joda.time.LocalTime;

public final class TimeAlert extends ReminderAlert {
    public final boolean isEnabled;
    public final boolean isPro;
    public final LocalTime time;
    public final String timeLabel;

    public TimeAlert(boolean isEnabled, boolean isPro, LocalTime time, String timeLabel) {
        this.isEnabled = isEnabled;
        this.isPro = isPro;
        this.time = time;
        this.timeLabel = timeLabel;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declared order, the two booleans first; time and timeLabel use
        // equals, so a null in either on this object throws NullPointerException.
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof TimeAlert;
        if (!sameType) {
            return false;
        }

        TimeAlert that = (TimeAlert) other;
        if (this.isEnabled != that.isEnabled) {
            return false;
        }
        if (this.isPro != that.isPro) {
            return false;
        }
        if (!this.time.equals(that.time)) {
            return false;
        }
        return this.timeLabel.equals(that.timeLabel);
    }

    @Override
    public final int hashCode() {
        int result;
        // Starts from the enabled flag's hash times 31 and folds in isPro through Hashing.combine,
        // then adds the time's hash, multiplies by 31 and adds the label's hash.
        int temp = Hashing.combine(this.isPro, Boolean.hashCode(this.isEnabled) * 31, 31);
        result = temp + this.time.hashCode();
        temp = result * 31;
        result = temp + this.timeLabel.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TimeAlert(isEnabled=" + this.isEnabled + ", isPro=" + this.isPro + ", time=" + this.time + ", timeLabel=" + this.timeLabel + ")";
    }
}
