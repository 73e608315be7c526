/*
 * Runs the app's sync from its started component against a local backend. Tasks are made and
 * changed through the EditorViewModel as the screen does, the signed-in user's sync sends them,
 * and server-side edits come back on the next pass. The companion's helpers build the editor from
 * the view-model map, run its jobs on the main thread through onScreen, and run one sync pass to
 * its end with pass, which RecurringSyncTest also uses. Beyond task rows, the tests follow the
 * client_contexts row with the time zone, the stored download checkpoint, alarms set from alerts
 * that came down, and rows sent again under new ids when a different account signs in.
 */
package unnamed

import android.app.AlarmManager
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import io.fendador.structured.R
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.TimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The program's sync from its start: signing in starts it, a request runs it again. */
@RunWith(RobolectricTestRunner::class)
class SyncRunTest {
    @Test
    fun tasksMadeInTheEditorGoUpOnceAndChangesOnEitherSideReachTheOther() = runBlocking<Unit> {
        val (component, session, repository, sync) = syncStart()
        appBackend().use { server ->
            session.signInByCode(server, "ann@example.com")
            // Lets the sign-in's own sync finish, so the tasks made below go up in the test's own
            // pass.
            TaskSyncHandlerTest.awaitSyncDone(sync)
            // Tomorrow, starting at 11:00 for 50 minutes, with two subtasks and an extra alert 30
            // minutes before the start.
            val taxes = component.editorSaves("Submit tax return", LocalDate.now().plusDays(1).toString()) {
                setStartTime(LocalTime(11, 0))
                setDuration(50)
                // Subtasks are set by replacing the task in the EditTask state, not through an
                // editor method.
                uiState.value = (uiState.value as EditorUiState.EditTask).let {
                    it.copy(task = it.task.copy(subtasks = listOf(EditorSubtaskItem("s1", "Forms", false, null), EditorSubtaskItem("s2", "Receipts", false, null))))
                }
                addOffsetAlert(30)
            }
            // An empty day puts the task in the inbox.
            val landlord = component.editorSaves("Call the landlord", "")
            sync.pass()
            assertEquals(setOf(taxes, landlord), server.rows("tasks").map { it["id"]!!.jsonPrimitive.content }.toSet())
            // The set check alone would pass with duplicate rows; the count of 2 shows each task
            // went up once.
            assertEquals(2, server.rows("tasks").size)
            // With its subtasks and its two alerts: the form's start alert and 30 minutes before.
            val sent = server.rows("tasks").single { it["id"]!!.jsonPrimitive.content == taxes }
            assertEquals(listOf("Forms", "Receipts"), sent["subtasks"]!!.jsonArray.map { it.jsonObject["title"]!!.jsonPrimitive.content })
            // The start time gives a start alert at offset 0, and addOffsetAlert(30) goes up as
            // -30, since minutes before the start count as negative.
            assertEquals(setOf("start" to "0", "offset" to "-30"),
                sent["alerts"]!!.jsonArray.map { it.jsonObject["type"]!!.jsonPrimitive.content to it.jsonObject["offset_minutes"]!!.jsonPrimitive.contentOrNull }.toSet())
            // The client context went up with the sync: the user's time zone.
            val context = until { server.rows("client_contexts").singleOrNull() }
            // The row holds the JVM's default zone id, which is read here the same way.
            assertEquals(TimeZone.getDefault().id, context["timezone"]!!.jsonPrimitive.content)

            // The landlord task is renamed on the server with a new revision, while the taxes task
            // gets a longer duration here; neither field is changed on both sides.
            server.update("tasks", landlord, buildJsonObject { put("title", "Call the plumber"); put("replication_revision", "9-b") })
            val editor = component.editor("taskId" to taxes, "editorStatusParam" to "UPDATE", "selectedDayParam" to "")
            until { editor.uiState.value as? EditorUiState.EditTask }
            editor.setDuration(75)
            // updateTask runs on the main thread and is waited for before the pass, so the new
            // duration is stored when the sync reads it.
            onScreen { editor.updateTask() }
            sync.pass()
            assertEquals("Call the plumber", repository.getTask(landlord)!!.title)
            assertEquals(75, server.rows("tasks").single { it["id"]!!.jsonPrimitive.content == taxes }["duration"]!!.jsonPrimitive.int)

            // Nothing changed since: a further pass sends nothing, logs no error and asks for no client context update.
            val held = server.rows("tasks") + server.rows("client_contexts")
            ShadowLog.clear()
            sync.pass()
            // Waits for the ProfileClientContext log saying the client context is current, so the
            // context check has run before the tables are compared.
            until { ShadowLog.getLogsForTag("ProfileClientContext").find { "client context is current" in it.msg } }
            assertEquals(held, server.rows("tasks") + server.rows("client_contexts"))
            // "rror" catches both "Error" and "error" in any message logged since the clear.
            assertEquals(emptyList<String>(), ShadowLog.getLogs().map { it.msg }.filter { "rror" in it })
            session.signOut()
        }
    }

