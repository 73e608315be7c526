package unnamed

import java.time.LocalDate
import java.time.ZoneId

/**
 * The client context ClientContextUpdater applies: the signed-in user, the device's region time
 * zone and the local date in it (buildClientContext); an update goes out when one of them changes.
 */
data class ClientContext(val userId: String, val timezone: ZoneId, val date: LocalDate)

/** What an applied client context update answers (Tracker kind 17's fetchWithContext): when it was stored. */
data class ClientContextResult(val updatedAt: String?)

/**
 * Tracker kind 17 (the sync server and the device's time zone): the request that hands the backend
 * the user's client context (time zone). The request itself (its table, function or RPC) is named
 * nowhere in the fragment, so it fails here and ClientContextUpdater logs the failed update.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun Tracker.fetchWithContext(timezoneId: String): ClientContextResult =
    throw UnsupportedOperationException("The client-context request is named nowhere in the fragment")
