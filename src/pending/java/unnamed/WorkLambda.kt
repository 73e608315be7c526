/*
 * Runs either a database transaction block (case 0) or an invitation sync step (case 1); the
 * suspend argument is the transaction runner in case 0 and is ignored in case 1. Case 0 wraps the
 * callback in a transaction and keeps the change tracker in step around it. Case 1 prepares,
 * commits any pending changes and reports the outcome on the flow's status.
 */
package unnamed

// Holds two separate suspend blocks; caseIndex selects which one runs.
class WorkLambda private constructor(
    private val caseIndex: Int,
    private val enabled: Boolean,
    private val lazy: Boolean,
    private val inputs: Any?,
    private val handler: Any?,
    private val target: Any?,
    private val receiver: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 1: enabled decides whether prepare runs, and lazy is passed through to prepare.
     */
    constructor(enabled: Boolean, target: InvitationFlow, receiver: String, lazy: Boolean, inputs: InvitationOptions, handler: PendingChanges) :
        this(1, enabled, lazy, inputs, handler, target, receiver)

    /**
     * Case 0: enabled false skips the transaction entirely, and lazy picks a deferred rather than
     * an immediate transaction.
     */
    constructor(handler: Callback2, inputs: Database, enabled: Boolean, lazy: Boolean) :
        this(0, enabled, lazy, inputs, handler, null, null)

    override suspend fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val callback = handler as Callback2
                val database = inputs as Database
                val transactor = o as TransactionRunner
                if (!enabled) {
                    return callback.invoke((transactor as ConnectionSource).getConnection())
                }
                val type = if (lazy) TransactionType.DEFERRED else TransactionType.IMMEDIATE
                // Only an outermost immediate transaction syncs the tracker beforehand and
                // refreshes it afterwards; nested and deferred calls skip both steps.
                if (!lazy && !transactor.inTransaction()) {
                    database.changeTracker().backend.sync()
                }
                val result = transactor.withTransaction(type, TransactionBlock(null, callback))
                if (lazy) {
                    return result
                }
                if (!transactor.inTransaction()) {
                    val tracker = database.changeTracker()
                    tracker.backend.refreshAsync(tracker.onScheduled, tracker.onCompleted)
                }
                return result
            }
            else -> {
                val id = receiver as String
                val flow = target as InvitationFlow
                val client = flow.client
                val recurringResult: Result<Unit> = if (enabled) {
                    client.prepare(id, lazy, inputs as InvitationOptions)
                } else {
                    Result.success(Unit)
                }
                val changes = handler as PendingChanges
                // mapCatching skips the commit when prepare failed and turns an exception from
                // getOrThrow into a failed result, so every outcome reaches the status emit.
                val outcome = recurringResult.mapCatching {
                    if (!changes.isEmpty()) {
                        client.commit(id, changes).getOrThrow()
                    }
                }
                val failure = outcome.exceptionOrNull()
                val status = if (failure == null) {
                    SyncSucceeded
                } else {
                    SyncFailed(
                        when (failure) {
                            is RemovedException -> FailureReason.REMOVED
                            is PausedException -> FailureReason.PAUSED
                            else -> FailureReason.OTHER
                        }
                    )
                }
                flow.status.emit(status)
                return Unit
            }
        }
    }
}
