package unnamed

/**
 * A calendar of the connected account as the calendar screen lists it (GoogleCalendarUtils.toSyncState
 * makes it from an ExternalCalendar): its id and name, whether its events are imported (checked),
 * its colour, whether the account owns it, whether it pushes changes, and its sync error if any.
 */
data class SyncStateRecord(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val checked: Boolean,
    @JvmField val color: String?,
    @JvmField val isOwner: Boolean,
    @JvmField val isPushSupported: Boolean?,
    @JvmField val syncError: CalendarSyncError?,
)
