package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The two alert settings of the reminders settings screen (NotificationsViewModel), as the settings
 * store keeps them and SettingFlow reads them: the task reminders ("is_reminder_alert_enabled", on
 * unless turned off) and the calendar event notifications ("is_calendar_alert_enabled", off unless
 * turned on).
 */
fun PageRepository.reminders(): Flow<Boolean> = dataStore.data.map { it[reminderAlertKey] ?: true }

fun PageRepository.notifications(): Flow<Boolean> = dataStore.data.map { it[calendarAlertKey] ?: false }
