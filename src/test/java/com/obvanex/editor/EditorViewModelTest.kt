/*
 * Tests the task editor view model under Robolectric, building it through the application's Hilt
 * component so that it shares one repository, reminder scheduler and database with the rest of the
 * program. The helpers drive it the way the screen does. `editor` builds one from navigation
 * arguments, `await` drains the main looper and polls until a value appears, `call` runs a suspend
 * job on the main dispatcher and rethrows its failure, and `type` writes a changed form back into
 * the edit state. A typical test goes newTask, then setters or actions, then createTask,
 * updateTask or save, and reads the result back from the repository, the alarm shadow or a home
 * view model.
 */
package com.obvanex.editor

import android.app.AlarmManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obvanex.StructuredApplication
import com.obvanex.home.presentation.HomeViewModel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlertType
import unnamed.AppModule
import unnamed.CreateHintState
import unnamed.DefaultClock
import unnamed.EditableTask
import unnamed.EditorSubtaskItem
import unnamed.EditorUiState
import unnamed.EditorViewModel
import unnamed.OccurrenceFactory
import unnamed.PostHogAnalytics
import unnamed.RecurrenceType
import unnamed.ReminderScheduler
import unnamed.SubscriptionAccessChecker
import unnamed.SubscriptionManager
import unnamed.TasksLoaded
import unnamed.UpdateScope
import unnamed.UpdateScopeRequest
import unnamed.formatTime
import unnamed.getTaskRecord
import unnamed.getTasks
import unnamed.parseDate

/** The task editor, made as the program makes it (Hilt's view-model map) from the manifest's application. */
@RunWith(RobolectricTestRunner::class)
class EditorViewModelTest {
    /**
     * The runner creates the application named in the manifest; the cast fails the whole class if
     * that is another type.
     */
    private val app = RuntimeEnvironment.getApplication() as StructuredApplication
    /**
     * The component is read for its providers: the task repository, the database, the preference
     * store and the reminder scheduler.
     */
    private val component = app.generatedComponent() as AppModule
    private val repository = component.taskSyncRepository()
    /**
     * Both days are computed from today's date at run time and written by LocalDate.toString as
     * yyyy-MM-dd keys. They are the form the editor's selectedDayParam and the repository's day
     * fields take.
     */
    private val day = LocalDate.now().plusDays(1).toString()
    private val nextDay = LocalDate.now().plusDays(2).toString()

    /**
     * Each call makes a fresh view model from the view-model component's Hilt map, with the given
     * pairs as its SavedStateHandle arguments. The keys used here are taskId, editorStatusParam
     * and selectedDayParam, and two editors share only what the component holds. The !! throws if
     * the map has no editor entry.
     */
    private fun editor(vararg args: Pair<String, Any?>): EditorViewModel =
        unnamed.ViewModelComponentImpl(component, SavedStateHandle(mapOf(*args)), null)
            .hiltViewModelMap[EditorViewModel::class.java]!!.get() as EditorViewModel

    /**
     * Polls up to 500 times, about ten seconds of sleeps, and returns the first non-null read.
     * repeat is inline, so the return inside let leaves await itself and not just one round.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(500) {
            // The main looper is paused under Robolectric, so work the view model posts to it runs
            // only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // The sleep gives work on background dispatchers time to finish between rounds.
            Thread.sleep(20)
        }
        // Reached only when read stayed null through every round.
        throw AssertionError("timed out")
    }

    /** Runs an editor job as its screen does, on the main thread, until it ends. */
    private fun call(job: suspend () -> Unit) {
        // Dispatchers.Main.immediate starts the job at once on the test thread, which is the main
        // thread. Each suspension resumes only when await idles the looper. async keeps a failure
        // inside the Deferred instead of sending it to an exception handler, so it can be rethrown
        // below.
        val run = CoroutineScope(Dispatchers.Main.immediate).async { job() }
        // Completion here also covers failure and cancellation; the next line tells these apart.
        await { if (run.isCompleted) Unit else null }
        run.getCompletionExceptionOrNull()?.let { throw it }
    }

    /**
     * Waits until the state is EditTask. While the editor is still Empty or loading, this keeps
     * polling until await times out.
     */
    private fun EditorViewModel.task(): EditableTask = await { (uiState.value as? EditorUiState.EditTask)?.task }

