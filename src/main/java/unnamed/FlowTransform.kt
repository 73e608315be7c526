package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of [source]'s values after the step of its kind.
 * 17 (PushRegistrationManager.tokenStore): whether sharing updates are wanted, the stored
 * sharing_updates_enabled of each preferences snapshot of [owner] (a PageRepository); null when it
 * was never set.
 */
class FlowTransform(private val source: Flow<*>, private val owner: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        else -> source.collect { collector.emit((it as Preferences)[(owner as PageRepository).sharingUpdatesKey]) }
    }
}
