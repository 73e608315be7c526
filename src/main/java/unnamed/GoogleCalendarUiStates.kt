package unnamed

import unnamed.googlecalendar.ViewState

/*
 * GoogleCalendarSettingsUiState as GoogleCalendarViewModel builds and copies it, by name: its
 * lastMessage is the state's message and isConnectedAndSignedIn its canDisconnectGoogleCalendar
 * (a calendar still connected to a signed-in account can be disconnected even while locked).
 */

/** A fresh state: the id sets empty and nothing disconnecting, as the state's short constructor makes it. */
fun GoogleCalendarSettingsUiState(
    mode: ViewState = ViewState.Loading,
    calendars: List<SyncStateRecord> = emptyList(),
    lastMessage: String? = null,
    importedCalendarTaskCount: Int = 0,
    isConnectedAndSignedIn: Boolean = false,
): GoogleCalendarSettingsUiState = GoogleCalendarSettingsUiState(
    mode, calendars, lastMessage, emptySet<String>(), emptySet<String>(), false, importedCalendarTaskCount, isConnectedAndSignedIn,
)

/**
 * The state with the named values replaced. The view model also clears the events, preview tasks
 * and import flag of its screen when it copies; this state holds none of them (nothing reads
 * them), so those values are taken and not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun GoogleCalendarSettingsUiState.copy(
    mode: ViewState = this.mode,
    calendars: List<*> = this.calendars,
    lastMessage: String? = message,
    events: List<Any?> = emptyList(),
    previewTasks: List<Any?> = emptyList(),
    isImporting: Boolean = false,
    importedCalendarTaskCount: Int = this.importedCalendarTaskCount,
    isConnectedAndSignedIn: Boolean = canDisconnectGoogleCalendar,
): GoogleCalendarSettingsUiState = GoogleCalendarSettingsUiState(
    mode, calendars, lastMessage, togglingCalendarIds, manualSyncingCalendarIds, isDisconnecting,
    importedCalendarTaskCount, isConnectedAndSignedIn,
)
