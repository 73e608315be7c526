package unnamed;

/**
 * The calendar preferences that DayCalculator works with (AppModule's binding 13,
 * ConnectionHelper).
 */
public interface CalendarPreferences {
}
