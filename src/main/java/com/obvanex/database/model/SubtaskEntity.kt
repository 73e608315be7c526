package com.obvanex.database.model

import org.joda.time.DateTime

/** A row of the `subtasks` table (StructuredSchemaDelegate). */
data class SubtaskEntity(
    val id: String,
    val taskId: String,
    val title: String,
    val orderIndex: Int,
    val createdAt: DateTime,
    val completedAt: DateTime?,
    val modifiedAt: DateTime?,
    val isDeleted: Boolean,
    val syncOrder: Int?,
)
