/*
 * Renders the inbox and task home-screen widgets under Robolectric from tasks saved through the
 * app's own component, then reads and clicks the resulting views. save writes a one-time task, and
 * render runs a widget's Glance composition until its text shows a given title. inflate turns
 * RemoteViews into a laid-out view tree, which texts and find walk depth-first, and click taps a
 * row and returns the data of the activity it starts. Each test saves tasks in the inbox or on
 * different days and checks which ones a widget shows and where its taps lead.
 */
package io.fendador.structured.widget

import android.appwidget.AppWidgetHostView
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.runComposition
import com.obvanex.StructuredApplication
import io.fendador.structured.widget.inbox.InboxWidgetReceiver
import io.fendador.structured.widget.task.TaskWidgetReceiver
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
    /**
     * A getter, so the cast to AppModule runs against the app's generated component on each
     * access.
     */
    private val component get() = (app as StructuredApplication).generatedComponent() as AppModule
    /**
     * Joda's year-month-day form, the same format the saved tasks' day fields and the task
     * widget's link carry.
     */
    private val today = LocalDate.now().toString()

    /** A one-time task, stored through the component's task repository. */
    private fun save(id: String, title: String, day: String, inInbox: Boolean, subtasks: List<String> = emptyList()) = runBlocking {
        // All fields but the id, title, day, inbox flag and subtasks are fixed; runBlocking makes
        // the save finish before rendering starts, and each subtask gets its list index and an id
        // built from the task's id.
        component.taskSyncRepository().saveTask(Task(
            id, DateTime.now(), null, false, "", "1-a", TaskLabels.Normal, title, TaskSymbol("pencil", "edit"), true, 9.5f,
            0, 30, day, inInbox, false, "", ColorSpec("#3366ff"), RecurrenceType.Once, 1, day, "", 0, emptyList<WeekDayName>(),
            null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false, false, false, null, subtasks.mapIndexed { i, it -> Subtask(i, null, "$id-s$i", id, it, DateTime.now(), null, DateTime.now(), false) },
            emptyList<EventSource>(), emptyList<RecurringOccurrence>(), TaskMetadata(), null, emptyList<String>(), null, 0L, 0L,
            RecurrencePhase(null, null, null),
        ))
    }

    /** The widget's views once its content shows [title]. */
    @OptIn(ExperimentalGlanceApi::class)
    private fun render(widget: GlanceAppWidget, title: String): View = runBlocking {
        // If the title never appears within 20 seconds, a TimeoutCancellationException fails the
        // test.
        withTimeout(20_000) {
            // Emissions whose text lacks the title are skipped; the matching RemoteViews is
            // inflated once more to produce the returned view.
            widget.runComposition(app).first { views -> texts(inflate(views)).contains(title) }.let { inflate(it) }
        }
    }

    /** The views, laid out so that a list's adapter makes its rows. */
    private fun inflate(views: RemoteViews): View = views.apply(app, AppWidgetHostView(app)).apply {
        measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 800, 800)
    }

    /**
     * Depth-first in child order, keeping empty texts, which callers drop before comparing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Returns the first exact match in depth-first order, or null when no text matches.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the nearest clickable view around [text] and gives the link of the activity it starts. */
    private fun click(root: View, text: String): String {
        var view: View? = find(root, text)
        // Climbs from the text to the nearest ancestor with a click listener; if none exists the
        // view ends null and the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // Robolectric removes the intent it returns, so a second click in the same test reads its
        // own started activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.obvanex.MainActivity", started.component!!.className)
        return started.data.toString()
    }

    @Test
    fun inboxWidgetShowsTheInboxTasksAndOpensTheInbox() {
        save("i1", "Call the bank", "", true)
        save("t1", "Write the report", today, false)

        val root = render(InboxWidgetReceiver().glanceAppWidget, "Call the bank")

        // Only the header and the inbox task remain once empty texts are dropped; the task dated
        // today but outside the inbox is not listed.
        assertEquals(listOf("Inbox", "Call the bank"), texts(root).filter { it.isNotEmpty() })
        // A row's link carries the task's id, while the header's link has the same source and
        // action but no id.
        assertEquals("https://task.example?source=InboxWidget&action=OpenInbox&id=i1", click(root, "Call the bank"))
        assertEquals("https://task.example?source=InboxWidget&action=OpenInbox", click(root, "Inbox"))
    }

    @Test
    fun taskWidgetShowsTodaysTaskWithItsSubtasksAndOpensTheTimelineOnItsDay() {
        save("i1", "Call the bank", "", true)
        save("t1", "Write the report", today, false, listOf("Pack the charts"))
        save("t2", "Plan the trip", LocalDate.now().plusDays(1).toString(), false)

        val root = render(TaskWidgetReceiver().glanceAppWidget, "Write the report")

        // Only today's task outside the inbox shows, followed by its 09:30 start with its end and
        // its subtask; the inbox task and tomorrow's task are absent.
        assertEquals(listOf("Write the report", "09:30 – 10:00", "Pack the charts"), texts(root).filter { it.isNotEmpty() })
        // The link adds the task's day beside its id, so the timeline opens on that day.
        assertEquals("https://tasks.example?source=TaskWidget&action=OpenTimeline&id=t1&day=$today", click(root, "Write the report"))
    }
}
