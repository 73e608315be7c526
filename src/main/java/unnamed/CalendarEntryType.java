/*
 * Names the two kinds of entry, Calendar and Reminder, as enum constants.
 */
package unnamed;

public enum CalendarEntryType {
    Calendar,
    Reminder
}
