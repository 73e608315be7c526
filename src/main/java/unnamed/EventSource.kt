package unnamed

/** A calendar event linked to a task: the device it came from and its source (e.g. "calendar"). */
data class EventSource(val id: String, val taskId: String, val device: String, val source: String)
