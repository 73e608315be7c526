/*
 * Runs repeated sync passes on a SyncManager. Each pass calls performSync, logs the SyncResult and
 * then, by its type, resets counters, picks a retry delay, or stores an error in busyFlag and
 * stops. Between passes it calls x56.B or xh3.k0 with delay, but only while isInForeground holds;
 * otherwise it logs and ends. state records where to resume after each suspension, the fields
 * carry loop variables across it, and step picks the part of the loop to re-enter. A
 * CancellationException from a resume or from the loop leads to onSyncStopped, a log line and a
 * rethrow.
 */
package unnamed

import java.util.concurrent.CancellationException

class SyncLoopLambda(
    @JvmField val syncer: SyncManager,
    completion: yp1?
) : ux8(2, completion), fl3 {

    /**
     * Scope handed to create; set to null before the final suspensions in states 6 and 8.
     */
    @JvmField var scope: Any? = null
    /**
     * SyncResult carried across the suspensions in states 3 to 5; in state 8 it holds the
     * CancellationException to rethrow.
     */
    @JvmField var lastResult: Any? = null
    /**
     * Holds attemptCount, failedAttempt or nextAttempt depending on state, and is restored into
     * the matching local on resume.
     */
    @JvmField var attempt = 0
    /**
     * Count of transient failures in a row, used to index retryDelays.
     */
    @JvmField var retryIndex = 0
    @JvmField var delayMillis = 0L
    /**
     * Resume point: 0 start, 1 after the start log, 2 after performSync, 3 after the result log, 4
     * after handleSyncFailure, 5 after the retry log, 6 after the background log, 7 after the
     * wait, 8 after the stop log.
     */
    @JvmField var state = 0

    override fun create(value: Any?, completion: yp1): yp1 {
        val lambda = SyncLoopLambda(syncer, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as sr1, p2 as yp1) as SyncLoopLambda).invokeSuspend(f6a.a)

    /**
     * Each resume branch restores its locals from the fields and sets step to the loop part after
     * the suspended call: state 2 goes to step 1, 3 to 2, 4 to 3, 5 to 4 and 7 to 5.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val manager = syncer
        val batchSize = manager.batchSize2
        val busyFlag = manager.busyFlag
        val coroutineScope = scope as sr1?
        val label = state
        val unit = f6a.a
        val suspended = tr1.COROUTINE_SUSPENDED
        var retry = 0
        var nextAttempt = 0
        var savedDelay = 0L
        var failedAttempt = 0
        var failure: SyncResult? = null
        var attemptCount = 0
        var syncResult: SyncResult? = null
        var outcome: Any? = null
        var step = 0
        var cancellation: CancellationException? = null
        when (label) {
            0 -> {
                hm3.S(result)
                scope = coroutineScope
                state = 1
                if (manager.logSyncMessage("Starting sync...", this) === suspended) {
                    return suspended
                }
                // attemptCount starts equal to batchSize, so the first performSync gets
                // limitReached true.
                attemptCount = batchSize
                retry = 0
                step = 0
            }
            1 -> {
                hm3.S(result)
                attemptCount = batchSize
                retry = 0
                step = 0
            }
            2 -> {
                retry = retryIndex
                attemptCount = attempt
                try {
                    hm3.S(result)
                    outcome = result
                } catch (e: CancellationException) {
                    cancellation = e
                }
                step = 1
            }
            3 -> {
                retry = retryIndex
                attemptCount = attempt
                syncResult = lastResult as SyncResult?
                try {
                    hm3.S(result)
                } catch (e: CancellationException) {
                    cancellation = e
                }
                step = 2
            }
            4 -> {
                savedDelay = delayMillis
                retry = retryIndex
                failedAttempt = attempt
                failure = lastResult as SyncResult?
                try {
                    hm3.S(result)
                } catch (e: CancellationException) {
                    cancellation = e
                }
                step = 3
            }
            5 -> {
                savedDelay = delayMillis
                retry = retryIndex
                failedAttempt = attempt
                failure = lastResult as SyncResult?
                try {
                    hm3.S(result)
                } catch (e: CancellationException) {
                    cancellation = e
                }
                step = 4
            }
            // Background log done: the coroutine finishes, unless resuming throws a
            // CancellationException.
            6 -> {
                try {
                    hm3.S(result)
                    return unit
                } catch (e: CancellationException) {
                    cancellation = e
                }
            }
            7 -> {
                retry = retryIndex
                nextAttempt = attempt
                try {
                    hm3.S(result)
                } catch (e: CancellationException) {
                    cancellation = e
                }
                step = 5
            }
            // Stop log done: rethrow the saved exception so the cancellation reaches the caller.
            8 -> {
                val stopped = lastResult as CancellationException
                hm3.S(result)
                throw stopped
            }
            else -> {
                rz2.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val stopped: CancellationException = cancellation ?: try {
            var delay = 0L
            loop@ while (true) {
                // Set when the pass result needs no check of the failure cause
                var passHandled = false
                when (step) {
                    0 -> {
                        if (onb.B(coroutineScope)) {
                            // Example with batchSize 3: after a SyncSuccess, attemptCount is 0 and
                            // the call gets false. Three SyncPartial results in a row raise it to
                            // 3, and the next call gets true again.
                            val limitReached = attemptCount >= batchSize
                            // Loop variables are saved before the call, because a suspension
                            // returns from invokeSuspend and the resume begins with fresh locals.
                            scope = coroutineScope
                            lastResult = null
                            attempt = attemptCount
                            retryIndex = retry
                            state = 2
                            outcome = SyncManager.performSync(manager, limitReached, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            step = 1
                            continue@loop
                        }
                        return unit
                    }
                    1 -> {
                        syncResult = outcome as SyncResult?
                        val message = "Sync result: $syncResult."
                        scope = coroutineScope
                        lastResult = syncResult
                        attempt = attemptCount
                        retryIndex = retry
                        state = 3
                        if (manager.logSyncMessage(message, this) === suspended) {
                            return suspended
                        }
                        step = 2
                        continue@loop
                    }
                    2 -> {
                        // delay defaults to timeoutMillis; only the transient-failure path in step
                        // 3 replaces it with a retry delay.
                        delay = manager.timeoutMillis
                        when (syncResult) {
                            is SyncSuccess -> {
                                // Rereads value until busyFlag.h(current, null) returns true.
                                do {
                                    val current = busyFlag.value
                                } while (!busyFlag.h(current, null))
                                manager.setRetrying(false)
                                retry = 0
                                nextAttempt = 0
                            }
                            is SyncPartial -> {
                                do {
                                    val current = busyFlag.value
                                } while (!busyFlag.h(current, null))
                                manager.setRetrying(false)
                                // A partial pass counts towards batchSize: attemptCount grows by
                                // one and carries into the next pass through nextAttempt.
                                attemptCount++
                                nextAttempt = attemptCount
                                retry = 0
                            }
                            is SyncFailure -> {
                                scope = coroutineScope
                                lastResult = syncResult
                                attempt = attemptCount
                                retryIndex = retry
                                delayMillis = delay
                                state = 4
                                // state 4 continues at step 3, where the failure's error decides
                                // between retrying and stopping.
                                if (SyncManager.handleSyncFailure(manager, this) === suspended) {
                                    return suspended
                                }
                                failedAttempt = attemptCount
                                failure = syncResult
                                savedDelay = delay
                                step = 3
                                continue@loop
                            }
                            is SyncNoUser -> {
                                do {
                                    val current = busyFlag.value
                                } while (!busyFlag.h(current, SyncUserException("No user found")))
                                return unit
                            }
                            is SyncBlocked -> {
                                do {
                                    val current = busyFlag.value
                                } while (!busyFlag.h(current, SyncBlockedException()))
                                return unit
                            }
                            else -> throw pc1(false)
                        }
                        passHandled = true
                    }
                    3 -> {
                        val error = (failure as SyncFailure).error
                        // Errors other than the two transient types go into busyFlag with retrying
                        // turned off; step 4 then decides whether the loop continues.
                        if (error !is SyncUnavailableException && error !is SyncBusyException) {
                            manager.setRetrying(false)
                            do {
                                val current = busyFlag.value
                            } while (!busyFlag.h(current, (failure as SyncFailure).error))
                            retry = 0
                            step = 4
                            continue@loop
                        }
                        manager.setRetrying(true)
                        // retry grows by one for each transient failure in a row and returns to 0
                        // after a success, a partial pass or any other error; it passes through
                        // xe3.r with 0 and 4 before indexing retryDelays.
                        val nextRetry = retry + 1
                        delay = SyncConstants.retryDelays[xe3.r(retry, 0, 4)]
                        val message = "Sync resource temporarily unavailable. Retrying in " + delay +
                            "ms without failing sync."
                        scope = coroutineScope
                        lastResult = failure
                        attempt = failedAttempt
                        retryIndex = nextRetry
                        delayMillis = delay
                        state = 5
                        if (manager.logSyncMessage(message, this) === suspended) {
                            return suspended
                        }
                        retry = nextRetry
                    }
                    // Reached from a non-transient failure with delay still at timeoutMillis, or
                    // from state 5 with the retry delay.
                    4 -> delay = savedDelay
                    else -> {
                        attemptCount = nextAttempt
                        step = 0
                        continue@loop
                    }
                }
                if (!passHandled) {
                    val error = (failure as SyncFailure).error
                    // Errors of none of these three kinds end the loop after being stored; the
                    // rest schedule another pass that keeps failedAttempt as its count.
                    if (error !is RecoverableSyncException && error !is SyncUnavailableException && error !is SyncBusyException) {
                        return unit
                    }
                    nextAttempt = failedAttempt
                }
                if (!(manager.isInForeground.value as Boolean)) {
                    break@loop
                }
                scope = coroutineScope
                lastResult = null
                attempt = nextAttempt
                retryIndex = retry
                delayMillis = delay
                state = 7
                val waited: Any?
                if (manager.canWakeEarly.value as Boolean) {
                    waited = xh3.k0(delay, SyncWakeLambda(manager, null, 2), this)
                } else {
                    val slept = x56.B(delay, this)
                    waited = if (slept !== suspended) unit else slept
                }
                if (waited === suspended) {
                    return suspended
                }
                // Step 5 copies nextAttempt into attemptCount and starts a new pass at step 0.
                step = 5
            }
            scope = null
            lastResult = null
            attempt = nextAttempt
            retryIndex = retry
            delayMillis = delay
            state = 6
            if (manager.logSyncMessage("App is in the background: not scheduling another pass", this) === suspended) {
                return suspended
            }
            return unit
        } catch (e: CancellationException) {
            e
        }

        scope = null
        lastResult = stopped
        // state 8 makes the resume after the stop log rethrow stopped.
        state = 8
        manager.onSyncStopped()
        val logged = manager.logSyncMessage("Sync was stopped.", this)
        // If the log did not suspend, throw at once; if it did, return COROUTINE_SUSPENDED and let
        // state 8 throw on resume, so stopped is thrown exactly once.
        if ((if (logged === suspended) logged else unit) !== suspended) {
            throw stopped
        }
        return suspended
    }
}
