package unnamed;

/**
 * Works out days from the clock, the device time and the calendar preferences (AppModule.dayCalculator).
 */
public final class DayCalculator {
    public final Clock3 clock;
    public final ClockSource source;
    public final CalendarPreferences calendarPreferences;

    public DayCalculator(Clock3 clock, ClockSource source, CalendarPreferences calendarPreferences) {
        this.clock = clock;
        this.source = source;
        this.calendarPreferences = calendarPreferences;
    }
}
