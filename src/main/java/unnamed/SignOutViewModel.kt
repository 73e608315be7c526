package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Sign-out screen state. Each sign-out path waits up to 5000 ms for the session to leave SignedIn
 * before it treats the sign-out as done.
 */
class SignOutViewModel(
    val authRepository: AuthRepository,
    private val authService: AuthService,
    private val signOutUseCase: SignOutUseCase,
    userPrefs: DefaultUserPrefs,
    private val analyticsTracker: PostHogAnalytics,
    private val sharingStarted: SharingStarted,
    private val sessionManager: SyncManager,
    settingsRepository: SettingsRepository,
    private val eventLogger: EventLogger,
) : BaseViewModel() {

    var signOutJob: Job? = null

    private val userPrefs: UserPrefs = userPrefs

    // Screen the login was started from, reported with analytics events
    private var targetScreen: ScreenKind = ScreenKind.SETTINGS

    /**
     * Only this writable flow feeds uiState. The session flow is combined in just to re-run the
     * state, and distinctUntilChanged drops the repeats.
     */
    private val _uiState = MutableStateFlow<ScreenState>(ScreenState.Idle)

    // Current UI state
    val uiState: StateFlow<ScreenState> =
        combine(_uiState, authService.sessionFlow()) { state, _ -> state }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScreenState.Idle)

    // One-time side effect events
    private val _eventFlow = MutableSharedFlow<SignOutEvent>(1, 1)
    /**
     * The source flow has replay 1 and one extra buffer slot, so the last event is also delivered
     * to a collector that subscribes later.
     */
    val eventFlow: SharedFlow<SignOutEvent> = _eventFlow.asSharedFlow()

    /**
     * True only while sync, backup and network are all true, and false until all three have
     * emitted.
     */
    val statusReady: StateFlow<Boolean> =
        combine(
            settingsRepository.syncEnabled(),
            settingsRepository.backupEnabled(),
            settingsRepository.networkAvailable(),
        ) { sync, backup, network -> sync && backup && network }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Seeded once from the stored preference. Changes to it are picked up through snapshotFlow in
     * accountState.
     */
    val selection: MutableState<Any?> = mutableStateOf(userPrefs.load(null))

    /**
     * Builds a fresh AccountState whenever the account, the profile or the selection changes.
     * The account flow is taken as it is (TransformingFlow with limit 2 only forwards its values).
     */
    val accountState: StateFlow<AccountState> =
        combine(
            authRepository.accountFlow,
            authRepository.profileFlow,
            snapshotFlow { selection.value },
        ) { _, _, _ -> AccountState() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AccountState())

    /**
     * Collecting here keeps both WhileSubscribed flows running for the whole life of the view
     * model, even with no UI subscriber.
     */
    init {
        viewModelScope.launch { statusReady.collect() }
        viewModelScope.launch { accountState.collect() }
    }

    /**
     * Signs out through the use case and waits up to five seconds for the session to end.
     */
    suspend fun signOutAndVerify() {
        // Loading is set only from Ready; any other state is left as it is.
        if (_uiState.value is ScreenState.Ready) {
            _uiState.update { withLoading(it, true) }
        }
        // A failed result ends here, without waiting on the session.
        if (signOutUseCase.signOut().isFailure) {
            showError("Unexpected error signing out.")
            return
        }
        // A timeout throws inside withTimeout and is caught as Exception. It, and any error from
        // the session flow, count as not signed out.
        val signedOut = try {
            withTimeout(5000L) {
                authService.sessionFlow().first { it !is AuthSession.SignedIn }
                true
            }
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            false
        }
        if (signedOut) {
            signOutUseCase.complete()
            return
        }
        // If the session is not confirmed ended, the local session is cleared anyway and the error
        // is shown.
        sessionManager.clearLocalSession()
        showError("Unexpected error signing out.")
    }

    /**
     * Signs out through the auth service; falls back to clearing the local session when it fails
     * or the session does not end within five seconds.
     */
    suspend fun signOutAndRecover() {
        // Runs before the remote sign-out, so it has run even when authService.signOut throws.
        sessionManager.prepareSignOut()
        try {
            authService.signOut()
        } catch (e: Exception) {
            sessionManager.clearLocalSession()
            showError("Unexpected error signing out.")
            return
        }
        val signedOut = try {
            withTimeout(5000L) {
                authService.sessionFlow().first { it !is AuthSession.SignedIn }
                true
            }
        } catch (e: Exception) {
            false
        }
        if (!signedOut) {
            sessionManager.clearLocalSession()
            showError("Unexpected error signing out.")
            return
        }
        // Local data, credentials and session are reset only after the session is confirmed ended,
        // in this order.
        authRepository.clearLocalData()
        authRepository.clearCredentials()
        authRepository.resetSession()
    }

    /**
     * Signs in with a magic link and reports the outcome to analytics.
     */
    suspend fun sendMagicLink(email: String) {
        // Read before the suspending call, so the event reports the screen current when the
        // request started.
        val screenAtTime = targetScreen
        val result = authService.signInWithLink(email)
        if (result.isSuccess) {
            val properties = Collections.singletonMap("login_entry", screenAtTime.trackingName)
            val eventProperties = LinkedHashMap<String, Any>(properties)
            if (1.0 < 1.0) {
                eventProperties["\$sample_type"] = "sampleByDistinctId"
                eventProperties["\$sample_threshold"] = 1.0
            }
            // The login event is sent only on success.
            AnalyticsClient.shared.capture("login", null, eventProperties, emptyMap(), emptyMap())
        }
        // A failure is logged only when the result carries an exception.
        if (result.exceptionOrNull() == null) {
            return
        }
        eventLogger.log(loginFailedEvent("magic_link_exception", screenAtTime.trackingName))
    }

    fun startSignOut() {
        viewModelScope.launch {
            signOutAndVerify()
        }
    }

    /**
     * The error is built from the backing _uiState value.
     */
    fun showError(message: String) {
        _uiState.update { withError(it, message, false) }
    }

    /** A successful code check: the page is ready again, with no loading flag and no error. */
    fun clearError() {
        _uiState.value = ScreenState.Ready()
    }
}
