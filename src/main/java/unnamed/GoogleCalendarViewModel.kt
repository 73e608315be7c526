/*
 * Drives the Google Calendar settings screen. Two collectors in init feed premium status and
 * subscription state into setLoadingState, which chooses between Loading, SignedOut, PremiumLocked
 * and a connection check. For pro users, checkConnectionStatus first shows any cached calendars,
 * then verifies the connection, and on Connected loadCalendars fetches and sorts the list,
 * retrying while it comes back empty. Authorization results and refresh errors emit one-shot
 * messages through the effects flow and restart monitoring. The mutable fields signInState,
 * subscription, retryCount, pendingConnectTrack and lastViewKey are shared by these coroutines,
 * and trackViewedOnce deduplicates the Viewed analytics events.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.googlecalendar.ViewState

class GoogleCalendarViewModel(
    private val preferences: SubscriptionManager,
    private val repository: AuthManager,
    private val calendarScope: TaskContext,
    private val errorMapper: ErrorHandler,
    val calendarRepository: CalendarSyncClient,
    val authHandler: GoogleCalendarAuth,
    private val logger: AppLog,
    private val resources: StringResolver,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Settled modes replace this with a fresh GoogleCalendarSettingsUiState, so fields not passed
     * fall back to their defaults. Transient modes use copy and keep the other fields.
     */
    private val _uiState = MutableStateFlow(GoogleCalendarSettingsUiState())
    val uiState: StateFlow<GoogleCalendarSettingsUiState> = _uiState.asStateFlow()

    /**
     * Replay is zero, so a message emitted while nobody collects is dropped. The single extra slot
     * lets emit return without suspending when one collector lags by a message.
     */
    private val _effects = MutableSharedFlow<ShowMessageEffect>(extraBufferCapacity = 1)
    val effectsFlow: SharedFlow<ShowMessageEffect> = _effects.asSharedFlow()

    /**
     * These hold the latest values from the two init collectors. Until the flows deliver, they
     * stay at PremiumStatus() and LoadingSubscription.
     */
    private var signInState = PremiumStatus()
    private var subscription: SubscriptionInfo = LoadingSubscription

    /**
     * Counts the remaining empty-result retries in loadCalendars. It is set to 3 after
     * authorization and reset to 0 once a result is accepted.
     */
    private var retryCount = 0
    private var lastViewKey: String? = null
    /**
     * Set after authorization so that the next accepted calendar load sends Connect Completed once
     * and then clears it.
     */
    private var pendingConnectTrack = false

    /**
     * Each emission from either flow re-runs the whole state selection. For pro users this
     * includes the remote connection check.
     */
    init {
        viewModelScope.launch {
            preferences.premiumStatus.collect { status ->
                signInState = status
                setLoadingState()
            }
        }
        viewModelScope.launch {
            repository.subscriptionState.collect { state ->
                subscription = state
                setLoadingState()
            }
        }
    }

    /**
     * Pro users start on NotConnected and others on PremiumLocked. Before the premium collector
     * delivers, the decision comes from the default PremiumStatus.
     */
    fun createInitialState(): GoogleCalendarSettingsUiState {
        val interactiveState = if (signInState.isPro) {
            ViewState.NotConnected
        } else {
            ViewState.PremiumLocked
        }
        return GoogleCalendarSettingsUiState(mode = interactiveState)
    }

    /**
     * Both flags are set before monitoring launches, so the checkConnectionStatus and
     * loadCalendars run that follows sees them.
     */
    suspend fun onAuthorizationSucceeded() {
        // Allow a few retries while freshly granted calendars are still empty
        retryCount = 3
        pendingConnectTrack = true
        emitMessage(resources.getString(2131821301))
        startMonitoring()
    }

    /**
     * Records the failure event, then picks a message. A null or cancelled error shows nothing.
     * Denial and required-auth use fixed strings. Other errors show their own message or a
     * fallback string. Monitoring restarts in every case.
     */
    suspend fun handleAuthFailure(error: Throwable?, step: String) {
        val errorType = GoogleCalendarUtils.toErrorCode(error) ?: "unknown"
        // The cancelled flag compares by equality with the AuthCancelledException value, so only
        // that value counts as a user cancellation.
        val properties = mapOf(
            "google_calendar_failure_type" to errorType,
            "google_calendar_failure_stage" to step,
            "google_calendar_is_user_cancelled" to (error == AuthCancelledException)
        )
        AnalyticsClient.capture("Google Calendar Connect Failed", null, properties.toMutableMap(), emptyMap(), emptyMap())

        // A null error is still counted in analytics as "unknown" but is not logged.
        error?.let { e ->
            logger.log("Google Calendar authorization failed: ${e::class.simpleName}: ${e.message.orEmpty()}")
            GoogleCalendarUtils.logSyncFailure(logger, e, "authorization $step")
        }

        val errorMessage = when (error) {
            null, AuthCancelledException -> null
            AuthorizationDeniedException -> resources.getString(2131821315)
            AuthRequiredException.AUTH_REQUIRED -> resources.getString(2131821316)
            else -> error.message ?: resources.getString(2131821312)
        }

        emitMessage(errorMessage)
        startMonitoring()
    }

    /**
     * The checks run in order. Premium status still loading gives Loading. A pro user whose
     * subscription is loading also gets Loading. A pro user who is signed out gets SignedOut. Any
     * other pro user goes to checkConnectionStatus. A non-pro user gets computeConnectionState.
     */
    suspend fun setLoadingState() {
        val status = signInState
        if (status.isLoading) {
            // The early return skips viewed tracking, and copy keeps the calendars list while the
            // transient fields are cleared.
            _uiState.update {
                it.copy(
                    mode = ViewState.Loading,
                    lastMessage = null,
                    events = emptyList(),
                    previewTasks = emptyList(),
                    isImporting = false
                )
            }
            return
        }
        if (status.isPro) {
            val account = subscription
            if (account is LoadingSubscription) {
                _uiState.update {
                    it.copy(
                        mode = ViewState.Loading,
                        lastMessage = null,
                        events = emptyList(),
                        previewTasks = emptyList(),
                        isImporting = false
                    )
                }
                return
            }
            if (account is SignedOutSubscription) {
                val message = resources.getString(2131821316)
                // A fresh state drops any calendars that were shown before sign-out.
                _uiState.value = GoogleCalendarSettingsUiState(
                    mode = ViewState.SignedOut,
                    lastMessage = message
                )
                trackViewedOnce()
                return
            }
            checkConnectionStatus()
            return
        }
        _uiState.value = computeConnectionState()
        trackViewedOnce()
    }

    /**
     * Counts come from the calendars currently displayed at call time. failure_type is added only
     * when toErrorCode returns non-null.
     */
    suspend fun trackCalendarSync(
        checked: Boolean,
        result: String,
        error: Throwable?
    ) {
        val current = _uiState.value
        val calendars = current.calendars
        val failureType = GoogleCalendarUtils.toErrorCode(error)

        val properties = mutableMapOf<String, Any>(
            "google_calendar_is_synced" to checked,
            "google_calendar_result" to result,
            "google_calendar_calendars_count" to calendars.size,
            "google_calendar_selected_calendars_count" to calendars.count { it.checked }
        )
        if (failureType != null) {
            properties["google_calendar_failure_type"] = failureType
        }
        AnalyticsClient.capture("Google Calendar Sync Toggled", null, properties.toMutableMap(), emptyMap(), emptyMap())
    }

    /**
     * Null, empty and whitespace-only text is ignored, so callers can pass optional messages
     * directly.
     */
    private suspend fun emitMessage(message: String?) {
        if (message != null && !message.isBlank()) {
            _effects.emit(ShowMessageEffect(message))
        }
    }

    /**
     * NotSignedInException always leads to SignedOut. For other errors, isInitialLoad false
     * replaces the screen with Error. isInitialLoad true keeps the current state, such as cached
     * calendars, and only emits the message. Callers pass hasCached or retry here.
     */
    suspend fun handleRefreshError(error: Throwable, isInitialLoad: Boolean) {
        if (error is NotSignedInException) {
            _uiState.value = GoogleCalendarSettingsUiState(
                mode = ViewState.SignedOut,
                lastMessage = resources.getString(2131821316)
            )
            trackViewedOnce()
        } else {
            logger.log("Google Calendar refresh failed: ${error.message.orEmpty()}")
            GoogleCalendarUtils.logSyncFailure(logger, error, "refresh")

            if (!isInitialLoad) {
                val refreshMessage = getErrorMessage(error, 2131821313)
                _uiState.value = GoogleCalendarSettingsUiState(
                    mode = ViewState.Error,
                    lastMessage = refreshMessage
                )
                trackViewedOnce()
            } else {
                val refreshMessage = getErrorMessage(error, 2131821313)
                emitMessage(refreshMessage)
                trackViewedOnce()
            }
        }
    }

    /**
     * A non-empty cached connection list means access without reading the flow. Otherwise the
     * first value of connectionFlow decides, and Invalid also counts as access.
     */
    private suspend fun checkCalendarAccess(): Boolean {
        val cached = calendarRepository.connectionRepository.loadConnectionList()
        if (cached.isNotEmpty()) return true

        return when (calendarRepository.connectionRepository.connectionFlow().first()) {
            ConnectionState.Connected -> true
            ConnectionState.Invalid -> true
            ConnectionState.NotConnected -> false
        }
    }

    /**
     * With retry true, the ConnectedLoading placeholder is skipped so cached calendars stay
     * visible during the fetch. Example: after authorization retryCount is 3. The first three
     * empty results each wait 1000 ms and fetch again, and the fourth empty result is accepted as
     * Empty.
     */
    private suspend fun loadCalendars(retry: Boolean) {
        if (!retry) {
            _uiState.update { it.copy(mode = ViewState.ConnectedLoading, lastMessage = null) }
        }
        val result = calendarRepository.fetchCalendars()
        val calendars = result.getOrNull()
        if (calendars == null) {
            handleRefreshError(result.exceptionOrNull() ?: IllegalStateException("Missing calendars"), retry)
            return
        }
        // Sorting by name before conversion keeps the order stable between loads.
        val syncState = calendars.sortedWith(compareBy { it.name }).map { GoogleCalendarUtils.toSyncState(GoogleSyncRecord(it)) }

        if (syncState.isEmpty() && retryCount > 0) {
            retryCount--
            _uiState.update { it.copy(mode = ViewState.ConnectedLoading, lastMessage = null) }
            delay(1000)
            // The nested call passes false, so ConnectedLoading is shown again. Its depth is
            // bounded by retryCount.
            loadCalendars(false)
        } else {
            // Reset here so a later refresh does not inherit leftover retries.
            retryCount = 0
            _uiState.value = GoogleCalendarSettingsUiState(
                mode = if (syncState.isEmpty()) ViewState.Empty else ViewState.Connected,
                calendars = syncState
            )

            if (pendingConnectTrack) {
                pendingConnectTrack = false
                val properties = mapOf(
                    "google_calendar_calendars_count" to syncState.size,
                    "google_calendar_selected_calendars_count" to syncState.count { it.checked }
                )
                AnalyticsClient.capture("Google Calendar Connect Completed", null, properties.toMutableMap(), emptyMap(), emptyMap())
            }
            trackViewedOnce()
        }
    }

    /**
     * Reached only for non-pro users, so the mode is always PremiumLocked. The imported task count
     * is read on calendarScope.dispatcher only when access exists, and is 0 otherwise.
     */
    private suspend fun computeConnectionState(): GoogleCalendarSettingsUiState {
        val hasAccess = checkCalendarAccess()
        val importedCount = if (!hasAccess) {
            0
        } else {
            withContext(calendarScope.dispatcher) { calendarScope.importedTaskCount() }
        }
        // True only when the subscription is signed in and calendar access exists.
        val connectedAndSignedIn = subscription is SignedInSubscription && hasAccess
        return GoogleCalendarSettingsUiState(
            mode = ViewState.PremiumLocked,
            importedCalendarTaskCount = importedCount,
            isConnectedAndSignedIn = connectedAndSignedIn
        )
    }

    /**
     * Launched in viewModelScope so suspend callers return without waiting for network checks.
     * Repeated calls each start their own check.
     */
    private fun startMonitoring() {
        viewModelScope.launch { checkConnectionStatus() }
    }

    /**
     * Works in two phases. It first shows cached calendars as Connected, or a loading mode when
     * there are none. It then verifies the connection remotely and replaces the state with the
     * result.
     */
    private suspend fun checkConnectionStatus() {
        val cached = calendarRepository.connectionRepository.loadConnectionList()
        val hasCached = cached.isNotEmpty()
        if (hasCached) {
            val syncState = cached.sortedWith(compareBy { it.name }).map { GoogleCalendarUtils.toSyncState(GoogleSyncRecord(it)) }
            _uiState.value = GoogleCalendarSettingsUiState(
                mode = ViewState.Connected,
                calendars = syncState
            )
        } else {
            // Modes with ordinal in 5..7 become ConnectedLoading and all others become Loading.
            // The imported count is cleared along with the transient fields.
            _uiState.update {
                it.copy(
                    mode = if (it.mode.ordinal in 5..7) ViewState.ConnectedLoading else ViewState.Loading,
                    lastMessage = null,
                    events = emptyList(),
                    previewTasks = emptyList(),
                    isImporting = false,
                    importedCalendarTaskCount = 0
                )
            }
        }

        val result = calendarRepository.verifyConnection()
        val status = result.getOrNull()
        // hasCached is passed as isInitialLoad, so a failed check over a cached list keeps the
        // list and only shows a message.
        if (status == null) {
            handleRefreshError(
                result.exceptionOrNull() ?: IllegalStateException("Missing connection status"),
                hasCached
            )
            return
        }
        when (status) {
            // hasCached is passed as retry, which skips the loading placeholder over the cached
            // list.
            ConnectionState.Connected -> loadCalendars(hasCached)
            ConnectionState.Invalid -> {
                _uiState.value = GoogleCalendarSettingsUiState(
                    mode = ViewState.Invalid,
                    lastMessage = resources.getString(2131821311)
                )
                trackViewedOnce()
            }
            ConnectionState.NotConnected -> {
                _uiState.value = GoogleCalendarSettingsUiState(
                    mode = ViewState.NotConnected
                )
                trackViewedOnce()
            }
        }
    }

    /**
     * The four calendar and authorization exception types supply their userMessage. Any other
     * error uses its message, or the string with the given resource id when the message is null.
     */
    private fun getErrorMessage(error: Throwable, fallback: Int): String = when (error) {
        is CalendarApiException -> error.userMessage
        is CalendarRequestException -> error.userMessage
        is AuthorizationException -> error.userMessage
        is AuthorizationRequestException -> error.userMessage
        else -> error.message ?: resources.getString(fallback)
    }

    /**
     * Sends one Viewed event per distinct combination of mode, pro flag, sign-in, calendar count,
     * checked count and imported count. Example: two consecutive Connected states with 4
     * calendars, 2 of them checked, build the same key, and only the first is reported.
     */
    private suspend fun trackViewedOnce() {
        val current = _uiState.value
        // Only settled modes (not Loading or ConnectedLoading) are ever tracked as viewed.
        if (current.mode !in GoogleCalendarUtils.settledStates) return

        val dedupeKey = listOf(
            current.mode,
            signInState.isPro,
            (subscription is SignedInSubscription),
            current.calendars.size,
            current.calendars.count { it.checked },
            current.importedCalendarTaskCount
        ).joinToString("|")

        if (dedupeKey == lastViewKey) return
        lastViewKey = dedupeKey

        val startState = GoogleCalendarUtils.toSnakeCase(current.mode)

        val properties = buildMap<String, Any> {
            put("google_calendar_mode", startState)
            put("google_calendar_is_pro", signInState.isPro)
            put("google_calendar_is_cloud_signed_in", (subscription is SignedInSubscription))
            put("google_calendar_calendars_count", current.calendars.size)
            put("google_calendar_selected_calendars_count", current.calendars.count { it.checked })
            put("google_calendar_imported_task_count", current.importedCalendarTaskCount)
        }
        // Viewed events are sampled per distinct id
        val eventProperties = properties.toMutableMap()
        // The sampling keys go only into this event's copy of the properties and play no part in
        // the dedupe key.
        eventProperties["\$sample_type"] = "sampleByDistinctId"
        eventProperties["\$sample_threshold"] = 0.1
        AnalyticsClient.capture("Google Calendar Viewed", null, eventProperties, emptyMap(), emptyMap())
    }
}
