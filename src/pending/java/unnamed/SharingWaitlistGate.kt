/*
 * Exposes the sharing waitlist state and a join action. joinSharingWaitlist checks waitlistGate
 * first: when it holds a value, only the JOINED_WAITLIST status is recorded and success is
 * returned; otherwise the join goes to the manager's joinSharingWaitlist.
 */
package unnamed

public class SharingWaitlistGate(
    manager: OverviewSyncManager,
    accountStore: AccountStore,
    statusStore: WaitlistStatusStore,
) {
    public val waitlistGate = FlowSource(null, 8)
    public val statusUpdater: suspend (WaitlistStatus) -> Unit = StatusRecorder(statusStore, null, 20)
    public val joinSharingFn = manager::joinSharingWaitlist
    /**
     * Built from the overview store, waitlistGate and the account store's updates.
     */
    public val state = qna.F(
        qna.t0(
            qna.F(CombinedFlow(manager.overviewStore, waitlistGate, CombineTransform(3, null, 7), 1)),
            LatestTransform(null, accountStore.updates, 17)
        )
    )
    public val stateFlow = qna.F(FlowSource(waitlistGate, 16))

    public suspend fun joinSharingWaitlist(name: String): Result<Unit> {
        // Already on the waitlist: only record the joined status.
        if (qna.H(waitlistGate) != null) {
            statusUpdater(WaitlistStatus.JOINED_WAITLIST)
            return Result.success(Unit)
        }
        return joinSharingFn(name)
    }
}
