/*
 * Registers and unregisters a push token through shared state guarded by atomics, volatiles and a
 * mutex. registerToken, refreshToken and unregisterToken update currentToken, pushEnabledState,
 * resetRequested and attemptCounter, and registerToken and unregisterToken then wait under a
 * timeout. ensureStarted launches two watcher coroutines once. applyConfig applies a DesiredState
 * under the mutex and hands the call to runWithRetry, which resets the back-off on success or
 * schedules a delayed retry on failure. applyRequest applies a config and then raises
 * successCounter to that config's sequence.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PushRegistrationManager(
    val client: CollaborationApi,
    val settings: PushSettings,
    val dispatcherHolder: PushLogger,
    context: Context,
    sessionProvider: SessionProvider,
    pageRepository: PageRepository,
    val logger: AppLog,
    dispatcher: CoroutineContext
) {
    @JvmField
    val deviceIdProvider2: DeviceIdProvider = DeviceIdProvider(context, 15)
    val tokenStore: FlowTransform = FlowTransform(pageRepository.dataStore.updates(), pageRepository, 17)
    val tokenFlow: Flow<*> = FlowOperators.distinct(TokenFetcher(HandleFlow(sessionProvider.resolver(), null, 7), 14))
    val tokenRetryFlow: TokenFetcher = TokenFetcher(TokenFetcher(sessionProvider.resolver(), 12), 13)
    val tokenSource: CursorFetcher = CursorFetcher(sessionProvider, null, 2)
    /**
     * SupervisorJob keeps a failing watcher or retry child from cancelling the scope or its
     * siblings.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
    val started: AtomicBoolean = AtomicBoolean(false)
    val requestChannel: Mutex = Mutex()
    var lastRegistration: OverviewKey? = null
    /**
     * Volatile because refreshToken and unregisterToken use it without holding the mutex.
     */
    @Volatile var currentToken: String? = null
    /**
     * Index into SCHEDULE_DELAYS, reset to 0 after a success or a null token.
     */
    var failureCount: Int = 0
    var retryJob: Job? = null
    @JvmField
    @Volatile var registrationEnabled: Boolean = false
    @JvmField
    val tokenState = MutableStateFlow(deviceIdProvider2())
    val pushEnabledState = MutableStateFlow<String?>(null)
    @JvmField
    val attemptCounter = MutableStateFlow(0)
    val successCounter = MutableStateFlow(0)
    val resetRequested = AtomicBoolean(false)
    // RegistrationWorker fetches the push token that it registers from here.
    val tokenProvider: PushSettings get() = settings

    companion object {
        /**
         * Back-off doubles after the first step, so the first failure waits 30 s and the sixth
         * waits 16 min; after six consecutive failures getOrNull yields null and no further retry
         * is scheduled.
         */
        val SCHEDULE_DELAYS: List<Duration> = listOf(
            30.toDuration(DurationUnit.SECONDS),
            1.toDuration(DurationUnit.MINUTES),
            2.toDuration(DurationUnit.MINUTES),
            4.toDuration(DurationUnit.MINUTES),
            8.toDuration(DurationUnit.MINUTES),
            16.toDuration(DurationUnit.MINUTES)
        )

        // Applies the config, then raises the success counter to at least its sequence.
        @JvmStatic
        suspend fun applyRequest(manager: PushRegistrationManager, config: DesiredState) {
            manager.applyConfig(config)
            // max keeps the counter from going down: with the counter at 5, a config with sequence
            // 3 leaves it at 5.
            manager.successCounter.update { max(it, config.sequence) }
        }
    }

    suspend fun registerToken(token: String) {
        ensureStarted()
        resetRequested.set(true)
        pushEnabledState.value = token
        // updateAndGet returns the new value, for example 0 becomes 1, and that number is handed
        // to AwaitCounterTask.
        val attempt = attemptCounter.updateAndGet { it + 1 }
        val result = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS), AwaitCounterTask(this, attempt, null, 3))
        // A timeout only logs; the caller is not told.
        if (result == null) {
            logger.debug("Push FID registration timed out", "PushDeviceRegistration")
        }
    }

    suspend fun refreshToken() {
        // Reads the volatile field once so the check and the comparison below see the same value.
        val pendingToken = this.currentToken
        if (pendingToken == null) {
            return
        }
        val freshToken = this.tokenSource()
        // State is cleared and a new attempt counted only when the source still reports the
        // pending token; a different or null token changes nothing.
        if (freshToken == pendingToken) {
            this.currentToken = null
            resetRequested.set(true)
            attemptCounter.update { it + 1 }
        }
    }

    // Runs the block; on failure schedules a retry after the next back-off delay.
    @Suppress("TooGenericExceptionCaught")
    suspend fun runWithRetry(token: String, block: suspend () -> Unit) {
        try {
            block()
            registrationEnabled = false
            retryJob?.cancel()
            retryJob = null
            failureCount = 0
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            registrationEnabled = true
            // Cancels an earlier retry so this method leaves at most one pending.
            retryJob?.cancel()
            // With failureCount 2 this picks 2 min and raises the count to 3.
            val delayConfig = SCHEDULE_DELAYS.getOrNull(failureCount)
            if (delayConfig != null) {
                failureCount++
                retryJob = coroutineScope.launch(block = DelayTask(delayConfig, this, null, 3))
            }
            // Expected transport and server errors log at debug without a stack trace; anything
            // else logs as an error with the exception.
            if (e is IOException || e is NetworkException || e is ServerException) {
                logger.debug("Push device $token failed: ${e.message}", "PushDeviceRegistration")
            } else {
                logger.error("Push device $token failed", e)
            }
        }
    }

    fun ensureStarted() {
        // Only the first caller flips the flag, so the watchers start once even under concurrent
        // calls.
        if (!started.compareAndSet(false, true)) {
            return
        }
        coroutineScope.launch(block = PushWatcher(this, null, 0))
        coroutineScope.launch(block = PushWatcher(this, null, 1))
    }

    suspend fun applyConfig(config: DesiredState) {
        // The register or unregister call runs while the lock is held, so a second applyConfig
        // waits for it to finish.
        requestChannel.withLock {
            val token = config.token
            if (token == null) {
                lastRegistration = null
                currentToken = null
                registrationEnabled = false
                retryJob?.cancel()
                retryJob = null
                failureCount = 0
            } else if (token != currentToken) {
                if (config.enabled) {
                    runWithRetry("register", RegistrationWorker(config, this, token))
                } else {
                    runWithRetry("unregister", TokenTask(token, this, null, 5))
                }
            }
        }
    }

    suspend fun unregisterToken() {
        // Returns without doing anything when the source has no token.
        val token = tokenSource() ?: return
        currentToken = token
        val result = withTimeoutOrNull(5000L.toDuration(DurationUnit.MILLISECONDS), UnregisterDeviceTask(this, token, null))
        if (result == null) {
            logger.debug("Push device unregistration timed out", "PushDeviceRegistration")
        }
    }
}
