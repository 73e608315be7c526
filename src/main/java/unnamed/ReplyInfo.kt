package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The request that a shared task intent carries (the JSON object stored in
 * shared_task_intents.request). Its fields are read by the sharing code that is still pending, so
 * the object is kept as stored.
 */
data class ReplyInfo(val fields: JsonObject) {
    companion object {
        fun parse(text: String): ReplyInfo = ReplyInfo(Json.parseToJsonElement(text).jsonObject)
    }
}
