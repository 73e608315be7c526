/*
 * A WeekDaySetting that pins the setting to one given WeekDayName; equals compares that value by
 * reference and hashCode uses its hash.
 */
package unnamed;

public final class ManualWeekDay extends WeekDaySetting {
    public final WeekDayName weekDay;

    public ManualWeekDay(WeekDayName weekDay) {
        super();
        // A null weekDay throws NullPointerException here through getClass.
        weekDay.getClass();
        this.weekDay = weekDay;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ManualWeekDay)) {
            return false;
        }
        ManualWeekDay other = (ManualWeekDay) object;
        return this.weekDay == other.weekDay;
    }

    @Override
    public final int hashCode() {
        return this.weekDay.hashCode();
    }

    @Override
    public final String toString() {
        return "Manual(weekDay=" + this.weekDay + ")";
    }
}
