package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A message of the planner's answer: its text and its kind (written and read by
 * AiMessageContentSerializer), and who wrote it (the assistant, unless the app adds the user's).
 */
class AiMessageContent(@JvmField val content: String, @JvmField val type: AiContentType, @JvmField val role: String = "assistant") {
    /** The serializer's form: bit 0 of [seen] says content was read, bit 1 type; both are required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, content: String?, type: AiContentType?) : this(
        content ?: throwMissingFieldException(seen, 3, AiMessageContentSerializer.INSTANCE.descriptor).let { "" },
        type ?: throwMissingFieldException(seen, 3, AiMessageContentSerializer.INSTANCE.descriptor).let { AiContentType.Text },
    )

    companion object {
        /** The serializers of the fields, by index: only type (1) has one of its own. */
        @JvmField
        val CHILD_SERIALIZERS: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { AiContentType.serializer() })
    }
}

/** The kind of a message: the answer's text, or the model's reasoning shown while it works. */
@Serializable
enum class AiContentType {
    @SerialName("text") Text,
    @SerialName("reasoning") Reasoning,
}
