package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Room type converter between TaskMetadata and the JSON text of the `metadata` columns. */
object MetadataParser {
    @JvmStatic
    fun parse(text: String): TaskMetadata = TaskMetadata(Json.parseToJsonElement(text).jsonObject)

    @JvmStatic
    fun toJson(metadata: TaskMetadata): String = JsonObject(metadata.content).toString()
}
