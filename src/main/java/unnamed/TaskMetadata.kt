package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The free-form metadata of a task, recurring task or occurrence: the JSON object that the sync
 * DTOs carry as a map and the `metadata` TEXT columns store.
 */
data class TaskMetadata(val content: Map<String, JsonElement> = emptyMap()) {
    companion object {
        /** The metadata as its JSON object (the settings store keeps the settings' metadata so). */
        fun serializer(): KSerializer<TaskMetadata> = TaskMetadataSerializer
    }
}

object TaskMetadataSerializer : KSerializer<TaskMetadata> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: TaskMetadata) =
        encoder.encodeSerializableValue(JsonObject.serializer(), JsonObject(value.content))

    override fun deserialize(decoder: Decoder): TaskMetadata =
        TaskMetadata(decoder.decodeSerializableValue(JsonObject.serializer()))
}
