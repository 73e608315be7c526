package com.obvanex

import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.AndroidComposeView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppModule
import unnamed.SettingsFlagJob

/** The app's screens as MainActivity shows them: the first one, and the others its clicks open. */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    private fun start(): AndroidComposeView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        settle(view) { it.isNotEmpty() }
        return view
    }

    /** Runs the main looper until the screen's texts pass [done] (the state is read off the main thread; frames are posted). */
    private fun settle(view: AndroidComposeView, done: (List<String>) -> Boolean): List<String> {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done(view.root.texts())) break
            Thread.sleep(20)
        }
        return view.root.texts()
    }

    private fun click(view: AndroidComposeView, text: String, title: String): List<String> {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        return settle(view) { title in it }
    }

    @Test
    fun theFirstRunOpensTheOnboardingAndLaterRunsTheTimeline() {
        val first = start().root.texts()
        println("First screen: $first")
        assertEquals(listOf("Plan your day", "Continue"), first)

        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        runBlocking { SettingsFlagJob(component.appPreferenceStore(), true, null, 2).run() }
        assertEquals(listOf("Your day", "Timeline", "Inbox", "Settings"), start().root.texts())
    }

    @Test
    fun theScreensOpenEachOtherAsTheirActionsRoute() {
        val view = start()
        assertEquals(listOf("Your day", "Timeline", "Inbox", "Settings"), click(view, "Continue", "Your day"))
        assertEquals("Tasks without a date", click(view, "Inbox", "Tasks without a date").first())
        assertEquals("Your settings", click(view, "Settings", "Your settings").first())
        assertEquals("Your day", click(view, "Timeline", "Your day").first())
    }
}
