package model

import unnamed.EventEntry

/** A task that happens once, as the home screen completes and deletes it: its id, whether it is deleted, and its reminders. */
data class SingleTask(
    val id: String,
    val isDeleted: Boolean,
    val reminders: List<EventEntry>,
)
