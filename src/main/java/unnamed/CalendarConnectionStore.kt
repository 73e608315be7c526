/*
 * Defines what is kept for the calendar connection and how it is serialized: a stored status, a
 * record pairing an account id with its calendars, and a hand-written serializer for the status
 * payload. That serializer writes userId at index 0 and status at index 1, and reads them back in
 * whatever order the decoder yields until it reports done.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/*
 * What ConnectionRepository keeps in the settings store for the signed-in account: the calendar
 * connection's status (ExternalCalendarsConnectionStatusPayload) and the account's calendars.
 */

/** The stored status of the calendar connection; no stored status means not connected. */
@Serializable
enum class ConnectionStatus { Connected, Invalid }

/** The calendars stored for the account that fetched them. */
@Serializable
data class ConnectionRecord(
    val accountId: String,
    @Serializable(with = ExternalCalendarListSerializer::class) val connections: List<ExternalCalendar>,
)

/**
 * Serializes the calendar list by delegating to a plain list serializer of ExternalCalendar.
 */
object ExternalCalendarListSerializer : KSerializer<List<ExternalCalendar>> by ListSerializer(ExternalCalendar.serializer())

/** ExternalCalendarsConnectionStatusPayload's serializer (userId, status), as its class names it. */
object ExternalCalendarsConnectionStatusPayloadSerializer : KSerializer<ExternalCalendarsConnectionStatusPayload> {
    /**
     * Taken from the payload's own child serializers at index 1 on every access, so the status is
     * encoded the same way the payload's class declares it.
     */
    @Suppress("UNCHECKED_CAST")
    private val statusSerializer: KSerializer<ConnectionStatus>
        get() = ExternalCalendarsConnectionStatusPayload.childSerializers[1].value as KSerializer<ConnectionStatus>

    /**
     * The element order here fixes the indices that serialize and deserialize use, so a new or
     * reordered element must change both.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("unnamed.ExternalCalendarsConnectionStatusPayload") {
            element<String>("userId")
            element("status", ConnectionStatus.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: ExternalCalendarsConnectionStatusPayload) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.userId)
            encodeSerializableElement(descriptor, 1, statusSerializer, value.status)
        }

    override fun deserialize(decoder: Decoder): ExternalCalendarsConnectionStatusPayload =
        decoder.decodeStructure(descriptor) {
            // A bit mask of the elements read: bit 1 for userId, bit 2 for status; a field absent
            // from the input stays null and its bit unset.
            var seen = 0
            var userId: String? = null
            var status: ConnectionStatus? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; an index other than 0 or 1 fails with
                    // SerializationException.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { userId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { status = decodeSerializableElement(descriptor, 1, statusSerializer); seen = seen or 2 }
                    else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
                }
            }
            // The mask goes to the payload's constructor together with the values, for example 3
            // when both fields were read and 1 when only userId was.
            ExternalCalendarsConnectionStatusPayload(seen, userId, status)
        }
}

/** The payload's Companion: its serializer. */
class ExternalCalendarsConnectionStatusPayloadCompanion {
    /**
     * Always returns the same serializer object.
     */
    fun serializer(): KSerializer<ExternalCalendarsConnectionStatusPayload> = ExternalCalendarsConnectionStatusPayloadSerializer
}
