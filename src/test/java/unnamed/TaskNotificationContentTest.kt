/*
 * Checks that applying a task's alert to a notification builder sets the notification's title and
 * text. It also checks that the notification's content intent opens the main activity on that
 * task's timeline. Robolectric runs the test on the plain Application.
 */
package unnamed

import android.app.Application
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskNotificationContentTest {
    @Test
    fun alertNotificationShowsTheTaskAndOpensItsTimeline() {
        val context = RuntimeEnvironment.getApplication()
        val alert = TaskNotification("task-1", "Stretch", "10 minutes", "2026-12-15", 0L, "alarm-1")
        // The channel id is needed only to create the builder; the test reads nothing back from
        // it.
        val builder = NotificationCompat.Builder(context, "task-notifications-channel")

        DispatchingLambda(7, alert, context).invoke(builder)

        val notification = builder.build()
        assertEquals("Stretch", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("10 minutes", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // shadowOf exposes the Intent the PendingIntent was made from, so its target class and
        // data URI can be checked without sending it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.obvanex.MainActivity", opened.component!!.className)
        // The task's id and the action travel as query parameters of the intent's data URI; id
        // comes from the alert's first argument, "task-1".
        assertEquals("task-1", opened.data!!.getQueryParameter("id"))
        assertEquals("OpenTimeline", opened.data!!.getQueryParameter("action"))
    }
}