    @Test
    fun aTaskChangedOnBothSidesHoldsBothChangesOnBothAndTheLocalOneOfAFieldChangedOnBoth() = runBlocking<Unit> {
        val (component, session, repository, sync) = syncStart()
        appBackend().use { server ->
            session.signInByCode(server, "ann@example.com")
            TaskSyncHandlerTest.awaitSyncDone(sync)
            // One subtask, Forms, so the subtask title conflict below has a single row to compare.
            val id = component.editorSaves("Submit tax return", LocalDate.now().plusDays(1).toString()) {
                setDuration(50)
                uiState.value = (uiState.value as EditorUiState.EditTask).let { it.copy(task = it.task.copy(subtasks = listOf(EditorSubtaskItem("s1", "Forms", false, null)))) }
            }
            sync.pass()
            // Re-reads the single server row on each call, so every assert sees the state after
            // the latest pass.
            val row = { server.rows("tasks").single() }

            // The title changed there, the duration here.
            server.update("tasks", id, buildJsonObject { put("title", "File the tax return"); put("replication_revision", "9-b") })
            component.editorUpdates(id) { setDuration(75) }
            sync.pass()
            // Different fields merge: the server's title and the local duration of 75 hold both
            // here and in the row.
            assertEquals(listOf("File the tax return", 75), repository.getTask(id)!!.let { listOf(it.title, it.duration) })
            assertEquals(listOf("File the tax return", 75), row().let { listOf(it["title"]!!.jsonPrimitive.content, it["duration"]!!.jsonPrimitive.int) })

            // The title and the subtask's title changed on both sides: this side's are kept.
            val renamed = JsonObject(row()["subtasks"]!!.jsonArray.single().jsonObject + ("title" to JsonPrimitive("Tax forms")))
            server.update("tasks", id, buildJsonObject { put("title", "Taxes (server)"); put("subtasks", JsonArray(listOf(renamed))); put("replication_revision", "9-c") })
            component.editorUpdates(id) {
                uiState.value = (uiState.value as EditorUiState.EditTask).let { it.copy(task = it.task.copy(title = "Taxes", subtasks = it.task.subtasks.map { s -> s.copy(title = "Forms 2026") })) }
            }
            sync.pass()
            // The local values win on the fields changed on both sides: task title Taxes and
            // subtask title Forms 2026, in the store and in the row.
            assertEquals("Taxes" to "Taxes", repository.getTask(id)!!.title to row()["title"]!!.jsonPrimitive.content)
            assertEquals(listOf("Forms 2026") to listOf("Forms 2026"),
                repository.getTask(id)!!.subtasks.map { it.title } to row()["subtasks"]!!.jsonArray.map { it.jsonObject["title"]!!.jsonPrimitive.content })

            val held = server.rows("tasks")
            ShadowLog.clear()
            sync.pass()
            // A pass after the merge leaves the row as it was.
            assertEquals(held, server.rows("tasks"))
            assertEquals(emptyList<String>(), ShadowLog.getLogs().map { it.msg }.filter { "rror" in it })
            session.signOut()
        }
    }

