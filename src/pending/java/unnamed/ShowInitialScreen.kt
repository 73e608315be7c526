/*
 * Acts once on the current launch destination. Most branches record a screen or event, or hand off
 * a create request or a link, and then close the navigator. Idle does nothing and leaves the
 * navigator open.
 */
package unnamed

import kotlinx.coroutines.delay
import org.joda.time.DateTime

suspend fun showInitialScreen(
    onCreateRequest: (CreateRequest) -> Unit,
    navigator: Navigator,
    isTimeline: Boolean,
    tracker: ScreenTracker,
    loading: MutableState<Boolean>,
    openLink: (String) -> Unit,
    destination: MutableState<LaunchState>,
    dateState: State<DateTime>
) {
when (val value = destination.value) {
    is Launching -> {
        // Launching, InboxReady, TimelineReady and SettingsReady wait 500 ms before acting;
        // OpenEvent and OpenLink act at once.
        delay(500)
        onCreateRequest.invoke(
            CreateRequest(
                mode = SetupMode.CREATE,
                source = UpdateSource.WIDGET,
                date = dateState.value.formatDate()
            )
        )
        navigator.close()
    }
    is OpenEvent -> {
        tracker.record(value.event)
        navigator.close()
    }
    is InboxReady -> {
        delay(500)
        // With isTimeline true, InboxReady is tracked as the timeline screen and also sets loading
        // to true.
        when (isTimeline) {
            true -> {
                tracker.screen("timeline")
                loading.value = true
            }
            false -> {
                tracker.screen("inbox")

            }
        }
        navigator.close()
    }
    is TimelineReady -> {
        delay(500)
        tracker.screen("timeline")
        navigator.close()
    }
    is SettingsReady -> {
        delay(500)
        tracker.screen("settings_graph")
        navigator.close()
    }
    is OpenLink -> {
        openLink.invoke(value.link.v)
        navigator.close()
    }
    is Idle -> {

    }
}

}
