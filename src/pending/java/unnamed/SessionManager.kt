/*
 * Tracks one session key at a time through numbered generations and publishes each step on
 * stateReader. A key comes from remoteSource at startup or through acquire. Each new key takes the
 * next counter value, and requestToken checks it with localStore, publishes Loading and then
 * Ready, Setup, Unusable or Failure, and sends StatusEvents to eventChannel. handleRequest moves a
 * Setup session through a status check and backupStore activation into ActivatedState. Remote
 * calls run with primaryMutex released, so every later write first checks that the key and
 * generation are unchanged and drops stale results.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SessionManager(
    private val remoteSource: FetchSource,
    private val localStore: OverviewSyncManager,
    private val backupStore: OverviewSyncManager,
    private val eventChannel: StatusEventSink,
    context: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps a failure in the startup coroutine from cancelling the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + context)

    /**
     * Guards currentKey, currentTag, generation, the retry fields and stateFlow writes. Mutex is
     * not reentrant, so helpers such as clearSession take no lock and must be called while it is
     * held.
     */
    private val primaryMutex = Mutex()
    /**
     * Serializes whole handleRequest calls and is always taken before primaryMutex, so two
     * activations cannot interleave.
     */
    private val secondaryMutex = Mutex()

    /**
     * Number of the live session, taken from counter, which only grows; work carrying an older
     * number is treated as stale and discarded.
     */
    private var generation = 0L
    private var currentKey: String? = null
    private var currentTag: String? = null

    private val counter = AtomicLong()
    private var state = CacheKeyType.LANDING
    private val stateFlow = MutableStateFlow<SessionState>(CacheNoOp)
    val stateReader: StateFlow<SessionState> = stateFlow.asStateFlow()

    /**
     * Counts acquire calls that found lastGeneration still loading; requestToken adds this to its
     * emission count so each such caller receives one event.
     */
    private var retryCount = 0
    private var lastGeneration: Long? = null

    init {
        scope.launch { resolveTokens() }
    }

    /**
     * A null key ends startup here. The key and tag are adopted only if no key was set in the
     * meantime, for example by an earlier acquire. A non-null tag selects SETUP, which later makes
     * requestToken publish SetupState.
     */
    private suspend fun resolveTokens() {
        val key = remoteSource.fetchKey() ?: return
        val tag = remoteSource.fetchTag()

        val kind: CacheKeyType
        val gen: Long
        primaryMutex.withLock {
            if (currentKey != null) return
            currentKey = key
            currentTag = tag
            kind = if (tag == null) CacheKeyType.LANDING else CacheKeyType.SETUP
            state = kind
            gen = counter.incrementAndGet()
            generation = gen
        }
        // Runs after the lock is released because requestToken takes primaryMutex itself.
        requestToken(key, gen, kind, tag)
    }

    suspend fun handleRequest(force: Boolean, kind: DisplayMode): Any {
        return secondaryMutex.withLock {
            var snapshot: SessionSnapshot? = null
            primaryMutex.withLock {
                // Only a SetupState with a current key yields a snapshot; any other state returns
                // ActivationSkipped without remote calls.
                val setup = stateFlow.value as? SetupState
                if (setup != null) {
                    val key = currentKey
                    if (key != null) {
                        snapshot = SessionSnapshot(key, setup.generation, setup.tag, setup.status)
                    }
                }
            }
            val current = snapshot ?: return ActivationSkipped

            // Other calls may change the session during this check, so each later write is guarded
            // by matchesCurrent.
            val statusResult = localStore.checkStatus(current.key)
            val statusError = statusResult.exceptionOrNull()
            if (statusError != null) {
                // Rethrowing keeps coroutine cancellation from becoming an ActivationFailed
                // result.
                if (statusError is CancellationException) throw statusError
                val failure = statusError.toFailureInfo()
                // Non-terminal failures leave the session untouched; the caller still gets
                // ActivationFailed.
                emitStatus(current, failure)
                return ActivationFailed(failure)
            }
            val status = statusResult.getOrThrow()

            // For example, isValid true with state EXPIRED publishes UnusableState and ends the
            // session.
            if (!status.isValid || status.state != TokenState.USABLE) {
                primaryMutex.withLock {
                    if (matchesCurrent(current)) {
                        stateFlow.value = UnusableState(current.generation, status.state)
                        clearSession()
                    }
                }
                return ActivationSkipped
            }

            // The plan changed since the snapshot was taken, so only the stored status is updated.
            val known = current.status
            if (status.planId != known.planId || status.planLevel != known.planLevel) {
                primaryMutex.withLock {
                    if (matchesCurrent(current)) {
                        stateFlow.value = SetupState(current.generation, current.tag, status)
                    }
                }
                return ActivationOutdated(status)
            }

            val activation = backupStore.activate(current.key, force, kind)
            val activationError = activation.exceptionOrNull()
            if (activationError != null) {
                if (activationError is CancellationException) throw activationError
                val failure = activationError.toFailureInfo()
                emitStatus(current, failure)
                return ActivationFailed(failure)
            }
            val result = activation.getOrThrow()

            val activated = primaryMutex.withLock {
                if (!matchesCurrent(current)) {
                    null
                } else {
                    // An account with label "x" and a null value gives a blank value, so identity
                    // stays null and the fallback below applies.
                    val account = result.account
                    var identity: Identity? = null
                    if (account != null) {
                        val label = account.label ?: ""
                        val value = account.value ?: ""
                        identity = if (label.isBlank() || value.isBlank()) null else Identity(label, value)
                    }
                    val next = ActivatedState(
                        current.generation,
                        current.tag,
                        status,
                        result,
                        identity ?: status.identity ?: current.status.identity,
                    )
                    // The key is cleared before ActivatedState is published, so a later
                    // handleRequest finds no SetupState and returns ActivationSkipped.
                    clearSession()
                    stateFlow.value = next
                    next
                }
            }
            if (activated != null) ActivationCompleted(activated) else ActivationSkipped
        }
    }

    /**
     * Must be called with primaryMutex held; it takes no lock of its own.
     */
    private suspend fun clearSession() {
        currentKey = null
        currentTag = null
        remoteSource.clear()
    }

    /**
     * Runs the status check for one key and generation, and returns early at either lock if a
     * newer generation or another key has taken over. No event is sent then.
     */
    private suspend fun requestToken(
        key: String,
        gen: Long,
        kind: CacheKeyType,
        tag: String? = null,
        force: Boolean = false,
    ) {
        primaryMutex.withLock {
            if (currentKey != key) return
            if (generation != gen) return
            state = kind
            stateFlow.value = LoadingState(gen)
        }

        // Runs unlocked, so acquire callers can register as waiters while the check is in flight.
        val result = localStore.checkStatus(key)
        // One emission for a forced request plus one for each caller that waited on this generation.
        var count = if (force) 1 else 0

        val event = primaryMutex.withLock {
            if (currentKey != key) return
            if (generation != gen) return
            // If acquire(A) starts generation 5 with force set, and two more acquire(A) calls
            // arrive while it loads, then count is 1 + 2 = 3 events.
            if (lastGeneration == gen) {
                count += retryCount
                lastGeneration = null
                retryCount = 0
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                if (error is CancellationException) throw error
                val failure = error.toFailureInfo()
                stateFlow.value = FailureState(gen, failure)
                // Failure kinds 2 to 8 end the session.
                val terminal = when (failure.kind.ordinal) {
                    0, 1, 9, 10, 11 -> false
                    2, 3, 4, 5, 6, 7, 8 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                if (terminal) {
                    currentKey = null
                    currentTag = null
                    remoteSource.clear()
                }
                // Ordinals 0, 1 and 9 to 11 map to FAILED, 2 to EXPIRED, 3, 5 and 8 to REVOKED, 4
                // to ACCEPTED, and 6 and 7 to OWN.
                val mapped = when (failure.kind.ordinal) {
                    0, 1, 9, 10, 11 -> SessionStatus.FAILED
                    2 -> SessionStatus.EXPIRED
                    3, 5, 8 -> SessionStatus.REVOKED
                    4 -> SessionStatus.ACCEPTED
                    6, 7 -> SessionStatus.OWN
                    else -> throw NoWhenBranchMatchedException()
                }
                StatusEvent(mapped, null)
            } else {
                val status = result.getOrThrow()
                if (status.isValid && status.state == TokenState.USABLE) {
                    // requireNotNull holds because resolveTokens picks SETUP only when the tag is
                    // non-null, and acquire always passes LANDING.
                    val next = when (kind) {
                        CacheKeyType.LANDING -> ReadyState(gen, status)
                        CacheKeyType.SETUP -> SetupState(gen, requireNotNull(tag), status)
                    }
                    stateFlow.value = next
                } else {
                    stateFlow.value = UnusableState(gen, status.state)
                    currentKey = null
                    currentTag = null
                    remoteSource.clear()
                }
                val tokenState = status.state
                // A status with state USABLE but isValid false falls through to FAILED, matching
                // the UnusableState published above.
                val mapped = when {
                    status.isValid && tokenState == TokenState.USABLE -> SessionStatus.USABLE
                    tokenState == TokenState.EXPIRED -> SessionStatus.EXPIRED
                    tokenState == TokenState.REVOKED || tokenState == TokenState.NOT_FOUND -> SessionStatus.REVOKED
                    tokenState == TokenState.ACCEPTED -> SessionStatus.ACCEPTED
                    else -> SessionStatus.FAILED
                }
                StatusEvent(mapped, status.locator)
            }
        }

        // Sent after the lock is released. A startup check with no waiters has a count of 0 and
        // sends nothing.
        repeat(count) {
            eventChannel.sendInviteOpened(event)
        }
    }

    /**
     * Must be called without primaryMutex held. It publishes FailureState and ends the session
     * only for terminal kinds of a still-current snapshot.
     */
    private suspend fun emitStatus(snapshot: SessionSnapshot, failure: FailureInfo) {
        primaryMutex.withLock {
            if (matchesCurrent(snapshot)) {
                // Failure kinds 2 to 8 end the session.
                val terminal = when (failure.kind.ordinal) {
                    0, 1, 9, 10, 11 -> false
                    2, 3, 4, 5, 6, 7, 8 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                if (terminal) {
                    stateFlow.value = FailureState(snapshot.generation, failure)
                    clearSession()
                }
            }
        }
    }

    /**
     * Adopts token as the new key, or joins the session already in progress.
     */
    suspend fun acquire(token: String) {
        var pending: StatusEvent? = null
        val gen: Long? = primaryMutex.withLock {
            // The same token after a failure also starts a new generation, so a failed check can
            // be retried by calling acquire again.
            if (token != currentKey || stateFlow.value is FailureState) {
                currentKey = token
                currentTag = null
                // saveKey runs on remoteSource.source while primaryMutex stays held.
                withContext(remoteSource.source) { remoteSource.saveKey(token) }
                state = CacheKeyType.LANDING
                val next = counter.incrementAndGet()
                generation = next
                next
            } else {
                val entry = stateFlow.value
                // An already usable session answers at once; anything else, such as LoadingState,
                // makes this caller a waiter for the current generation.
                pending = when (entry) {
                    is ReadyState -> StatusEvent(SessionStatus.USABLE, entry.status.locator)
                    is SetupState -> StatusEvent(SessionStatus.USABLE, entry.status.locator)
                    else -> null
                }
                if (pending == null) {
                    // Count callers waiting for the result of the current generation.
                    if (lastGeneration != generation) {
                        lastGeneration = generation
                        retryCount = 0
                    }
                    retryCount++
                }
                null
            }
        }

        if (gen == null) {
            pending?.let { eventChannel.sendInviteOpened(it) }
        } else {
            // force=true guarantees at least one event for this caller.
            requestToken(token, gen, CacheKeyType.LANDING, force = true)
        }
    }

    suspend fun finishLanding() {
        // try/finally releases the mutex even if clear throws.
        primaryMutex.lock()
        try {
            currentKey = null
            currentTag = null
            remoteSource.clear()
            generation = counter.incrementAndGet()
            state = CacheKeyType.LANDING
            stateFlow.value = PendingState(generation)
        } finally {
            primaryMutex.unlock()
        }

        // FAILED is sent after the lock is released, whether or not a session was active.
        eventChannel.sendInviteOpened(StatusEvent(SessionStatus.FAILED, null))
    }

    /**
     * The tag is compared too, so the same key with a different tag counts as a different session.
     */
    private fun matchesCurrent(snapshot: SessionSnapshot): Boolean {
        return currentKey == snapshot.key &&
                generation == snapshot.generation &&
                currentTag == snapshot.tag
    }
}
