package com.obvanex.database.model

/** A row of the `alert` table (StructuredSchemaDelegate); offset and time may be NULL. */
data class AlertEntity(
    val id: String,
    val taskId: String,
    val type: String,
    val offset: Int?,
    val time: Float?,
)
