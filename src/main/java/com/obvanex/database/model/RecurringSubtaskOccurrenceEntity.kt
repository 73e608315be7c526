package com.obvanex.database.model

import org.joda.time.DateTime

/** A row of the `recurring_subtask_occurrences` table (StructuredSchemaDelegate). */
data class RecurringSubtaskOccurrenceEntity(
    val id: String,
    val subtaskId: String,
    val occurrenceId: String,
    val completedAt: DateTime?,
    val createdAt: DateTime,
    val modifiedAt: DateTime,
    val isDeleted: Boolean,
)
