package unnamed

import org.joda.time.LocalTime

/**
 * An alert in the task editor's form: its kind, whether it is on, the minutes before the start or
 * the end (offset alerts) or the time of day (time alerts), the icon, texts and badge (resource
 * ids) that the form shows for it, and the time as text.
 */
data class Alert(
    val id: String,
    val type: AlertType,
    val enabled: Boolean,
    val offset: Int,
    val icon: Int,
    val title: Int,
    val badge: Int,
    val description: Int,
    val label: String?,
    val time: LocalTime?,
    val text: String,
)
