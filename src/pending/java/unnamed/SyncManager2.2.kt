/*
 * Keeps sync counters and status in state flows and uploads locally modified records for the
 * current user. uploadChanges checks the auto-sync flag, resolves a user id and sums pending
 * counts from the listeners. It then uploads modified records from accountStore, onStop and
 * deleteTask, in that order, and returns the summed upload results. The update methods set
 * syncStatus to LongRunningSync when a new count above 100 differs from the stored one. The reset
 * methods set their counters back to null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SyncManager2(
    private val owner: SyncRequestGate,
    private val remoteSource: AuthManager,
    private val clock: TimeFormatter,
    private val connectivity: SyncManager,
    private val downloader: RecurringTaskCache,
    private val scope: pi0,
    private val batchSize: Int,
    private val lock: SettingsApi,
    private val accountStore: AccountRecord,
    private val onStop: AccountRecord,
    private val deleteTask: AccountRecord,
    private val listeners: List<AccountRecord>
) {
    // Internal State Flows
    private val autoSyncEnabled: StateFlow<Boolean> = owner.isEnabled
    private val retryState = MutableStateFlow(false)
    private val alertsState = MutableStateFlow<Int?>(null)
    private val cancelState = MutableStateFlow<Int?>(null)
    private val dirtyFlag = MutableStateFlow<Int?>(null)
    private val downloadItemsProgress = MutableStateFlow<Int?>(null)

    val syncStatus = MutableStateFlow<SyncStatus>(SyncStatus.None)

    private companion object {
        const val TAG = "SyncManager"
    }

    suspend fun updateDownloadItemsAvailable(count: Int?) {
        if (alertsState.value != count) {
            // Status changes only when the count differs, and null counts as 0: going from 40 to
            // 150 gives LongRunningSync, while going from 150 to null gives None.
            syncStatus.update { if ((count ?: 0) > 100) SyncStatus.LongRunningSync else SyncStatus.None }
        }
        // Logs before the store, so the old and new values both appear, with null shown as -1.
        logMessage("Items available for download from ${alertsState.value ?: -1} to ${count ?: -1}")
        alertsState.update { count }
    }

    suspend fun resetDownloadProgress() {
        // Returns early when already null, so nothing is logged for a reset that changes nothing.
        if (downloadItemsProgress.value == null) return

        val currentProgress = downloadItemsProgress.value ?: -1
        logMessage("Updating downloadItemsProgress from $currentProgress to null")
        downloadItemsProgress.update { null }
    }

    suspend fun updateUploadItemsAvailable(count: Int?) {
        if (cancelState.value != count) {
            syncStatus.update { if ((count ?: 0) > 100) SyncStatus.LongRunningSync else SyncStatus.None }
        }
        logMessage("Items available for upload from ${cancelState.value ?: -1} to ${count ?: -1}")
        cancelState.update { count }
    }

    suspend fun resetUploadItemsCount() {
        if (dirtyFlag.value == null) return

        val currentCount = dirtyFlag.value ?: -1
        logMessage("Updating uploadItemsCount from $currentCount to null")
        dirtyFlag.update { null }
    }

    fun setSyncing(isSyncing: Boolean) {
        retryState.update { isSyncing }
    }

    suspend fun uploadChanges(): Int {
        return try {
            // -1 means auto-sync is off, which callers can tell apart from 0, meaning nothing was
            // pending.
            if (!autoSyncEnabled.value) {
                return -1
            }

            val userIdResult = remoteSource.fetchUser()
            // A failed Result rethrows its own exception, while a success holding null throws a
            // SyncException instead.
            val userId = if (userIdResult.isFailure || userIdResult.getOrNull() == null) {
                throw userIdResult.exceptionOrNull() ?: SyncException("Invalid user id for upload changes")
            } else {
                userIdResult.getOrNull() as String
            }

            var totalRemaining = 0
            // The pending count is the sum of fetchRecurring over every listener, and paging is
            // skipped entirely when that sum is 0.
            listeners.forEach {
                totalRemaining += it.recurring.fetchRecurring()
            }
            if (totalRemaining == 0) {
                logMessage("No local modified objects to upload")
                return 0
            }

            updateUploadItemsAvailable(totalRemaining)

            // Each store is paged with a literal batch size of 200 rather than the constructor's
            // batchSize.
            val accountUpserts = collectPagedItems(
                batchSize = 200,
                pager = { accountStore.recurring.fetchModified(userId) },
                processor = { batch -> uploadBatch(accountStore, userId, batch) }
            )

            val stopUpserts = collectPagedItems(
                batchSize = 200,
                pager = { onStop.recurring.fetchModified(userId) },
                processor = { batch -> uploadBatch(onStop, userId, batch) }
            )

            val totalUpserts = accountUpserts + stopUpserts

            // The downloader cache is cleared for this user only if the onStop pass uploaded
            // something, and before deletes are sent.
            if (stopUpserts > 0) {
                downloader.clearCache(userId)
            }

            val deleteUpserts = collectPagedItems(
                batchSize = 200,
                pager = { deleteTask.recurring.fetchModified(userId) },
                processor = { batch -> uploadBatch(deleteTask, userId, batch) }
            )

            val totalOperations = totalUpserts + deleteUpserts

            // Reset upload status internally once successful
            resetUploadItemsCount()
            // Passing null here resets syncStatus to None whenever the stored upload count was
            // non-null.
            updateUploadItemsAvailable(null)

            totalOperations
        } catch (e: CancellationException) {
            Logger2.e("Upload job cancelled.", TAG)
            throw e
        } catch (e: Exception) {
            Logger2.e("Error in uploadChanges: ${e.message}", TAG)
            throw e
        }
    }

}
