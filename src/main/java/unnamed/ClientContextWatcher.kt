package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * ClientContextUpdater's watcher (kind 5, launched on its scope): each time change the flow reports
 * (the time zone, time or date changed) asks for a client context update, which goes out only when
 * the user, zone or date it applied has changed.
 */
class ClientContextWatcher(
    private val flow: Flow<*>,
    private val updater: ClientContextUpdater,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { updater.update(ClientContextTrigger.TIME_CHANGE) }
    }
}
