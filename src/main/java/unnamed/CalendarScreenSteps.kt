package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** What the calendar connection's screen (AppScreen) runs for its Connect and its sync switches. */
object CalendarScreenSteps {
    /**
     * Connect: the account's calendar access (GoogleCalendarAuth.startAuth). Granted at once, the
     * view model's onAuthorizationSucceeded follows; a consent still to give opens the consent
     * screen, whose result completes the authorization (handleAuthResult); a failure goes to
     * handleAuthFailure with its step.
     */
    @JvmStatic
    suspend fun connect(viewModel: GoogleCalendarViewModel, activity: ComponentActivity) {
        val start = viewModel.authHandler.startAuth(activity).getOrElse { return viewModel.handleAuthFailure(it, "start") }
        if (start is GoogleCalendarAuth.AuthStart.ConsentRequired) {
            activity.activityResultRegistry.register("google_calendar_consent", ActivityResultContracts.StartIntentSenderForResult()) { result ->
                viewModel.viewModelScope.launch {
                    viewModel.authHandler.handleAuthResult(result.resultCode, result.data)
                        .onFailure { viewModel.handleAuthFailure(it, "complete") }
                        .onSuccess { viewModel.onAuthorizationSucceeded() }
                }
            }.launch(IntentSenderRequest.Builder(start.sender).build())
            return
        }
        viewModel.onAuthorizationSucceeded()
    }

    /**
     * A calendar's sync switch: the calendar's sync turned on (its events imported) or off
     * (setSynced), the toggle tracked (trackCalendarSync), and the screen's state loaded again.
     */
    @JvmStatic
    suspend fun sync(viewModel: GoogleCalendarViewModel, calendar: SyncStateRecord) {
        val synced = !calendar.checked
        val result = viewModel.calendarRepository.setSynced(calendar.id, synced)
        viewModel.trackCalendarSync(synced, if (result.isSuccess) "success" else "failure", result.exceptionOrNull())
        viewModel.setLoadingState()
    }
}
