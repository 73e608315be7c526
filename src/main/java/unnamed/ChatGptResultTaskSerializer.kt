package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A task of the planner's answer as JSON: the fields of ChatGptResultTask under their snake_case
 * names, each optional. A recurrence rule is not read: the answer's form of one is nowhere in the
 * program (the task's RecurrenceRule is the app's recurrence phase).
 */
object ChatGptResultTaskSerializer : KSerializer<ChatGptResultTask> {
    @Serializable
    private class Fields(
        val id: String? = null,
        @SerialName("is_editable") val isEditable: Boolean? = null,
        @SerialName("is_deleted") val isDeleted: Boolean? = null,
        val title: String? = null,
        @SerialName("is_completed") val isCompleted: Boolean? = null,
        val notes: String? = null,
        val subtasks: List<AiSubtask>? = null,
        val source: String? = null,
        @SerialName("task_type") val taskType: TaskType? = null,
        val start: String? = null,
        val end: String? = null,
        @SerialName("time_zone") val timeZone: String? = null,
        val day: String? = null,
        val duration: Int? = null,
        @SerialName("energy_points") val energyPoints: Int? = null,
        @SerialName("update_action") val updateAction: UpdateAction? = null,
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): ChatGptResultTask = decoder.decodeSerializableValue(Fields.serializer()).run {
        ChatGptResultTask(
            131071, id, isEditable, isDeleted, title, isCompleted, notes, subtasks, source, taskType, start, end, timeZone,
            day, duration, energyPoints, null, updateAction,
        )
    }

    override fun serialize(encoder: Encoder, value: ChatGptResultTask) = with(value) {
        @Suppress("UNCHECKED_CAST")
        encoder.encodeSerializableValue(
            Fields.serializer(),
            Fields(
                id, isEditable, isDeleted, title, isCompleted, notes, subtasks as List<AiSubtask>?, source, taskType, start, end,
                timeZone, day, duration, energyPoints, updateAction,
            ),
        )
    }
}

/** A subtask of a planned task. */
@Serializable
data class AiSubtask(val title: String, @SerialName("is_completed") val isCompleted: Boolean = false)

/** Where a planned task goes: a time on a day, the whole day, or the inbox. */
@Serializable
enum class TaskType {
    @SerialName("timed") Timed,
    @SerialName("all_day") AllDay,
    @SerialName("inbox") Inbox,
}

/** What a planned task does to the user's tasks: adds a new one, changes or deletes the task of its id. */
@Serializable
enum class UpdateAction {
    @SerialName("create") Create,
    @SerialName("update") Update,
    @SerialName("delete") Delete,
}

/** ChatGptResultTask's field serializers, made when first asked for (by the field's slot). */
class SerializerInitializer(private val kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind) {
        14 -> kotlinx.serialization.builtins.ListSerializer(AiSubtask.serializer())
        15 -> TaskType.serializer()
        else -> UpdateAction.serializer()
    }
}
