package unnamed

/*
 * The timeline view model's screen states: the first values of its flows, its dialog, its change
 * signal and the routing request it sends when a shared day can't be retried.
 */

/** The timeline before its first value: loading, keyed by today's day key. */
data class LoadingTimeline(val dayKey: String)

/** The timeline header before its first value. */
object EmptyHeader

/** The day titles before their first value. */
object EmptyDayTitles

/** No task selected on the screen. */
object NoSelection

/** The sharing entry point is hidden. */
object HiddenState

/** The calendar timeline before its first value: only the zone it is shown in. */
data class TimelineUiState(val zoneId: String)

/**
 * A change to the shown tasks. Each tick is a new object and none equals another, so a state flow
 * of ticks emits every one.
 */
class ChangeTick

/** A shared day that could not be retried is opened again through the legacy route. */
data class TimelineLegacyRoutingStore(val dayKey: String, val taskId: String)

/** The timeline's dialog about one task. */
sealed interface TimelineDialogState

/** The dialog is shown with its model. */
data class ShownTimelineDialog(val model: TimelineDialogModel) : TimelineDialogState

/**
 * What the task dialog shows and does: the task, whether it can start on the timeline here, and
 * its start toggle, pickup, dismiss and open-remote-day actions.
 */
class TimelineDialogModel(
    val task: TimelineTaskViewEntity,
    val onStartOnTimelineToggled: () -> Unit,
    val canStartHere: Boolean,
    val onPickupTask: () -> Unit,
    val onDismiss: () -> Unit,
    val onOpenRemoteDay: () -> Unit,
)