    /** What the screen's fields write into the form, set here directly. */
    private fun EditorViewModel.type(change: (EditableTask) -> EditableTask) {
        // Rebuilds the edit state with the editor's own screen type and action handler and only
        // the form replaced. task() runs first, so this also waits for the form to load.
        uiState.value = EditorUiState.EditTask(screenType(), actionHandler(), change(task()))
    }

    /** A new task of the day from the empty form, with the title typed into it. */
    private fun newTask(title: String, onDay: String = day): EditorViewModel {
        // Only the day is passed, so the editor opens in its Empty state. The title is copied into
        // that state before initNewTask turns it into an edit form.
        val editor = editor("selectedDayParam" to onDay)
        val empty = await { editor.uiState.value as? EditorUiState.Empty }
        editor.uiState.value = empty.copy(title = title)
        call { editor.initNewTask() }
        return editor
    }

    /**
     * Sets the recurrence on the form, creates the task and returns the id the form holds after
     * saving.
     */
    private fun saved(editor: EditorViewModel, repeat: RecurrenceType = RecurrenceType.Once): String {
        editor.type { it.copy(repeat = repeat) }
        call { editor.createTask() }
        return editor.task().id
    }

    @Test
    fun aNewTaskIsSavedOnItsDayTimelineWithItsSubtasksAndAlarm() {
        // Grants the notification permission before anything is saved; the test ends by reading
        // the alarms set for the task.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val editor = newTask("Write the report")
        editor.setStartTime(LocalTime(10, 0))
        editor.setDuration(45)
        editor.type { it.copy(subtasks = listOf(EditorSubtaskItem("s1", "Outline", false, null), EditorSubtaskItem("s2", "Draft", false, null))) }
        editor.addOffsetAlert(30)
        call { editor.createTask() }
        val id = editor.task().id

        // After createTask the editor's empty state is a create hint for the day the task was
        // saved on.
        assertEquals(CreateHintState(day), editor.emptyState.value)
        val stored = runBlocking { repository.loadTasks(setOf(id)) }.single()
        assertEquals(listOf("Outline", "Draft"), stored.subtasks.map { it.title })
        // The start is stored as fractional hours, so a 10:00 start reads back as 10f.
        assertEquals(10f, stored.start)
        assertEquals(45, stored.duration)

        // The purchases library is configured before the subscription classes the home view model
        // takes are built.
        Purchases.configure(PurchasesConfiguration.Builder(app, "test").appUserID("user-6").build())
        val settings = component.appPreferenceStore()
        // The home view model is built by hand on the component's repository and settings, so it
        // reads the store the editor just wrote.
        val home = HomeViewModel(repository, settings, OccurrenceFactory(DefaultClock()), DefaultClock(),
            component.reminderSchedulerProvider.get() as ReminderScheduler,
            SubscriptionAccessChecker(SubscriptionManager(settings, null, Dispatchers.Unconfined)), PostHogAnalytics())
        home.selectedDateState.value = parseDate(day)
        // The collector keeps tasksState subscribed while await polls it, as the screen's
        // collection would. It is cancelled once a loaded list has been read.
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { home.tasksState.collect {} }
        val shown = await { (home.tasksState.value as? TasksLoaded)?.tasks }
        screen.cancel()
        // The new task is the only one listed for that day.
        assertEquals(listOf(id), shown.map { it.id })

        // The alert added (30 minutes before) and the form's start alert.
        val start = parseDate(day).plusHours(10)
        // The expected triggers are parseDate(day) plus 10 hours: 09:30 for the 30-minute offset
        // alert and 10:00 for the form's start alert. Comparing as a set ignores the order in
        // which alarms were scheduled.
        assertEquals(setOf(start.minusMinutes(30).millis, start.millis),
            shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { it.triggerAtMs }.toSet())
    }

