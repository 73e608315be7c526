package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * The free-form metadata of a task, recurring task or occurrence: the JSON object that the sync
 * DTOs carry as a map and the `metadata` TEXT columns store.
 */
data class TaskMetadata(val content: Map<String, JsonElement> = emptyMap())
