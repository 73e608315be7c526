package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The flow form of SettingFlow: each store snapshot gives the one setting chosen by index. */
class StoredValueFlow(
    val upstream: Flow<Preferences>,
    val keys: AppPreferenceStore,
    val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SettingFlow(collector, keys, index))
    }
}
