/*
 * Encodes and decodes a TaskDto as a structure of 34 named elements. The lists columns and
 * elements and the set optional share one index per element, and the descriptor is built from all
 * three on first use. serialize takes the field values in that same order through values, and
 * leaves out a null optional element unless the format asks for defaults. deserialize fills an
 * array by index and records which indices arrived in a two-word bitmask, then passes both to the
 * TaskDto constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import org.joda.time.DateTime

/** How TaskDto is found by its serializer (its Companion). */
class TaskDtoCompanion {
    /**
     * Returns the single serializer object declared below.
     */
    fun serializer(): KSerializer<TaskDto> = TaskDtoSerializer
}

/**
 * A task row as the backend's tasks table holds it, under its column names. The elements follow
 * TaskDto's field order (its deserialization masks' bits; assumeRemoteRevision is not a column);
 * an optional column is left out when it holds null, and a missing required one fails.
 */
object TaskDtoSerializer : KSerializer<TaskDto> {
    /**
     * These are the element names in index order. Each index must line up with the same index in
     * elements, values and deserialize's read array, so adding or moving a column means changing
     * all four together.
     */
    private val columns = listOf(
        "id", "user_id", "replication_revision", "schema_version", "created_at", "modified_at", "_deleted",
        "received_at", "title", "symbol", "is_symbol_set", "color", "day", "start_time", "timezone", "duration",
        "is_all_day", "is_in_inbox", "note", "type", "order_index", "calendar_day_index", "is_reminder_detached",
        "completed_at", "energy_level", "is_hidden", "is_hidden_from_others", "subtasks", "events", "alerts",
        "alert_sound", "metadata", "shared_group_id", "shared_with",
    )

    /** The element serializers; the lists and the map are TaskDto's child serializers. */
    @Suppress("UNCHECKED_CAST")
    private val elements: List<KSerializer<Any?>> by lazy {
        // This DateTime serializer is used for created_at and modified_at, and in nullable form
        // for completed_at.
        val date = DateTimeSerializer.INSTANCE as KSerializer<DateTime>
        // child(i) reads TaskDto's own child serializer at index i, only when elements is first
        // built. It covers subtasks, events, alerts, metadata and shared_with (27 to 29, 31 and
        // 33).
        val child = { i: Int -> TaskDto.childSerializers[i].value as KSerializer<Any> }
        listOf(
            String.serializer(), String.serializer(), String.serializer(), Int.serializer(), date, date,
            Boolean.serializer(), String.serializer().nullable, String.serializer(), String.serializer(),
            Boolean.serializer(), String.serializer(), String.serializer(), Float.serializer().nullable,
            String.serializer().nullable, Int.serializer().nullable, Boolean.serializer(), Boolean.serializer(),
            String.serializer(), Int.serializer(), Int.serializer().nullable, Int.serializer().nullable,
            Boolean.serializer(), date.nullable, Int.serializer(), Boolean.serializer(), Boolean.serializer().nullable,
            child(27), child(28), child(29), String.serializer().nullable, child(31),
            String.serializer().nullable, child(33).nullable,
        ).map { it as KSerializer<Any?> }
    }

    /**
     * An optional index may be missing when decoding, and serialize skips it when its value is
     * null. Every index outside this set is written on each encode.
     */
    private val optional = setOf(7, 13, 14, 15, 20, 21, 23, 26, 30, 31, 32, 33)

    /**
     * The descriptor is lazy because it needs elements, which is itself built lazily. Its element
     * indices are the ones serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("unnamed.TaskDto") {
            columns.forEachIndexed { i, name -> element(name, elements[i].descriptor, isOptional = i in optional) }
        }
    }

    /**
     * The field order here must match columns, because serialize pairs each value with the name
     * and serializer at the same index.
     */
    private fun values(dto: TaskDto): List<Any?> = listOf(
        dto.taskId, dto.userId, dto.replicationRevision, dto.schemaVersion, dto.createdAt, dto.modifiedAt,
        dto.isDeleted, dto.receivedAt, dto.title, dto.symbol, dto.isSymbolSet, dto.color, dto.day, dto.startTime,
        dto.timezone, dto.duration, dto.isAllDay, dto.isInInbox, dto.note, dto.type, dto.orderIndex,
        dto.calendarDayIndex, dto.isReminderDetached, dto.completedAt, dto.energyLevel, dto.isHidden,
        dto.isHiddenFromOthers, dto.subtasks, dto.events, dto.alerts, dto.alertSound, dto.metadata,
        dto.sharedGroupId, dto.sharedWith,
    )

    override fun serialize(encoder: Encoder, value: TaskDto) = encoder.encodeStructure(descriptor) {
        // For example, a null received_at (index 7) is left out unless the format encodes
        // defaults, while title (index 8) is always written.
        values(value).forEachIndexed { i, v ->
            if (i !in optional || v != null || shouldEncodeElementDefault(descriptor, i)) {
                encodeSerializableElement(descriptor, i, elements[i], v)
            }
        }
    }

    override fun deserialize(decoder: Decoder): TaskDto = decoder.decodeStructure(descriptor) {
        // read holds each decoded value under its element index; an element that never arrives
        // stays null.
        val read = arrayOfNulls<Any>(columns.size)
        // This is one bit per element across two 32-bit words, room for 64 indices, of which 34
        // are used.
        val seen = IntArray(2)
        while (true) {
            // Elements may arrive in any order; the returned index says which one it is.
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // read[i] is handed in as the previous value in case the same element appears again.
            read[i] = decodeSerializableElement(descriptor, i, elements[i], read[i])
            // For example, index 33 sets bit 1 of seen[1], since 33 / 32 = 1 and 33 % 32 = 1.
            seen[i / 32] = seen[i / 32] or (1 shl (i % 32))
        }
        // The two seen words go first, ahead of the fields. An absent schema_version, type or
        // energy_level becomes 0, and an absent non-null Boolean becomes false; absent strings,
        // dates and lists pass on as null.
        @Suppress("UNCHECKED_CAST")
        TaskDto(
            seen[0], seen[1], read[0] as String?, read[1] as String?, read[2] as String?, (read[3] as Int?) ?: 0,
            read[4] as DateTime?, read[5] as DateTime?, (read[6] as Boolean?) ?: false, read[7] as String?,
            read[8] as String?, read[9] as String?, (read[10] as Boolean?) ?: false, read[11] as String?,
            read[12] as String?, read[13] as Float?, read[14] as String?, read[15] as Int?,
            (read[16] as Boolean?) ?: false, (read[17] as Boolean?) ?: false, read[18] as String?,
            (read[19] as Int?) ?: 0, read[20] as Int?, read[21] as Int?, (read[22] as Boolean?) ?: false,
            read[23] as DateTime?, (read[24] as Int?) ?: 0, (read[25] as Boolean?) ?: false, read[26] as Boolean?,
            read[27] as List<Any?>?, read[28] as List<Any?>?, read[29] as List<Any?>?, read[30] as String?,
            read[31] as Map<Any?, Any?>?, read[32] as String?, read[33] as List<Any?>?,
        )
    }
}
