package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The edits that a shared task intent carries (the JSON object stored in
 * shared_task_intents.edits; EventDiffer builds them from two versions of a task). Their fields are
 * read by the sharing code that is still pending, so the object is kept as stored.
 */
data class SharedTaskEdits(val fields: JsonObject) {
    companion object {
        fun parse(text: String): SharedTaskEdits = SharedTaskEdits(Json.parseToJsonElement(text).jsonObject)
    }
}
