/*
 * Refreshes home screen widgets whenever a list is emitted, with the constructor's kind selecting
 * which widgets update.
 */
package unnamed

import com.obvanex.MainActivity
import io.fendador.structured.widget.inbox.InboxWidget
import io.fendador.structured.widget.task.TaskWidget
import io.fendador.structured.widget.timeline.TimelineWidget

class HomeWidgetEmitter(
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector2<Any?> {

    // Refreshes the timeline widget, then the task widget.
    suspend fun collectWidgets() {
        FlowUtils.updateAll(TimelineWidget(), activity)
        FlowUtils.updateAll(TaskWidget(), activity)
    }

    /**
     * Kind 0 refreshes the timeline and task widgets. Every other kind refreshes only the inbox
     * widget. The list's contents are never read, but a value that is not a list fails the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as List<*>
                collectWidgets()
            }
            else -> {
                value as List<*>
                FlowUtils.updateAll(InboxWidget(), activity)
            }
        }
    }
}
