package unnamed

/**
 * The app's logger (AppLog) as SyncManager2 names it: the same "Error in sync" logging as
 * SyncManager's (AppLog.e, then a report of the failure).
 */
typealias Logger3 = AppLog

/** Reports [e] with [message] (AppLog.report), as SyncManager2 calls it. */
fun AppLog.Companion.l(message: String?, e: Throwable) = report(message, e)
