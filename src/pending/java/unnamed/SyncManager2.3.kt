/*
 * Holds the observable state of a sync run and offers calls to wipe local data or return
 * everything to idle. The progress counts, syncing flag, last sync time and current phase are each
 * a MutableStateFlow that holders can both write and observe. resetState puts all of them back to
 * their starting values together. resetInitialSync runs purgeStoredData and then clears a stored
 * preference flag, so both are reset in one call.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SyncManager2(
    private val downloader: Downloader,
    private val dataStore: LocalDataStore,

    private val accountStore: AccountStoreAccess,
    private val autoSyncEnabled: SettingHolder<Boolean>,
    private val prefs: SharedPreferences,
    private val batchSize: Int,
    private val scope: CoroutineScope,
) {
    /**
     * Derived from both flows through the lambda, so it is true only when auto sync is enabled and
     * an account is logged in.
     */
    val hasPendingSync = autoSyncEnabled.flow.combineStateIn(scope, accountStore.isLoggedIn) { enabled, isLoggedIn ->
        enabled && isLoggedIn
    }

    /**
     * Null means no count is known yet, which is also the value resetState restores.
     */
    val itemTotal: MutableStateFlow<Int?> = MutableStateFlow(null)

    val itemCurrent: MutableStateFlow<Int?> = MutableStateFlow(null)

    val batchTotal: MutableStateFlow<Int?> = MutableStateFlow(null)

    val batchCurrent: MutableStateFlow<Int?> = MutableStateFlow(null)

    val isSyncing = MutableStateFlow(false)

    val lastSyncDateTime : MutableStateFlow<DateTime?> = MutableStateFlow(null)

    val syncStatus : MutableStateFlow<SyncStatus> = MutableStateFlow(SyncStatus.None)

    suspend fun purgeStoredData() {
        // clearAll runs on the Default dispatcher, and this call suspends until it finishes.
        withContext(Dispatchers.Default) { dataStore.clearAll() }
    }

    suspend fun resetInitialSync() {
        // Clear local data and reset flag so next sync becomes initial sync again
        purgeStoredData()
        // The androidx edit extension applies the change without blocking by default.
        prefs.edit {
            putBoolean("performedInitialSync", false)
        }
    }

    /**
     * Also clears the dirty marker through setDirty, and clears lastSyncDateTime along with the
     * progress values.
     */
    fun resetState() {
        itemTotal.update { null }
        itemCurrent.update { null }
        batchTotal.update { null }
        batchCurrent.update { null }
        isSyncing.update { false }
        lastSyncDateTime.update { null }
        setDirty(false)
        syncStatus.update { SyncStatus.None }
    }

    sealed interface DirtyState {
        data object None: DirtyState
        data object Dirty: DirtyState
    }

    /**
     * The phase published through syncStatus, where None is both the initial value and the reset
     * value.
     */
    sealed interface SyncStatus {
        data object None: SyncStatus
        data object FetchChanges: SyncStatus
        data object FetchInstalledExtensions: SyncStatus
        data object FetchMarkAsRead: SyncStatus
        data object FetchCategories: SyncStatus
        data object FetchHistory: SyncStatus
        data object FetchTracking: SyncStatus
        data object BackupDownload: SyncStatus
        data object BackupUpload: SyncStatus
        data object FetchManga: SyncStatus
        data object FetchServerMangas: SyncStatus
        data object FetchServerCategories: SyncStatus
        data object FetchServerHistory: SyncStatus
        data object FetchServerTracking: SyncStatus
        data object FetchServerChapters: SyncStatus
        data object FetchServerMarkAsRead: SyncStatus
        data object FetchChangedManga: SyncStatus
    }

}
