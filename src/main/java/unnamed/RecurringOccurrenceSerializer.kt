/*
 * Encodes and decodes an occurrence DTO one element at a time, using the same index in three
 * parallel lists: the column names, the element serializers and the DTO's values in that order.
 * The descriptor is built from the names and serializers, and the optional set marks which
 * elements may be absent. Decoding collects values into an array by index, along with a bit mask
 * of the indices seen, and the DTO constructor takes that mask as its first argument.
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

/** How RecurringOccurrenceDto is found by its serializer (its Companion). */
class RecurringOccurrenceDtoCompanion {
    /**
     * Returns the object itself, so every lookup shares one descriptor and one element list.
     */
    fun serializer(): KSerializer<RecurringOccurrenceDto> = RecurringOccurrenceSerializer
}

/**
 * An occurrence row as the backend's recurring_occurrences table holds it, under its column names
 * (the fields' names in the columns' form that RecurringDtoSerializer uses). The elements follow
 * the serialization constructor's mask bits (assumeRemoteRevision is not a column); an optional
 * column is left out when it holds null, and a missing required one fails.
 */
object RecurringOccurrenceSerializer : KSerializer<RecurringOccurrenceDto> {
    /**
     * Index i here must match elements[i] and values()[i]; reordering one list alone would write a
     * value under the wrong column.
     */
    private val columns = listOf(
        "id", "user_id", "replication_revision", "schema_version", "created_at", "modified_at", "_deleted",
        "received_at", "recurring_id", "day", "completed_at", "order_index", "is_detached", "detached_task",
        "subtask_occurrences", "metadata", "shared_group_id", "shared_lifecycle_id", "recurrence_revision",
    )

    /** The element serializers; the subtask occurrences and the metadata are the DTO's child serializers. */
    @Suppress("UNCHECKED_CAST")
    private val elements: List<KSerializer<Any?>> by lazy {
        val date = DateTimeSerializer.INSTANCE as KSerializer<DateTime>
        // Takes the DTO's own lazily held child serializers by element index: 14 for the subtask
        // occurrences and 15 for the metadata.
        val child = { i: Int -> RecurringOccurrenceDto.serializers[i].value as KSerializer<Any> }
        listOf(
            String.serializer(), String.serializer(), String.serializer(), Int.serializer(), date, date,
            Boolean.serializer(), String.serializer().nullable, String.serializer(), String.serializer(), date.nullable,
            Int.serializer().nullable, Boolean.serializer(), String.serializer().nullable, child(14), child(15),
            String.serializer().nullable, String.serializer().nullable, Long.serializer(),
        ).map { it as KSerializer<Any?> }
    }

    /** The constructor's required bits (0x537f) left clear. */
    private val optional = setOf(7, 10, 11, 13, 15, 16, 17, 18)

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("unnamed.RecurringOccurrenceDto") {
            // Each element's descriptor comes from its serializer, so reading the descriptor also
            // builds the element list.
            columns.forEachIndexed { i, name -> element(name, elements[i].descriptor, isOptional = i in optional) }
        }
    }

    private fun values(dto: RecurringOccurrenceDto): List<Any?> = listOf(
        dto.occurrenceId, dto.userId, dto.replicationRevision, dto.schemaVersion, dto.createdAt, dto.modifiedAt,
        dto.isDeleted, dto.receivedAt, dto.recurringId, dto.day, dto.completedAt, dto.orderIndex, dto.isDetached,
        dto.detachedTask, dto.subtaskOccurrences, dto.metadata, dto.sharedGroupId, dto.sharedLifecycleId,
        dto.recurrenceRevision,
    )

    override fun serialize(encoder: Encoder, value: RecurringOccurrenceDto) = encoder.encodeStructure(descriptor) {
        // Required elements are always written; an optional one is written when it is non-null or
        // the format asks for defaults, so a null completedAt (index 10) is otherwise skipped.
        values(value).forEachIndexed { i, v ->
            if (i !in optional || v != null || shouldEncodeElementDefault(descriptor, i)) {
                encodeSerializableElement(descriptor, i, elements[i], v)
            }
        }
    }

    override fun deserialize(decoder: Decoder): RecurringOccurrenceDto = decoder.decodeStructure(descriptor) {
        val read = arrayOfNulls<Any>(columns.size)
        var seen = 0
        while (true) {
            val i = decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // The earlier value at that index is passed in as the previous value, in case a column
            // appears twice.
            read[i] = decodeSerializableElement(descriptor, i, elements[i], read[i])
            // Records each decoded index as a bit: decoding only id and user_id gives seen = 0b11
            // = 3.
            seen = seen or (1 shl i)
        }
        // Absent primitive columns fall back to 0, false or 0L, and absent others stay null; seen
        // tells the constructor which columns were present.
        @Suppress("UNCHECKED_CAST")
        RecurringOccurrenceDto(
            seen, read[0] as String?, read[1] as String?, read[2] as String?, (read[3] as Int?) ?: 0,
            read[4] as DateTime?, read[5] as DateTime?, (read[6] as Boolean?) ?: false, read[7] as String?,
            read[8] as String?, read[9] as String?, read[10] as DateTime?, read[11] as Int?,
            (read[12] as Boolean?) ?: false, read[13] as String?, read[14] as List<Any?>?, read[15] as Map<Any?, Any?>?,
            read[16] as String?, read[17] as String?, (read[18] as Long?) ?: 0L,
        )
    }
}
