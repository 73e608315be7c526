package com.obvanex.core.notifications.storage

import org.joda.time.LocalTime
import unnamed.AlarmKind

/**
 * A row of the `notifications` table (StructuredSchemaDelegate): one task alarm that was set, with
 * the text it shows; status is "scheduled" or "fired". type is stored as the kind's key.
 */
data class NotificationEntity(
    val id: String,
    val type: AlarmKind,
    val taskId: String,
    val name: String,
    val content: String,
    val day: String,
    val offset: Int,
    val time: LocalTime?,
    val triggerAtMillis: Long,
    val status: String,
)
