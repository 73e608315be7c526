package io.fendador.structured.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.runComposition
import com.obvanex.StructuredApplication
import io.fendador.structured.widget.inbox.InboxWidget
import io.fendador.structured.widget.task.TaskWidget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppModule
import unnamed.ColorSpec
import unnamed.EnergyLevel
import unnamed.EventEntry
import unnamed.EventSource
import unnamed.RecurrencePhase
import unnamed.RecurrenceType
import unnamed.RecurringOccurrence
import unnamed.Subtask
import unnamed.Task
import unnamed.TaskLabels
import unnamed.TaskMetadata
import unnamed.TaskSymbol
import unnamed.WeekDayName

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component get() = (app as StructuredApplication).generatedComponent() as AppModule
    private val today = LocalDate.now().toString()

    /** A one-time task, stored through the component's task repository. */
    private fun save(id: String, title: String, day: String, inInbox: Boolean) = runBlocking {
        component.taskSyncRepository().saveTask(Task(
            id, DateTime.now(), null, false, "", "1-a", TaskLabels.Normal, title, TaskSymbol("pencil", "edit"), true, 9.5f,
            0, 30, day, inInbox, false, "", ColorSpec("#3366ff"), RecurrenceType.Once, 1, day, "", 0, emptyList<WeekDayName>(),
            null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false, false, false, null, emptyList<Subtask>(),
            emptyList<EventSource>(), emptyList<RecurringOccurrence>(), TaskMetadata(), null, emptyList<String>(), null, 0L, 0L,
            RecurrencePhase(null, null, null),
        ))
    }

    /** The widget's views once its content shows [title]. */
    @OptIn(ExperimentalGlanceApi::class)
    private fun render(widget: GlanceAppWidget, title: String): View = runBlocking {
        withTimeout(20_000) {
            widget.runComposition(app).first { views -> texts(inflate(views)).contains(title) }.let { inflate(it) }
        }
    }

    private fun inflate(views: RemoteViews): View = views.apply(app, FrameLayout(app))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the nearest clickable view around [text] and gives the link of the activity it starts. */
    private fun click(root: View, text: String): String {
        var view: View? = find(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.obvanex.MainActivity", started.component!!.className)
        return started.data.toString()
    }

    @Test
    fun inboxWidgetShowsTheInboxTasksAndOpensTheInbox() {
        save("i1", "Call the bank", "", true)
        save("t1", "Write the report", today, false)

        val root = render(InboxWidget(), "Call the bank")

        assertEquals(listOf("Call the bank"), texts(root).filter { it.isNotEmpty() })
        assertEquals("https://task.example?source=InboxWidget&action=OpenInbox&id=i1", click(root, "Call the bank"))
    }

    @Test
    fun taskWidgetShowsTodaysTasksAndOpensTheTimeline() {
        save("i1", "Call the bank", "", true)
        save("t1", "Write the report", today, false)
        save("t2", "Plan the trip", LocalDate.now().plusDays(1).toString(), false)

        val root = render(TaskWidget(), "Write the report")

        assertEquals(listOf("Write the report"), texts(root).filter { it.isNotEmpty() })
        assertEquals("https://tasks.example?source=TaskWidget&action=OpenTimeline&id=t1&day=$today", click(root, "Write the report"))
    }
}
