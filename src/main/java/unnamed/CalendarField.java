/*
 * The four calendar fields used here: year, day of year, month and day.
 */
package unnamed;

public enum CalendarField {
    Year, DayOfYear, Month, Day
}
