/*
 * Holds the invitation screen's state: progress flags live in the SavedStateHandle, are read back
 * as state flows, and are combined with the session, user, invitation data, preferences and
 * navigation flags into InvitationFlowState and InvitationUiState. startInvitationFlow and
 * clearInvitationState only write handle keys, and the derived flows pick up the change through
 * the handle. Navigation requests pass through a buffered channel exposed as events. Capacity is
 * fetched from the repository for refreshes and availability checks.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InvitationViewModel(
    private val repository: InvitationRepository,
    private val session: SessionProvider,
    authService: AuthService,
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val inviteRepository: InviteRepository,
    private val navigator: Navigator,
    private val linkParser: LinkParser,
    private val eventLogger: EventLogger,
) : BaseViewModel() {

    var refreshJob: Job? = null

    val attemptId: StateFlow<Int>
    val recoveryStep: StateFlow<String?>
    val waitlistJoinAfterSignIn: StateFlow<Boolean>
    val sessionState: StateFlow<AuthSession>
    private val flowState: StateFlow<InvitationFlowState>
    private val _events: Channel<SetupScreen>
    val events: Flow<SetupScreen>
    private val _deepLink: MutableStateFlow<String?>

    // Navigation requests are dropped while this is set
    private val _navigationBlocked: MutableStateFlow<Boolean>
    private val _captured: MutableStateFlow<SetupScreen?>

    // Single state container for the entire screen
    private val uiState: StateFlow<InvitationUiState>

    init {
        // Shared false default for the flow-active, waitlist and navigation-blocked flags.
        val inactive = false
        val flowActive = savedStateHandle.getStateFlow("invitation_flow_active", inactive)
        attemptId = savedStateHandle.getStateFlow("invitation_attempt_id", 0)
        recoveryStep = savedStateHandle.getStateFlow<String?>("invitation_recovery_step", null)
        waitlistJoinAfterSignIn = savedStateHandle.getStateFlow("waitlist_join_after_sign_in", inactive)
        // Eager sharing starts collecting at once, so sessionState.value follows the session
        // without subscribers; it starts as AuthSession.Unknown.
        sessionState = authService.sessionFlow().stateIn(viewModelScope, SharingStarted.Eagerly, AuthSession.Unknown)
        val progress = combine(flowActive, attemptId, recoveryStep) { active, attempt, step ->
            Triple(active, attempt, step)
        }
        // The combined sources only trigger a new value; the result always has phase IDLE and the
        // saved attempt id, so after startInvitationFlow raises the id from 0 to 1 the state
        // becomes IDLE with 1.
        flowState = combine(progress, session.currentUser, sessionState, repository.invitations) { flow, _, _, _ ->
            InvitationFlowState(InvitationPhase.IDLE, flow.second)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, InvitationFlowState(InvitationPhase.IDLE, 0))
        // The buffered channel keeps sent screens until a collector of events reads them, and each
        // screen goes to one collector only.
        _events = Channel(Channel.BUFFERED)
        events = _events.receiveAsFlow()
        _deepLink = MutableStateFlow(null)
        _navigationBlocked = MutableStateFlow(inactive)
        _captured = MutableStateFlow(null)
        val dataSource = settingsRepository.dataSource
        val primary = MappedFlow(PreferenceFlow(dataSource.data(), settingsRepository, 1), 29)
        val secondary = SettingsMappedFlow(PreferenceFlow(dataSource.data(), settingsRepository, 2), 0)
        val preferences = combine(primary, secondary) { first, second -> first to second }
        val settingsState = combine(
            PreferenceFlow(dataSource.data(), settingsRepository, 16),
            inviteRepository.pendingLink,
            _navigationBlocked,
            _captured,
            preferences,
        ) { setting, link, blocked, captured, prefs -> listOf(setting, link, blocked, captured, prefs) }
        val accountState = combine(
            repository.invitations,
            repository.memberships,
            session.currentUser,
            sessionState,
            _deepLink,
        ) { invitation, memberships, user, authSession, link -> listOf(invitation, memberships, user, authSession, link) }
        // Subscribers see CHECKING with true until both inputs have emitted, then CHECKING with
        // false; the collector launched below keeps this flow subscribed, so the five-second stop
        // delay never starts while the scope lives.
        uiState = combine(accountState, settingsState) { _, _ ->
            InvitationUiState(SetupStatus.CHECKING, false)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            InvitationUiState(SetupStatus.CHECKING, true),
        )
        // These collectors keep the flows active for the view model's lifetime, so their values
        // stay current without UI subscribers.
        viewModelScope.launch { waitlistJoinAfterSignIn.collect() }
        viewModelScope.launch { flowState.collect() }
        viewModelScope.launch { uiState.collect() }
        viewModelScope.launch { sessionState.collect() }
    }

    /**
     * Leaves invitation_attempt_id as it is, so the next startInvitationFlow counts on from the
     * last id.
     */
    fun clearInvitationState() {
        savedStateHandle["invitation_flow_active"] = false
        savedStateHandle["invitation_recovery_step"] = null as String?
    }

    suspend fun checkAvailability(code: String): Availability {
        // A failed fetch or null result gives UNKNOWN; otherwise the code must equal a slot name
        // exactly, e.g. "A" against a slot named "a" gives UNAVAILABLE.
        val capacity = repository.fetchCapacity(useCache = true).getOrNull() ?: return Availability.UNKNOWN
        if (capacity.slots.any { it.name == code }) {
            return Availability.AVAILABLE
        }
        return Availability.UNAVAILABLE
    }

    fun refresh() {
        viewModelScope.launch {
            // Bypasses the cache, and the result is not used here.
            repository.fetchCapacity(useCache = false)
        }
    }

    /**
     * Returns flowState; the InvitationUiState flow is returned by getState.
     */
    fun getUiState(): StateFlow<InvitationFlowState> = flowState

    fun getSetupEntry(): SetupScreen {
        val setupEntry: String? = savedStateHandle["setupEntry"]
        // Falls back to SETTINGS whenever fromName returns null, including when no setupEntry is
        // saved.
        return SetupScreen.fromName(setupEntry) ?: SetupScreen.SETTINGS
    }

    fun getState(): StateFlow<InvitationUiState> = uiState

    fun navigateToSetup(screen: SetupScreen) {
        // The flag is checked when the call is made; a screen already sent stays in the channel.
        if (_navigationBlocked.value) {
            return
        }
        viewModelScope.launch {
            _events.send(screen)
        }
    }

    fun refreshIfReady() {
        // Only refreshes once the user is signed in
        if (sessionState.value !is AuthSession.SignedIn) {
            return
        }
        viewModelScope.launch {
            repository.fetchCapacity(useCache = true)
        }
    }

    fun startInvitationFlow() {
        savedStateHandle["invitation_recovery_step"] = null as String?
        savedStateHandle["invitation_attempt_id"] = attemptId.value + 1
        savedStateHandle["invitation_flow_active"] = true
    }

    fun handleDeepLink(link: String) {
        viewModelScope.launch {
            // The link is set inside a coroutine, so accountState sees it only once that coroutine
            // has run.
            _deepLink.value = link
        }
    }
}
