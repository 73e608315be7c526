package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/** The store's snapshots, each change as it is written (DataStore.data), under the name its callers use. */
fun <T> DataStore<T>.updates(): Flow<T> = data
