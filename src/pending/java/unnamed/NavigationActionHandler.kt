/*
 * In mode 0, it turns the handler's pending action string into one navigation event on
 * navigationEvents. Other modes collect the session's change flow, passing each item to a
 * collector built from the handler. That call suspends until the flow finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class NavigationActionHandler(
    val viewModel: NavigationHandler,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val handler = viewModel
                val flow = handler.navigationEvents

                val event = handler.pendingAction
                // A null action, or a string matching no branch, emits nothing.
                if (event != null) {
                    when (event) {
                        "OpenInbox" -> {
                            flow.emit(OpenInboxEvent)
                        }
                        "OpenSharingSettings" -> {
                            flow.emit(OpenSharingSettingsEvent(null))
                        }
                        "OpenSettings" -> {
                            // The settings source is tracked and then cleared, so a later settings
                            // open does not report a stale source.
                            handler.analytics.tracker.track(SettingsOpenedEvent(handler.pendingSettingsSource))
                            handler.pendingSettingsSource = null
                            // This branch replaces the flow's current value with update, while the
                            // other branches emit.
                            flow.update { OpenSettingsEvent }
                        }
                        "OpenTimeline" -> {
                            // The stored timeline id, entry id and filter are passed on as they
                            // stand, including any nulls.
                            handler.openTimeline(handler.pendingTimelineId, handler.pendingEntryId, handler.pendingFilter, null)
                        }
                        "OpenEditor" -> {
                            flow.emit(OpenEditorEvent)
                        }
                    }
                }
            }
            else -> {
                val handler = viewModel
                val changes = handler.session.changes
                val collectorLambda = FlowCollectorLambda(handler, 6)
                changes.flow.collect(IndexedCollector(collectorLambda, 20))
            }
        }
    }
}