    @Test
    fun aRepeatingTaskLoadsAsItsOccurrenceOfTheSelectedDay() {
        // A daily task is saved with one subtask whose day state is true.
        val id = saved(newTask("Stretch").also { it.type { t -> t.copy(subtasks = listOf(EditorSubtaskItem("s1", "Neck", false, true))) } },
            RecurrenceType.Daily)

        // Opening in UPDATE mode with a selected day loads that day's occurrence of the series.
        // The day, title and subtask day state are all expected to come from it.
        val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to day)
        val task = editor.task()
        assertEquals("Stretch", task.title)
        assertEquals(day, task.day.value)
        assertEquals(true, task.subtasks.single().dayState)
    }

    @Test
    fun aNewStartKeepsTheDuration() {
        val editor = newTask("Run")
        editor.setDuration(30)
        // The 40 seconds are dropped, so the start is 7:15. With the 30-minute duration kept, the
        // end text is 7:45 as DefaultClock formats it.
        editor.setStartTime(LocalTime(7, 15, 40))
        assertEquals(LocalTime(7, 15), editor.task().startTime)
        assertEquals(DefaultClock().formatTime(LocalTime(7, 45)), editor.task().endText)
    }

    @Test
    fun aDurationMovesTheEndAndTheOfferedStartTimesStep() {
        val editor = newTask("Read")
        editor.setStartTime(LocalTime(20, 0))
        editor.setDuration(5)
        assertEquals(5, editor.task().duration)
        // With a 5-minute duration the second offered start is 20:05, one duration after the
        // first.
        assertEquals(LocalTime(20, 5), editor.task().timeOptions[1].time)
        editor.setDuration(60)
        // With 60 minutes the second offered start is 20:15, so the step does not follow the
        // duration all the way up.
        assertEquals(LocalTime(20, 15), editor.task().timeOptions[1].time)
    }

    @Test
    fun allDayDropsTheTimedAlertsAndTimedGetsThemBack() {
        val editor = newTask("Holiday")
        // Turning all-day on empties the alerts, and turning it off again brings back the
        // BeforeStart and BeforeEnd pair.
        call { editor.enableAllDay() }
        assertTrue(editor.task().isAllDay)
        assertEquals(emptyList<Any>(), editor.task().alerts)
        call { editor.disableAllDay() }
        assertEquals(listOf(AlertType.BeforeStart, AlertType.BeforeEnd), editor.task().alerts.map { it.type })
    }

    @Test
    fun alertsByOffsetAndTimeAreSortedAndACustomOneIsRemovedByAClick() {
        val editor = newTask("Call")
        editor.addTimeAlert(LocalTime(8, 0))
        editor.addOffsetAlert(10)
        // The time alert was added before the offset alert, yet the list puts the two default
        // alerts first, then Custom, then Time.
        assertEquals(listOf(AlertType.BeforeStart, AlertType.BeforeEnd, AlertType.Custom, AlertType.Time), editor.task().alerts.map { it.type })
        // Updating a Custom alert removes it from the list rather than switching it off.
        editor.updateAlert(editor.task().alerts.first { it.type == AlertType.Custom }.id)
        assertEquals(listOf(AlertType.BeforeStart, AlertType.BeforeEnd, AlertType.Time), editor.task().alerts.map { it.type })
    }

    @Test
    fun aDeletedSubtaskLeavesTheStoreAndTheForm() {
        val editor = newTask("Shop")
        editor.type { it.copy(subtasks = listOf(EditorSubtaskItem("s1", "Milk", false, null), EditorSubtaskItem("s2", "Eggs", false, null))) }
        call { editor.createTask() }
        // The subtask is deleted after the task exists, so both the form and the stored subtasks
        // must lose it.
        call { editor.deleteSubtask(editor.task().subtasks.first()) }
        assertEquals(listOf("Eggs"), editor.task().subtasks.map { it.title })
        // The stored subtasks are read through the repository's observed flow, taking its first
        // emission.
        assertEquals(listOf("Eggs"), runBlocking { repository.observeSubtasks(editor.task().id).first() }.map { it.title })
    }

    @Test
    fun editingOneOccurrenceLeavesTheOthers() {
        // A daily series with one subtask is saved, and its next-day occurrence is then edited.
        val id = saved(newTask("Walk").also { it.type { t -> t.copy(subtasks = listOf(EditorSubtaskItem("s1", "Shoes", false, null))) } },
            RecurrenceType.Daily)
        val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to nextDay)
        editor.type { it.copy(title = "Long walk") }
        call { editor.updateTask() }
        // A changed title on a repeating task makes updateTask ask for a scope through emptyState
        // instead of saving.
        assertEquals(UpdateScopeRequest, editor.emptyState.value)
        // ThisOnly detaches that single occurrence into a task of its own.
        call { editor.save(UpdateScope.ThisOnly) }

        val series = runBlocking { repository.getTask(id) }!!
        // The series itself keeps its title and its subtasks.
        assertEquals("Walk", series.title)
        assertEquals(listOf("Shoes"), runBlocking { repository.observeSubtasks(id).first() }.map { it.title })
        val occurrence = runBlocking { repository.observeOccurrence(id, nextDay).first() }.single()
        assertTrue(occurrence.isDetached)
        val detached = runBlocking { repository.getTask(occurrence.detachedTask) }!!
        // The detached task carries the edited title and the occurrence's own day.
        assertEquals(listOf("Long walk", nextDay), listOf(detached.title, detached.day))
        // After distinct() only one task id is left, and it is the detached task's own, so each of
        // its alerts was written under the new id.
        assertEquals(listOf(detached.id), detached.alerts.map { it.taskId }.distinct())
        // The occurrence on the first day is not touched.
        assertTrue(runBlocking { repository.observeOccurrence(id, day).first() }.none { it.isDetached })
    }

    @Test
    fun aRepeatingTaskAsksForTheDaysOnlyWhenOneOfItsSubtasksOrAlertsChanged() {
        val walk = newTask("Walk")
        walk.type { it.copy(subtasks = listOf(EditorSubtaskItem("s1", "Shoes", false, null), EditorSubtaskItem("s2", "Coat", false, null))) }
        // Three time alerts at 6:00, 7:00 and 9:00. Updating the 6:00 one, the first, switches it
        // off; a later test shows that only the first time alert is switched off by an update.
        for (hour in listOf(6, 7, 9)) walk.addTimeAlert(LocalTime(hour, 0))
        walk.updateAlert(walk.task().alerts.first { it.time == LocalTime(6, 0) }.id)
        val id = saved(walk, RecurrenceType.Daily)

        // Unchanged, with two time alerts and one switched off: saved without asking.
        val same = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to nextDay)
        // Waits for the form to load so that updateTask sees the saved values and not the Empty
        // state.
        same.task()
        call { same.updateTask() }
        // Reloading and saving without edits must not raise the scope request.
        assertNotEquals(UpdateScopeRequest, same.emptyState.value)

        // One subtask of the two renamed: the days are asked for.
        val renamed = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to nextDay)
        // Only the title of one of the two subtasks changes, which is enough to raise the request.
        renamed.type { it.copy(subtasks = it.subtasks.map { s -> if (s.title == "Shoes") s.copy(title = "Boots") else s }) }
        call { renamed.updateTask() }
        assertEquals(UpdateScopeRequest, renamed.emptyState.value)
    }

    @Test
    fun savingTheFollowingOccurrencesSplitsTheSeries() {
        val id = saved(newTask("Swim"), RecurrenceType.Daily)
        val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to nextDay)
        editor.type { it.copy(title = "Swim laps") }
        // ThisAndFollowing from nextDay splits the series: the original now ends on day, the day
        // before the edited one, and keeps its old title.
        call { editor.save(UpdateScope.ThisAndFollowing) }

        assertEquals(day, runBlocking { repository.getTask(id) }!!.endDay)
        assertEquals("Swim", runBlocking { repository.getTask(id) }!!.title)
    }

    @Test
    fun aOneTimeTaskMadeRepeatingBecomesANewSeries() {
        val id = saved(newTask("Water plants"))
        val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to day)
        editor.type { it.copy(repeat = RecurrenceType.Daily) }
        // Turning a once task into a daily one marks the old record sync-deleted and stores a new
        // series under another id.
        call { editor.updateTask() }

        assertTrue(runBlocking { repository.getTask(id) }!!.isSyncDeleted)
        // The day lists just the new series; the deleted once task no longer appears.
        val series = runBlocking { repository.getTasks(day).first() }.single()
        assertNotEquals(id, series.id)
        assertEquals(RecurrenceType.Daily, runBlocking { repository.getTask(series.id) }!!.recurringType)
    }

    @Test
    fun aTaskWithAnEmptyTitleIsSavedAsItIs() {
        val editor = newTask("")
        call { editor.createTask() }
        // The record is read untyped and cast, and the empty title comes back unchanged.
        assertEquals("", (runBlocking { repository.getTaskRecord(editor.task().id) } as unnamed.TaskRecord).task.title)
    }

    /** A task on the day at the hour, of the minutes, saved from the editor. */
    private fun taken(title: String, hour: Int, minutes: Int, repeat: RecurrenceType = RecurrenceType.Once) {
        // Each task starts on the hour on day and lasts the given minutes, so taken("Lunch", 13,
        // 60) takes 13:00 to 14:00.
        val editor = newTask(title)
        editor.setStartTime(LocalTime(hour, 0))
        editor.setDuration(minutes)
        saved(editor, repeat)
    }

    /** The start that the editor offers an inbox task of the minutes added to the day. */
    private fun addedFromInbox(minutes: Int): LocalTime {
        // A task created with no day goes to the inbox. Reopening it in ADD mode for day makes the
        // editor pick a start, which is what this returns.
        val inbox = newTask("Plan the trip", onDay = "")
        inbox.setDuration(minutes)
        call { inbox.createTask() }
        return editor("taskId" to inbox.task().id, "editorStatusParam" to "ADD", "selectedDayParam" to day).task().startTime
    }

    @Test
    fun anInboxTaskAddedToADayStartsAtItsFirstFreeTime() {
        taken("Standup", 8, 120, RecurrenceType.Daily)
        taken("Lunch", 13, 60)
        // The standup takes 8:00 to 10:00 and lunch 13:00 to 14:00, so a 30-minute task fits at
        // 10:00.
        assertEquals(LocalTime(10, 0), addedFromInbox(30))
    }

    @Test
    fun freeTimeShorterThanTheTaskIsPassedOver() {
        taken("Standup", 8, 120)
        taken("Review", 11, 30)
        taken("Lunch", 13, 60)
        // The free hour from 10:00 to 11:00 is shorter than 90 minutes. The gap from 11:30 to
        // 13:00 is exactly 90 minutes, so the task starts at 11:30.
        assertEquals(LocalTime(11, 30), addedFromInbox(90))
    }

    @Test
    fun timeStillTakenByALongerTaskIsNotFree() {
        taken("Workshop", 8, 240)
        taken("Call", 9, 30)
        taken("Review", 10, 30)
        // The workshop runs 8:00 to 12:00. The ends of the call and the review fall inside it, so
        // the first free time is 12:00.
        assertEquals(LocalTime(12, 0), addedFromInbox(30))
    }

    /** Runs one of the dispatcher's actions. */
    private fun EditorViewModel.act(action: unnamed.EditorAction) = call { onEditorAction(action) }

    @Test
    fun anEndPickedBeforeTheStartMovesTheStartBackAndALaterOneTheDuration() {
        val editor = newTask("Cook")
        editor.setStartTime(LocalTime(18, 0))
        editor.setDuration(60)
        // An end of 17:30 lies before the 18:00 start, so the start moves back to 16:30 and the 60
        // minutes are kept.
        editor.act(unnamed.EndTimeSelected(17, 30, 0))
        assertEquals(listOf(LocalTime(16, 30), 60), editor.task().let { listOf(it.startTime, it.duration) })
        // An end of 18:15 lies after the 16:30 start, so the start stays and the duration becomes
        // 105 minutes.
        editor.act(unnamed.EndTimeSelected(18, 15, 0))
        assertEquals(listOf(LocalTime(16, 30), 105), editor.task().let { listOf(it.startTime, it.duration) })
    }

    @Test
    fun aRepeatKeepsAnIntervalOfOneOrMoreAndALastDayNotBeforeItsFirst() {
        val editor = newTask("Gym")
        // An interval of 0 is raised to 1.
        editor.act(unnamed.RecurringIntervalSelected(0))
        assertEquals(1, editor.task().interval)
        // A last day three days before the task's day is clamped to the day itself.
        editor.act(unnamed.RecurringEndDateSelected(parseDate(day).minusDays(3).millis))
        assertEquals(day, editor.task().endRange!!.value)
        // Turning the end date off clears the range.
        editor.act(unnamed.ToggleRecurringEndDate(false))
        assertEquals(null, editor.task().endRange)
    }

    @Test
    fun subtasksAreAddedInOrderAndTakenOff() {
        val editor = newTask("Move")
        editor.act(unnamed.AddSubtaskEntry)
        editor.act(unnamed.AddSubtaskEntry)
        // Each new entry takes the next order in steps of 1000.
        assertEquals(listOf(1000, 2000), editor.task().subtasks.map { it.order })
        editor.act(unnamed.RemoveSubtask(editor.task().subtasks.first()))
        // Removing the first entry leaves the remaining one at 2000, with no renumbering.
        assertEquals(listOf(2000), editor.task().subtasks.map { it.order })
    }

    @Test
    fun onlyTheFirstTimeAlertSwitchesOffTheOthersGo() {
        val editor = newTask("Pills")
        editor.addTimeAlert(LocalTime(8, 0))
        editor.addTimeAlert(LocalTime(20, 0))
        val (first, second) = editor.task().alerts.filter { it.type == AlertType.Time }
        // Updating a time alert that is not the first removes it.
        editor.updateAlert(second.id)
        // Updating the first time alert keeps it and switches it off, leaving one disabled time
        // alert.
        editor.updateAlert(first.id)
        assertEquals(listOf(false), editor.task().alerts.filter { it.type == AlertType.Time }.map { it.enabled })
    }

    @Test
    fun anInboxTaskIsStoredWithoutADayAndAnOwnColourAsItsValue() {
        val editor = newTask("Read a book")
        // The slider passes a hex string, and ColorOptions.key turns the stored colour back into
        // that string.
        editor.colorSliderChanged("#336699")
        editor.showAsInbox()
        call { editor.createTask() }
        val stored = runBlocking { repository.getTask(editor.task().id) }!!
        // The inbox task is stored with the inbox flag set and no day.
        assertEquals(listOf(true, ""), listOf(stored.isInInbox, stored.day))
        assertEquals("#336699", unnamed.ColorOptions.key(stored.color))
    }

    @Test
    fun outsideTheEditStateTheActionsLeaveTheForm() {
        val editor = editor("selectedDayParam" to day)
        val empty = await { editor.uiState.value as? EditorUiState.Empty }
        editor.showAsInbox()
        editor.act(unnamed.AddSubtaskEntry)
        // Both calls leave the Empty state exactly as it was, by data-class equality.
        assertEquals(empty, editor.uiState.value)
    }

    @Test
    fun deletingForAllQueuesOneRequestWhileOneIsPending() {
        val id = saved(newTask("Team lunch"))
        val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to day)
        editor.task()
        // Both fields are set directly on the editor before the two delete calls.
        editor.isReadOnly = true
        editor.cachedKey = "user-17"
        call { editor.deleteForAll() }
        // The second call comes while the first request is still queued and adds no row.
        call { editor.deleteForAll() }
        // The queued requests are read straight from the shared-task intent table of the
        // component's database.
        val intents = runBlocking { (component.databaseProvider.get() as com.obvanex.database.StructuredDatabase).sharedTaskIntentDao().getAll() }
        assertEquals(listOf("delete_for_all" to id), intents.map { it.verb to it.taskId })
    }

    @Test
    fun aOneOffCopyOfAnOccurrenceStandsOnItsOwnAndDetachesTheDay() {
        val id = saved(newTask("Yoga"), RecurrenceType.Daily)
        val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to nextDay)
        val draft = editor.task().copy(title = "Yoga outside")
        // call returns Unit, so the id from the suspend call is captured into this variable.
        var copyId = ""
        // The draft is a changed copy of the loaded occurrence's form, saved as a new task.
        call { copyId = editor.saveAsNewInstance(draft, null) }
        val copy = runBlocking { repository.getTask(copyId) }!!
        assertEquals(listOf("Yoga outside", RecurrenceType.Once), listOf(copy.title, copy.recurringType))
        val occurrence = runBlocking { repository.observeOccurrence(id, nextDay).first() }.single()
        // The occurrence on nextDay is detached and points at the new copy, which is a once task.
        assertEquals(listOf(true, copyId), listOf(occurrence.isDetached, occurrence.detachedTask))
    }
}
