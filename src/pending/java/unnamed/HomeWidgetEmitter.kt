package unnamed

import androidx.glance.appwidget.updateAll
import com.obvanex.MainActivity
import io.fendador.structured.widget.inbox.InboxWidget
import io.fendador.structured.widget.task.TaskWidget
import io.fendador.structured.widget.timeline.TimelineWidget
import kotlinx.coroutines.flow.FlowCollector

class HomeWidgetEmitter(
    private val activity: MainActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    // Refreshes the timeline widget, then the task widget.
    suspend fun collectWidgets() {
        TimelineWidget().updateAll(activity)
        TaskWidget().updateAll(activity)
    }

    /**
     * Kind 0 refreshes the timeline and task widgets, and any other kind refreshes the inbox
     * widget. The value must be a List, but its contents are ignored.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as List<*>
                collectWidgets()
            }
            else -> {
                value as List<*>
                InboxWidget().updateAll(activity)
            }
        }
    }
}
