package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** A calendar of the connected account as the calendar backend lists it. */
@Serializable(with = ExternalCalendarSerializer::class)
data class ExternalCalendar(
    @JvmField val id: String,
    @JvmField val provider: String,
    @JvmField val providerId: String,
    @JvmField val name: String,
    @JvmField val isSynced: Boolean,
    @JvmField val isPushSupported: Boolean?,
    @JvmField val isOwner: Boolean,
    @JvmField val color: String?,
    @JvmField val timezone: String,
    @JvmField val syncPausedAt: String? = null,
    @JvmField val lastSyncedAt: String? = null,
    @JvmField val lastSyncError: String? = null,
) {
    /** ExternalCalendarSerializer's: bits 0 to 8 (the required elements) must all be set in [mask]. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        mask: Int, id: String?, provider: String?, providerId: String?, name: String?, isSynced: Boolean,
        isPushSupported: Boolean?, isOwner: Boolean, color: String?, timezone: String?, syncPausedAt: String?,
        lastSyncedAt: String?, lastSyncError: String?,
    ) : this(
        id.also { if (mask and 0x1ff != 0x1ff) throwMissingFieldException(mask, 0x1ff, ExternalCalendarSerializer.INSTANCE.descriptor) }!!,
        provider!!, providerId!!, name!!, isSynced, isPushSupported, isOwner, color, timezone!!,
        syncPausedAt, lastSyncedAt, lastSyncError,
    )
}