    @Test
    fun subtasksAndAnAlertGivenToARowInTheBackendComeDownAndTheAlarmIsSet() = runBlocking<Unit> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val (component, session, repository, sync) = syncStart()
        appBackend().use { server ->
            session.signInByCode(server, "ann@example.com")
            TaskSyncHandlerTest.awaitSyncDone(sync)
            val day = LocalDate.now().plusDays(1)
            val id = component.editorSaves("Pack the car", day.toString()) { setStartTime(LocalTime(11, 0)) }
            sync.pass()
            // Builds a server subtask whose position is the key's last digit: a1 gets 1, a2 gets
            // 2.
            val subtask = { key: String, title: String -> buildJsonObject { put("id", key); put("title", title); put("position", key.last().digitToInt()) } }
            server.update("tasks", id, buildJsonObject {
                put("subtasks", JsonArray(listOf(subtask("a1", "Tent"), subtask("a2", "Stove"))))
                // An alert 45 minutes before the start, written as a negative number, the form the
                // server row holds.
                put("alerts", JsonArray(listOf(buildJsonObject { put("type", "offset"); put("offset_minutes", -45) })))
                put("replication_revision", "9-b")
            })
            sync.pass()
            val task = repository.getTask(id)!!
            assertEquals(listOf("Tent", "Stove"), task.subtasks.map { it.title })
            // The -45 comes down as an Offset alert of 45.
            assertEquals(listOf(AlarmKind.Offset to 45), task.alerts.map { it.kind to it.offset })
            val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
            // The alarm is due 45 minutes before the 11:00 start, at 10:15 on that day.
            // LocalDate.toDateTime uses the default zone, which gives epoch millis to match the
            // scheduled trigger.
            assertTrue(day.toDateTime(LocalTime(10, 15)).millis in alarms.map { it.triggerAtMs })
            session.signOut()
        }
    }

    @Test
    fun aTimeZoneChangeSendsTheNewClientContext() = runBlocking<Unit> {
        // startedComponent gives the component alone; the session is taken from its provider.
        val component = startedComponent()
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        val zone = TimeZone.getDefault()
        appBackend().use { server ->
            session.signInByCode(server, "ann@example.com")
            // The sign-in sends the first context row; the test waits for it before changing the
            // zone.
            until { server.rows("client_contexts").singleOrNull() }
            try {
                // Picks a zone different from the current one: Paris when the default is already
                // Tokyo, Tokyo otherwise.
                TimeZone.setDefault(TimeZone.getTimeZone(if (zone.id == "Asia/Tokyo") "Europe/Paris" else "Asia/Tokyo"))
                // The broadcast a device sends on a zone change; the wait below expects it to lead
                // to a new context row.
                RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
                until { server.rows("client_contexts").single().takeIf { it["timezone"]!!.jsonPrimitive.content != zone.id } }
            } finally {
                // Restores the default zone even if the wait fails, since the TimeZone default is
                // shared by everything in the JVM.
                TimeZone.setDefault(zone)
            }
            // The context is updated in place: there is still one row.
            assertEquals(1, server.rows("client_contexts").size)
            session.signOut()
        }
    }

    @Test
    fun theCheckpointOfTheRowsAPassPulledIsReadBackFromThePreferences() = runBlocking<Unit> {
        val component = startedComponent()
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        appBackend().use { server ->
            val id = component.editorSaves("Write", "")
            session.signInByCode(server, "ann@example.com")
            // The sign-in's sync sends the task and pulls it back: the next download starts after it,
            // for a store made anew over the app's preferences too.
            val prefs = component.preferencesProvider.get() as SharedPreferences
            // A new CheckpointStore over the same preferences, so the checkpoint comes from
            // storage, not from the sync's own instance.
            val checkpoint = until { CheckpointStore(prefs).load()["tasks"] }
            // The checkpoint is made of the pulled row's received_at and the task id.
            assertEquals(Checkpoint(server.rows("tasks").single()["received_at"]!!.jsonPrimitive.content, id), checkpoint)
            session.signOut()
        }
    }

    @Test
    fun afterTheAccountChangedTheRowsGoUpUnderNewIdsAsTheNewAccounts() = runBlocking<Unit> {
        val component = startedComponent()
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        val repository = component.taskSyncRepository()
        appBackend().use { server ->
            // A daily task made in the editor, its occurrence of the next day edited alone: that day's
            // task and the series' occurrence pointing at it.
            val series = component.editorSaves("Run", LocalDate.now().plusDays(1).toString()) {
                uiState.value = (uiState.value as EditorUiState.EditTask).let { it.copy(task = it.task.copy(repeat = RecurrenceType.Daily)) }
            }
            // The day after tomorrow, the series' second day, whose occurrence is edited alone.
            val day = LocalDate.now().plusDays(2).toString()
            val editor = component.editor("taskId" to series, "editorStatusParam" to "UPDATE", "selectedDayParam" to day)
            until { editor.uiState.value as? EditorUiState.EditTask }
            onScreen { editor.save(UpdateScope.ThisOnly) }
            // The occurrence of that day as stored now, before any account signs in.
            val occurrence = repository.observeOccurrence(series, day).first().single()
            val tables = listOf("tasks", "recurring", "recurring_occurrences")
            // Ann signs in first, then Bob. Each round waits until every one of the three tables
            // has a row with that user's id before signing out.
            for (email in listOf("ann@example.com", "bob@example.com")) {
                session.signInByCode(server, email)
                val user = session.authClient.auth.currentUserOrNull()!!.id
                // takeIf { it } turns false into null, so the wait goes on while any table lacks
                // the user's row.
                until { tables.all { server.rows(it).any { row -> row["user_id"]!!.jsonPrimitive.content == user } }.takeIf { it } }
                session.signOut()
            }
            // Ann keeps her rows; those here went up again under new ids as Bob's.
            val (ids, recurring, occurrences) = tables.map { table -> server.rows(table).map { it["id"]!!.jsonPrimitive.content } }
            // Ann's rows keep the local ids: the detached task, the series and the occurrence.
            assertEquals(listOf(occurrence.detachedTask, series, occurrence.id), listOf(ids[0], recurring[0], occurrences[0]))
            // Locally, the detached task no longer exists under its old id; Bob's new task id
            // holds the "Run" task now.
            assertEquals(null, repository.getTask(occurrence.detachedTask!!))
            assertEquals("Run", repository.getTask(ids[1])!!.title)
            // Each account's occurrence row points at that account's recurring row, and its
            // detached_task at that account's task.
            assertEquals(recurring, server.rows("recurring_occurrences").map { it["recurring_id"]!!.jsonPrimitive.content })
            assertEquals(ids, server.rows("recurring_occurrences").map { it["detached_task"]!!.jsonPrimitive.content })
            // The local occurrence of that day now carries Bob's new occurrence id.
            assertEquals(occurrences[1], repository.observeOccurrence(recurring[1], day).first().single().id)
        }
    }

    /**
     * Editor and sync helpers shared with RecurringSyncTest, which imports pass.
     */
    companion object {
        /** The task editor as the program makes it (Hilt's view-model map), with its screen's arguments. */
        fun AppModule.editor(vararg args: Pair<String, Any?>) =
            ViewModelComponentImpl(this, SavedStateHandle(mapOf(*args)), null)
                .hiltViewModelMap[EditorViewModel::class.java]!!.get() as EditorViewModel

        /** A new task saved from the editor with [title] on [day] (empty: the inbox), after [edit]; gives its id. */
        suspend fun AppModule.editorSaves(title: String, day: String, edit: EditorViewModel.() -> Unit = {}): String {
            // There is no taskId argument, so the editor starts a new task on the given day.
            val editor = editor("selectedDayParam" to day)
            // Waits for the editor's Empty state, then replaces it with a copy carrying the title.
            editor.uiState.value = until { editor.uiState.value as? EditorUiState.Empty }.copy(title = title)
            // initNewTask, the caller's edit and createTask run as one main-thread job, so the
            // edit applies between the other two.
            onScreen {
                editor.initNewTask()
                editor.edit()
                editor.createTask()
            }
            // After createTask the state is EditTask, which holds the new task's id.
            return (editor.uiState.value as EditorUiState.EditTask).task.id
        }

        /** The stored task [id] changed in the editor by [edit] and saved. */
        suspend fun AppModule.editorUpdates(id: String, edit: EditorViewModel.() -> Unit) {
            // The arguments a stored task's edit screen gets: its id, the UPDATE status and no
            // day.
            val editor = editor("taskId" to id, "editorStatusParam" to "UPDATE", "selectedDayParam" to "")
            // The edit has to wait for EditTask, the state after the task is loaded.
            until { editor.uiState.value as? EditorUiState.EditTask }
            // The edit runs on the test's thread; only the save goes through onScreen.
            editor.edit()
            onScreen { editor.updateTask() }
        }

        /** Runs an editor job on the main thread, as its screen does, to its end. */
        suspend fun onScreen(job: suspend () -> Unit) {
            // async on Dispatchers.Main starts the job on the main thread, apart from the test's
            // own runBlocking thread.
            val run = CoroutineScope(Dispatchers.Main).async { job() }
            // Polls until the job has completed; await then returns its result or rethrows its
            // exception.
            until { run.takeIf { it.isCompleted } }.await()
        }

        /** Runs one pass of the sync, as a request does, to its end. */
        suspend fun SyncManager.pass() {
            requestSync()
            // requestSync leaves the pass in syncJob, and joining it waits for that pass; !! fails
            // if no pass was started.
            syncJob!!.join()
        }
    }
}
