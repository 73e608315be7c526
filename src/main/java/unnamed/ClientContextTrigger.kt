package unnamed

/**
 * What asked for a client context update; ClientContextUpdater names it in its log lines. The
 * activity asks on resume, the sync before it runs, the timezone fix by hand (forced).
 */
enum class ClientContextTrigger {
    FOREGROUND,
    SYNC,
    MANUAL,
}
