package unnamed

import java.util.TimeZone

/**
 * The device's time zone as ClientContextUpdater reads it (AttachmentStore.currentTimeZoneId(): the
 * id it then checks for a region id).
 */
class AttachmentStore {
    companion object {
        /** The id of the device's current default time zone (e.g. "Europe/Berlin"). */
        fun currentTimeZoneId(): String = TimeZone.getDefault().id
    }
}
