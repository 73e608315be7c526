package unnamed;

import org.joda.time.LocalTime;

public final class DayTimeState {
    public float sortOrder;
    public TimeFormatter dateReader;
    public String checklistTaskId;
    public StringResolver strings;
    public final Object listId;
    public IdGenerator idGenerator;

    public DayTimeState(TimeFormatter timeFormatter, StringResolver stringResolver, IdGenerator idGenerator) {
        LocalTime roundedTime;
        timeFormatter.getClass();
        stringResolver.getClass();
        this.dateReader = timeFormatter;
        this.strings = stringResolver;
        this.idGenerator = idGenerator;
        // The current time of day is rounded with a step of 15 before it is turned into hours.
        roundedTime = AppUtils2.roundTimeToInterval(timeFormatter.now(null).toLocalTime(), 15);
        // Times rounded to 23:15 or later are placed past the end of the day.
        this.sortOrder = (roundedTime.getHourOfDay() != 23 || roundedTime.getMinuteOfHour() < 15) ? AppUtils2.timeToFloatHours(roundedTime) : 24.25f;
        this.checklistTaskId = IdGenerator.newId();
        // now() is called a second time here, so this value can differ from the time used for
        // sortOrder if the clock moves between the two calls.
        this.listId = AppUtils2.formatDateTime(timeFormatter.now(null));
    }

    /**
     * Empty state: -1 in sortOrder and in the holder marks the value as unset, and the other
     * fields stay null.
     */
    public DayTimeState() {
        this.sortOrder = -1.0f;
        this.listId = new IntHolder(-1);
    }
}
