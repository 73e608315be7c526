package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import java.util.Calendar

/** The week as the settings (PageRepository.observeSettings) set it up. */
object WeekSettings {
    private val firstDayKey = intPreferencesKey("first_day_of_week")

    /**
     * The first day of the week: the day stored in "first_day_of_week" (its WeekDayName ordinal
     * plus one, 1 Sunday to 7 Saturday, as Calendar counts them), or the device's when the setting
     * is the default (0) or unset.
     */
    @JvmStatic
    fun firstDayOfWeek(settings: Preferences): WeekDayName {
        val day = settings[firstDayKey]?.takeIf { it != 0 } ?: Calendar.getInstance().firstDayOfWeek
        return WeekDayName.all[day - 1]
    }
}

/** The day's index as repeating tasks count week days (ISO: Monday 1 to Sunday 7, Joda's getDayOfWeek). */
fun weekDayIndex(day: WeekDayName): Int = if (day == WeekDayName.Sunday) 7 else day.ordinal
