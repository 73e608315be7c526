package model

import unnamed.EventEntry

/**
 * A repeating task, as the home screen ends and deletes it: its id, its last day (endDate,
 * yyyy-MM-dd), whether it is deleted, and its reminders.
 */
data class RecurringTask(
    val id: String,
    val endDate: String,
    val isDeleted: Boolean,
    val reminders: List<EventEntry>,
) : StoredTask
