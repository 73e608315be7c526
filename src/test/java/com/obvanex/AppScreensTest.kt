/*
 * Drives MainActivity under Robolectric and checks, through the texts of its Compose view, which
 * screen each launch and each click shows. The start helper builds a fresh activity and waits for
 * its first texts, and click, open and type each perform one action on the view's root and then
 * wait in settle until the expected texts appear, returning the screen's texts. Tests that check
 * stored results get the app's generated component and read its task repository directly, with
 * runBlocking bridging the suspend calls and flows. Every test but the first clicks Continue
 * before reaching other screens, and the editor tests activate the pro entitlement before clicking
 * Add task.
 */
package com.obvanex

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.AndroidComposeView
import backend.BackendServer
import io.fendador.structured.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
    /**
     * Each call builds a new activity, so calling it again after stored state changes shows what a
     * later launch opens. The cast assumes the content view's first child is the Compose view.
     */
    private fun start(): AndroidComposeView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        settle(view) { it.isNotEmpty() }
        return view
    }

    /**
     * Waits only until the title appears. If the clicked text is missing, the assertion message
     * lists the texts that were shown instead.
     */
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
        // Writes to the app's preference store before the second start, which is then expected to
        // open the timeline instead of the onboarding.
        runBlocking { SettingsFlagJob(component.appPreferenceStore(), true, null, 2).run() }
        // The timeline: its title, the week's seven days (today's among them), Add task and the bar.
        val timeline = settle(start()) { it.size >= 13 }
        // With 13 texts, drop(8) removes the title and the seven days, leaving Add task and the
        // four bar entries. Adding take(1) puts the title back in front, giving the six texts
        // compared.
        assertEquals(listOf("Your day", "Add task", "Timeline", "Inbox", "AI planner", "Settings"), timeline.take(1) + timeline.drop(8))
        // subList(1, 8) covers indices 1 to 7, the seven day texts. Today's date, formatted by
        // DefaultClock, must be one of them.
        assertTrue(unnamed.DefaultClock().format(java.util.Date()) in timeline.subList(1, 8))
    }

    @Test
    fun theScreensOpenEachOtherAsTheirActionsRoute() {
        val view = start()
        // Each bar click waits for the destination's title and checks that it is the screen's
        // first text.
        assertEquals("Your day", click(view, "Continue", "Your day").first())
        assertEquals("Tasks without a date", click(view, "Inbox", "Tasks without a date").first())
        assertEquals("Your settings", click(view, "Settings", "Your settings").first())
        assertEquals("Your day", click(view, "Timeline", "Your day").first())
    }

    /** Clicks [text] and returns the screen once it shows all of [shown]. */
    private fun open(view: AndroidComposeView, text: String, vararg shown: String): List<String> {
        assertTrue("$text in ${view.root.texts()}", view.root.click(text))
        return settle(view) { it.containsAll(shown.toList()) }
    }

    @Test
    fun eachScreenOpensFromWhereTheProgramRoutesToIt() {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val view = start()
        click(view, "Continue", app.getString(R.string.setup_task_1_title))
        click(view, "Settings", "Your settings")
        // The settings' pages: each shows its view model's state (an unpaid user's).
        assertEquals(listOf("Colors and theme", "day"), open(view, "Appearance", "Colors and theme", "day").take(2))
        click(view, "Settings", "Your settings")
        // The whole list is compared, Back included, so any extra text on this page fails the
        // test.
        assertEquals(listOf("Reminder settings", "Reminders: On", "Notifications: Off", "Back"),
            open(view, "Reminders", "Reminder settings", "Reminders: On", "Notifications: Off"))
        click(view, "Back", "Your settings")
        assertEquals(listOf("Usage analytics", "Share usage data: On", "Back"), open(view, "Analytics", "Share usage data: On"))
        click(view, "Back", "Your settings")
        // PremiumLocked is expected because the pro entitlement is not yet active at this point in
        // the test.
        assertEquals(listOf("Calendar connection", "PremiumLocked"), open(view, "Calendar", "PremiumLocked").take(2))
        click(view, "Settings", "Your settings")
        assertEquals(listOf("Go premium", "Monthly", "$4.99", "Yearly", "$29.99", "Lifetime", "$79.99", "Buy Yearly", "Restore purchases", "Back"),
            open(view, "Premium", "Go premium", "$79.99"))
        click(view, "Back", "Your settings")
        // Add task opens the editor once the check allows it (pro): a new task's form suggests the
        // newest tasks (the setup tasks); its symbol opens the picker with the catalog's groups and symbols.
        click(view, "Timeline", "Your day")
        // Activated only after the settings pages are checked, so those pages show an unpaid
        // user's state and the editor checks below see pro.
        com.revenuecat.purchases.Purchases.activateEntitlementForTest("pro")
        val editor = open(view, "Add task", "New task", app.getString(R.string.setup_task_1_title))
        assertEquals("New task", editor.first())
        assertEquals(listOf("Symbol", "Save", "Back"), editor.takeLast(3))
        // open waits for fork.knife, which must appear somewhere on the picker even though only
        // the first four texts are compared.
        assertEquals(listOf("Choose a symbol", "Search symbols", "clock.fill", "alarm.fill"), open(view, "Symbol", "fork.knife").take(4))
        click(view, "Back", "New task")
        // Save creates the new task and closes the editor.
        val repository = (app.generatedComponent() as AppModule).taskSyncRepository()
        // Counting before Save makes the check exactly one new task, whatever the setup tasks
        // added.
        val before = runBlocking { repository.observeAllTasks().first() }.size
        click(view, "Save", "Your day")
        assertEquals(before + 1, runBlocking { repository.observeAllTasks().first() }.size)
    }

    @Test
    fun continuingCreatesTheSetupTasksOnTodaysTimelineAndAClickCompletesOne() {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val setup = listOf(R.string.setup_task_1_title, R.string.setup_task_2_title, R.string.setup_task_3_title,
            R.string.setup_task_4_title).map { app.getString(it) }
        val view = start()
        // Waits for the first setup title only. The next line then requires all four.
        val timeline = click(view, "Continue", setup[0])
        assertTrue("$setup in $timeline", timeline.containsAll(setup))

        val repository = (app.generatedComponent() as AppModule).taskSyncRepository()
        // single throws if no task, or more than one task, has that title.
        val taskId = runBlocking { repository.observeAllTasks().first() }.single { it.title == setup[0] }.taskId
        assertTrue(view.root.click(setup[0]))
        // Polls up to 250 times, each time idling the main looper 20 ms and also sleeping 20 ms of
        // real time so that background work can finish. After about 5 seconds the assertNotNull
        // below reports the failure.
        for (i in 0 until 250) {
            if (runBlocking { repository.observeTask(taskId).first()!!.completedAt } != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertNotNull(runBlocking { repository.observeTask(taskId).first()!!.completedAt })
        // The onboarding is done: the next start opens the timeline.
        assertEquals("Your day", start().root.texts().first())
    }

    /** Types [value] into the field labelled [label] and returns the screen once it shows all of [shown]. */
    private fun type(view: AndroidComposeView, label: String, value: String, vararg shown: String): List<String> {
        assertTrue("$label in ${view.root.texts()}", view.root.type(label, value))
        return settle(view) { it.containsAll(shown.toList()) }
    }

    @Test
    fun theEditorsControlsMakeTheTaskThatItSaves() {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val repository = (app.generatedComponent() as AppModule).taskSyncRepository()
        val view = start()
        click(view, "Continue", app.getString(R.string.setup_task_1_title))
        com.revenuecat.purchases.Purchases.activateEntitlementForTest("pro")
        open(view, "Add task", "New task")
        // The typed value itself is what the wait looks for.
        type(view, "Title", "Pack the bags", "Pack the bags")
        open(view, "Edit the new task", "Edit task", "Pack the bags")
        type(view, "Title", "Pack the bags tonight", "Pack the bags tonight")
        open(view, "Use colour night", "Colour: night")
        open(view, "Use energy Neutral", "Energy: Neutral")
        open(view, "Make all day", "All day")
        open(view, "Move to the inbox", "In the inbox")
        // Making the task timed is expected to show the alert at the start as on.
        open(view, "Make timed", "Timed", "Alert at the start: On")
        // A new subtask has an empty title, so its remove label ends in a space.
        open(view, "Add subtask", "Remove subtask ")
        type(view, "Subtask", "Passport", "Remove subtask Passport")
        // A second empty subtask is added and then removed by its label, leaving only Passport.
        open(view, "Add subtask", "Remove subtask Passport", "Remove subtask ")
        open(view, "Remove subtask ", "Remove subtask Passport")
        type(view, "Alert minutes before", "10", "10")
        open(view, "Add the alert minutes before", "Alert 10 minutes before: On")
        // The start alert is switched off here, which is why the saved alerts hold only the
        // 10-minute one.
        open(view, "Alert at the start: On", "Alert at the start: Off")
        click(view, "Save", "Your day")

        val saved = runBlocking { repository.observeAllTasks().first() }.single { it.title == "Pack the bags tonight" }
        assertEquals(unnamed.ThemeData(unnamed.ListType.Night), saved.color)
        assertEquals(unnamed.EnergyLevel.Neutral, saved.energyLevel)
        // Make timed came after the all-day and inbox clicks, so the saved task is expected to be
        // neither all-day nor in the inbox.
        assertEquals(listOf(false, false), listOf(saved.isAllDay, saved.isInInbox))
        assertEquals(listOf("Passport"), saved.subtasks.map { it.title })
        // Only the alerts that are on are stored: the one added, 10 minutes before the start.
        assertEquals(listOf(10), saved.alerts.map { it.offset })
    }

    @Test
    fun theSettingsOpenTheirOtherPagesAndDialogs() {
        val view = start()
        click(view, "Continue", "Your day")
        click(view, "Settings", "Your settings")
        // The pages and dialogs whose bodies the fragment does not hold: their title, and Back.
        for ((entry, title) in listOf("Account help" to "Account troubleshooting", "Cloud terms" to "Cloud sync terms",
                "AI terms" to "AI planner terms")) {
            // The exact list requires these pages to show only their title and Back.
            assertEquals(listOf(title, "Back"), open(view, entry, title))
            click(view, "Back", "Your settings")
        }
    }

    @Test
    fun theAiPlannerShowsTheTasksThatARequestPlansOrThePlannersError() {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        // The server listens on the port of the app's configured backend URL, so the planner's
        // requests reach it, and use stops it when the block ends.
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use {
            val view = start()
            click(view, "Continue", "Your day")
            click(view, "AI planner", "Plan with AI")
            // An empty request: the planner refuses it.
            assertTrue("The request has no text to plan" in open(view, "Plan", "The request has no text to plan"))
            assertTrue(view.root.type("What do you want to plan?", "Dentist on 2026-12-24 at 3pm, buy milk"))
            // open waits until both planned tasks and the summary are shown.
            val planned = open(view, "Plan", "Dentist", "Buy milk", "I planned 2 tasks.")
            // subList(3, 7) checks indices 3 to 6. The three texts before them are not compared.
            assertEquals(listOf("Plan", "Dentist", "Buy milk", "I planned 2 tasks."), planned.subList(3, 7))
        }
    }
}
