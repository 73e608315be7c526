package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

public class SharingWaitlistGate(
    manager: OverviewSyncManager,
    accountStore: WaitlistSync,
    statusStore: AppPreferenceStore,
) {
    public val waitlistGate = FlowSource(null, 8)
    public val statusUpdater: suspend (SharingAvailability) -> Unit = StatusRecorder(statusStore, null, 20)
    /**
     * The manager's function is bound once here, at construction.
     */
    public val joinSharingFn = manager::joinSharingWaitlist
    public val state =
        CombinedFlow(manager.overviewStore, waitlistGate, CombineTransform(3, null, 7), 1).distinctUntilChanged()
            .transformLatest(LatestTransform(null, accountStore.hasWaitlist, 17))
            .distinctUntilChanged()
    public val stateFlow = FlowSource(waitlistGate, 16).distinctUntilChanged()

    public suspend fun joinSharingWaitlist(name: String): Result<Unit> {
        // Already on the waitlist: only record the joined status.
        if (waitlistGate.first() != null) {
            statusUpdater(SharingAvailability.JOINED_WAITLIST)
            return Result.success(Unit)
        }
        // Not yet on the waitlist: the manager's result, success or failure, is returned
        // unchanged.
        return joinSharingFn(name)
    }
}
