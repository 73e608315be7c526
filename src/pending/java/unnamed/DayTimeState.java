package unnamed;

import org.joda.time.LocalTime;

public final class DayTimeState {
    public float timeFraction;
    public Object sourceRef;
    public Object labels;
    public Object clock;
    public final Object cachedValue;
    public Object config;

    public DayTimeState(TimeFormatter timeFormatter, StringResolver stringResolver, IdGenerator idGenerator) {
        LocalTime roundedTime;
        timeFormatter.getClass();
        stringResolver.getClass();
        this.sourceRef = timeFormatter;
        this.clock = stringResolver;
        this.config = idGenerator;
        // The current time of day is rounded with a step of 15 before it is turned into hours.
        roundedTime = AppUtils2.roundTimeToInterval(timeFormatter.now(null).timeOfDay(), 15);
        // Times rounded to 23:15 or later are placed past the end of the day.
        this.timeFraction = (roundedTime.l() != 23 || roundedTime.o() < 15) ? AppUtils2.timeToFloatHours(roundedTime) : 24.25f;
        this.labels = IdGenerator.shared();
        // now() is called a second time here, so this value can differ from the time used for
        // timeFraction if the clock moves between the two calls.
        this.cachedValue = AppUtils2.formatDateTime(timeFormatter.now(null));
    }

    /**
     * Empty state: -1 in timeFraction and in the holder marks the value as unset, and the other
     * fields stay null.
     */
    public DayTimeState() {
        this.timeFraction = -1.0f;
        this.cachedValue = new IntHolder(-1);
    }
}
