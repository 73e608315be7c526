package unnamed;

/**
 * The first day of the week as the user set it: the device's default, a fixed day (ManualWeekDay)
 * or unset. The settings store saves it as first_day_of_week (0, the day's ordinal plus one, or
 * nothing).
 */
public abstract class WeekDaySetting {
}
