package com.obvanex.database.model

/** A row of the `events` table (StructuredSchemaDelegate). */
data class EventEntity(
    val id: String,
    val taskId: String,
    val device: String,
    val source: String,
)
