package model

import com.obvanex.database.model.SingleTaskEntity
import unnamed.EventEntry

/**
 * A task that happens once, as the home screen completes and deletes it: its id, whether it is
 * deleted, and its reminders; row is the stored `tasks` row it was read from, which keeps the
 * fields the home screen does not change.
 */
data class SingleTask(
    val id: String,
    val isDeleted: Boolean,
    val reminders: List<EventEntry>,
    val row: SingleTaskEntity,
) : StoredTask
