package unnamed

import kotlinx.serialization.KSerializer

/** How RecurringDto is found by its serializer (its Companion). */
class RecurringDtoCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<RecurringDto> = RecurringDtoSerializer.INSTANCE as KSerializer<RecurringDto>
}
