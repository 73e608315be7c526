package com.obvanex.database.model

import org.joda.time.DateTime
import unnamed.TaskMetadata

/** A row of the `recurring_occurrences` table (StructuredSchemaDelegate). */
data class RecurringOccurrenceEntity(
    val id: String,
    val recurringId: String,
    val day: String,
    val orderIndex: Int?,
    val isDetached: Boolean,
    val detachedTask: String?,
    val createdAt: DateTime,
    val completedAt: DateTime?,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
    val remoteRevision: String,
    val localRevision: String,
    val metadata: TaskMetadata,
    val sharedGroupId: String?,
    val sharedLifecycleId: String?,
    val recurrenceRevision: Long,
    val serverReceivedAt: String?,
    val serverBaseline: String?,
)
