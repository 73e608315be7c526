package unnamed

/**
 * An ExternalCalendar under the field names that GoogleCalendarUtils.toSyncState reads, in the
 * order of SyncStateRecord's values: accountId its id, accountEmail its name, backgroundSyncEnabled
 * isSynced, calendarTitle its colour, syncInProgress isOwner, lastSyncSuccess isPushSupported,
 * lastError its last sync error and pausedReason the time its sync was paused.
 */
class GoogleSyncRecord(calendar: ExternalCalendar) {
    @JvmField val accountId: String = calendar.id
    @JvmField val accountEmail: String = calendar.name
    @JvmField val backgroundSyncEnabled: Boolean = calendar.isSynced
    @JvmField val calendarTitle: String? = calendar.color
    @JvmField val syncInProgress: Boolean = calendar.isOwner
    @JvmField val lastSyncSuccess: Boolean? = calendar.isPushSupported
    @JvmField val lastError: String? = calendar.lastSyncError
    @JvmField val pausedReason: String? = calendar.syncPausedAt
}
