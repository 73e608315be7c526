package com.obvanex.database.model

import org.joda.time.DateTime
import unnamed.TaskMetadata

/** A row of the `tasks` table (StructuredSchemaDelegate), in the order the DAO readers build it. */
data class SingleTaskEntity(
    val id: String,
    val type: Int,
    val title: String,
    val symbol: String,
    val isSymbolSet: Boolean,
    val color: String,
    val start: Float,
    val timezone: String?,
    val duration: Int,
    val orderIndex: Int?,
    val day: String,
    val isInInbox: Boolean,
    val isAllDay: Boolean,
    val note: String,
    val completedAt: DateTime?,
    val createdAt: DateTime,
    val modifiedAt: DateTime?,
    val isDeleted: Boolean,
    val energyLevel: Int,
    val lastUpdated: DateTime?,
    val remoteRevision: String,
    val localRevision: String,
    val calendarDayIndex: Int?,
    val isReminderDetached: Boolean,
    val isHidden: Boolean,
    val isHiddenFromOthers: Boolean,
    val alertSound: String?,
    val metadata: TaskMetadata,
    val sharedGroupId: String?,
    val sharedWith: List<String>,
    val serverBaseline: String?,
    val serverReceivedAt: String?,
)
