package com.obvanex.database.model

import org.joda.time.DateTime

/** A row of the `shared_task_intents` table (StructuredSchemaDelegate), in column order. */
data class SharedTaskIntentEntity(
    val id: String,
    val userId: String,
    val taskId: String?,
    val verb: String,
    val targetUserIds: List<String>,
    val createdAt: DateTime,
    val status: String,
    val outcomeReason: String?,
    val outcomeUserIds: List<String>,
    val localRevision: String,
    val remoteRevision: String?,
    val sequence: Long?,
    val deferredOrder: Long?,
    val receivedAt: String?,
    val isDeleted: Boolean,
    val outcomeAcknowledged: Boolean,
    val recurringId: String?,
    val scope: String?,
    val occurrenceDay: String?,
    val request: String?,
    val resultId: String?,
    val outcomeTaskId: String?,
    val outcomeRecurringId: String?,
    val targetIntentId: String?,
    val edits: String?,
    val resultTaskId: String?,
    val resultRecurringId: String?,
    val resultSubtaskIds: String?,
)
