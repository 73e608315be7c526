/*
 * Uploads locally modified rows to a remote sync server and decides whether a full sync run should
 * go ahead. The constructor wires each table syncer from the injected stores, preferences and
 * clock. uploadChanges walks those tables in a fixed order, publishing a pending count before the
 * first upload and null after a successful finish. checkSyncStatus checks the session, change and
 * reset state, each remote call bounded by a timeout, before handing off to performSync.
 */
package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

class SyncManager(
    val store: SupabaseSyncServer,
    val dispatcher: SaveUseCase,
    val prefs: SharedPreferences,
    val cacheStore: PreferencesStore,
    val apiClient: AnalyticsTracker,
    val networkMonitor: AppPreferenceStore,
    val localStore: RecurringOccurrenceStore,
    val clock: Clock3,
    val analytics: HttpClientConfig,
    val backoffDelay: DiffEngine,
    val scope: CoroutineScope2
) {

    val batchSize = 200

    val accountsSync: SyncTable = AccountsSync(networkMonitor, analytics, cacheStore, clock)

    val favoritesTable: SyncTable = FavoritesSync(prefs, networkMonitor, analytics, clock)

    /**
     * Builds its own AppEventsUploader rather than reusing eventsUploader, so the two are separate
     * instances.
     */
    val checkpointTable: SyncTable = EventCaptureSync(networkMonitor, analytics, cacheStore, prefs, clock, uploader = AppEventsUploader(analytics, prefs, clock))

    val cacheStore2: SyncTable = HolidayCacheTable(networkMonitor, prefs, cacheStore, clock)

    val eventsUploader: SyncTable = AppEventsUploader(analytics, prefs, clock)

    val attachmentsUploader: SyncTable = AttachmentUploader(networkMonitor, prefs, cacheStore, clock)

    /**
     * uploadChanges sums pending counts over these four tables only, so eventsUploader's and
     * attachmentsUploader's rows do not affect the early zero return.
     */
    val syncTasks: List<SyncTable> = listOf(accountsSync, checkpointTable, cacheStore2, favoritesTable)

    val autoSyncState = ColorPalette(false)

    val downloadItemsProgress = MutableStateFlow<Int?>(null)

    var syncJob: SyncJob? = null

    val logger = Mutex()

    val eventChannel = LoaderConfig(Channel.Factory.BUFFERED)

    val eventChannel2 = EventStream(
        eventChannel.stream()
    )

    val flagFlow = ColorPalette(false)

    // Uploads the local changes table by table in batches of 200 and returns how many were uploaded:
    // -1 while autoSyncState is off, 0 when nothing was modified locally.
    suspend fun uploadChanges(): Int {
        try {
            // Checked before the user lookup, so a disabled state returns -1 without any remote
            // call.
            if (!autoSyncState.state.value) return -1
            val userIdResult = dispatcher.currentUserId()
            // A failed result rethrows its own exception, while a successful but null id gets a
            // SyncException instead.
            if (userIdResult.isFailure || userIdResult.getOrNull() == null) {
                throw userIdResult.exceptionOrNull()
                    ?: SyncException("Invalid user id for upload changes")
            }
            val userId = userIdResult.getOrNull()!!

            var totalLocal = 0
            for (t in syncTasks) totalLocal += t.dao.countLocalModified()
            // Returning here leaves downloadItemsProgress and the upload-count flow untouched,
            // because nothing has been emitted yet.
            if (totalLocal == 0) {
                logSyncMessage("No local modified objects to upload")
                return 0
            }
            emitUploadCount(totalLocal)


            // The same ordinal (0 to 3) goes to both the loader and the upload step of each call,
            // pairing them with one table in the order accounts, events, holidays, checkpoint.
            val accountsUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(accountsSync, userId, null, 0),
                BatchUploadStep(0, null, accountsSync, this, userId)
            )


            val appEventsUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(eventsUploader, userId, null, 1),
                BatchUploadStep(1, null, eventsUploader, this, userId)
            )
            val uploaded = accountsUploaded + appEventsUploaded

            // Runs only when at least one app event was uploaded in this pass.
            if (appEventsUploaded > 0) {
                localStore.refreshAfterUpload(userId)
            }

            val holidaysLocalUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(cacheStore2, userId, null, 2),
                BatchUploadStep(2, null, cacheStore2, this, userId)
            )
            val uploaded2 = uploaded + holidaysLocalUploaded

            val userSettingsUploaded = uploadInBatches(
                200,
                DefaultBatchHandler.INSTANCE,
                PendingBatchLoader(checkpointTable, userId, null, 3),
                BatchUploadStep(3, null, checkpointTable, this, userId)
            )
            // For example, 3 accounts, 0 events, 5 holidays and 2 checkpoint rows give 10, and the
            // refresh step above is skipped.
            val total = uploaded2 + userSettingsUploaded

            // These two calls run only on success, so after an exception the last emitted count
            // stays in place.
            finishUploadBatch()
            emitUploadCount(null)
            return total
        } catch (e: CancellationException) {
            Logger2.d("Upload job cancelled.", "SyncManager")
            // Rethrowing keeps the caller's coroutine cancellation in effect after logging.
            throw e
        } catch (e: Exception) {
            Logger2.d("Error in uploadChanges: ${e.message}", "SyncManager")
            throw e
        }
    }

    // Each remote check gets 15 seconds; a timeout means RetryLater.
    suspend fun checkSyncStatus(): SyncOutcome {
        val week = withTimeoutOrNull(15_000L) { appSession.get() }
        // A timeout yields null, which is neither session type, so it maps to RetryLater, while
        // NoSession means there is nothing to sync.
        if (week !is ActiveSession) return if (week is NoSession) SyncOutcome.Done else SyncOutcome.RetryLater

        // Only a null result returns early here, and the returned value is not otherwise used.
        withTimeoutOrNull(15_000L) { cacheStore2.hasChanges() } ?: return SyncOutcome.RetryLater
        withTimeoutOrNull(15_000L) { eventsUploader.hasChanges() } ?: return SyncOutcome.RetryLater

        if (!hasPendingSyncTasks()) return SyncOutcome.Done
        if (isResetPending()) return SyncOutcome.RetryLater
        // Reached only with an active session, pending tasks and no reset pending.
        return coroutineScope { performSync() }
    }

}
