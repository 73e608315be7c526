package unnamed

/**
 * What asked for a client context update; ClientContextUpdater names it in its log lines. The
 * activity asks on resume, the sync before it runs, the timezone fix by hand (forced), the
 * watcher when the device's time zone, time or date changes.
 */
enum class ClientContextTrigger {
    FOREGROUND,
    SYNC,
    MANUAL,
    TIME_CHANGE,
}
