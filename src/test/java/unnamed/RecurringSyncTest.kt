/*
 * Drives the app's sync for repeating tasks against a local backend. A weekly task and one
 * completed occurrence are saved through the repository before sign-in, and the sign-in's sync
 * uploads them. Later passes then merge edits from the server and from this side. saveWeekly and
 * weekly build fixed rows under the ids r1, s1 and o1, which the tests then address on the server;
 * pass, from SyncRunTest, runs one sync to its end. The second test checks that different fields
 * changed on both sides are merged, that the local value wins on a field changed on both, and that
 * a quiet pass downloads nothing.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.SyncRunTest.Companion.pass

/** The repeating tasks and their occurrences through the program's sync from its start. */
@RunWith(RobolectricTestRunner::class)
class RecurringSyncTest {
    @Test
    fun aRepeatingTaskAndItsOccurrenceSavedHereReachTheServerAndChangesThereComeBack() = runBlocking<Unit> {
        val (component, session, repository, sync) = syncStart()
        appBackend().use { server ->
            saveWeekly(repository, "Run")

            session.signInByCode(server, "ann@example.com")
            // The sign-in's sync sends the repeating task as a recurring row and stores it as synced.
            val row = until { server.rows("recurring").singleOrNull() }
            assertEquals("Run", row["title"]!!.jsonPrimitive.content)
            // Each weekday is its own boolean column: the task repeats on Monday only.
            assertEquals(true, row["monday"]!!.jsonPrimitive.boolean)
            assertEquals(false, row["tuesday"]!!.jsonPrimitive.boolean)
            // Waits until the stored task carries a non-empty assumeRemoteRevision, the revision
            // the sync stored.
            until { repository.getTask("r1")!!.takeIf { it.assumeRemoteRevision.isNotEmpty() } }
            val occurrence = until { server.rows("recurring_occurrences").singleOrNull() }
            assertEquals("r1", occurrence["recurring_id"]!!.jsonPrimitive.content)
            // The day and the completion are those that saveWeekly gave the occurrence o1.
            assertEquals("2026-12-07", occurrence["day"]!!.jsonPrimitive.content)
            assertNotNull(occurrence["completed_at"]!!.jsonPrimitive.contentOrNull)
            // With the task's subtask, and the day's state of it (not done).
            val subtask = row["subtasks"]!!.jsonArray.single().jsonObject
            assertEquals(listOf("s1", "Shoes"), listOf(subtask["id"], subtask["title"]).map { it!!.jsonPrimitive.content })
            val state = occurrence["subtask_occurrences"]!!.jsonArray.single().jsonObject
            assertEquals(listOf("s1", null), listOf(state["subtask"], state["completed_at"]).map { it?.jsonPrimitive?.contentOrNull })
            until { repository.loadOccurrences("r1").single().takeIf { it.assumeRemoteRevision.isNotEmpty() } }

            // The server row is renamed, gains Tuesday, a second subtask at position 2 and an
            // alert 10 minutes before the start, and carries the newer replication_revision 2-b.
            server.update("recurring", "r1", buildJsonObject {
                put("title", "Swim")
                put("tuesday", true)
                put("subtasks", JsonArray(listOf(subtask, buildJsonObject { put("id", "s2"); put("title", "Towel"); put("position", 2) })))
                put("alerts", JsonArray(listOf(buildJsonObject { put("type", "offset"); put("offset_minutes", -10) })))
                put("replication_revision", "2-b")
            })
            // The occurrence is marked not done there, its subtask done.
            server.update("recurring_occurrences", "o1", buildJsonObject {
                // The cast picks the String? overload of put; a bare null would match several of
                // its nullable overloads.
                put("completed_at", null as String?)
                // Copies the day's subtask state and adds the occurrence's own completed_at, which
                // marks subtask s1 done.
                put("subtask_occurrences", JsonArray(listOf(JsonObject(state + ("completed_at" to occurrence["completed_at"]!!)))))
                put("replication_revision", "2-o")
            })
            sync.requestSync()
            val task = until { repository.getTask("r1")!!.takeIf { it.title == "Swim" } }
            assertEquals(RecurrenceType.Weekly, task.recurringType)
            // Tuesday from the server joins Monday. The start day wasn't sent, so it stays as
            // saved.
            assertEquals(listOf(WeekDayName.Monday, WeekDayName.Tuesday), task.daysOfWeek)
            assertEquals("2026-12-07", task.startDay)
            assertEquals("2-b", task.assumeRemoteRevision)
            assertEquals(listOf("Shoes", "Towel"), task.subtasks.map { it.title })
            // The server's offset_minutes of -10 comes down as an Offset alert of 10: the row
            // counts minutes before the start as negative, and the task holds them as positive.
            assertEquals(listOf(AlarmKind.Offset to 10), task.alerts.map { it.kind to it.offset })
            // The occurrence is waited for on its own, until it carries the server's revision 2-o.
            val back = until { repository.loadOccurrences("r1").singleOrNull()?.takeIf { it.assumeRemoteRevision == "2-o" } }
            assertNull(back.completedAt)
            assertNotNull((back.subtasks.single() as SubtaskOccurrence).completedAt)
            // Stored with the time the server received it.
            assertEquals(server.rows("recurring_occurrences").single()["received_at"]!!.jsonPrimitive.content, back.serverReceivedAt)

            session.signOut()
        }
    }

    @Test
    fun aRepeatingTaskAndAnOccurrenceChangedOnBothSidesConvergeAndTheOtherRowsStillComeDown() = runBlocking<Unit> {
        val (component, session, repository, sync) = syncStart()
        appBackend().use { server ->
            saveWeekly(repository, "Wake up")
            // A plain task besides the repeating one, so the test can check that other rows still
            // come down after the conflicts.
            repository.saveTask(TaskSyncHandlerTest.task("Write", "1-t"))
            session.signInByCode(server, "ann@example.com")
            TaskSyncHandlerTest.awaitSyncDone(sync)
            // Reads one column of a table's single server row as text. A JSON null gives null, and
            // a boolean gives "true" or "false".
            val row = { table: String, column: String -> server.rows(table).single()[column]!!.jsonPrimitive.contentOrNull }
            // A local rename: the stored r1 with pendingTitle set and both revisions emptied
            // through withRevisions. The asserts below read the new name back as title.
            val renamed: suspend (String) -> Task = { title -> repository.getTask("r1")!!.copy(pendingTitle = title).withRevisions("", "") }

            // Different fields: the days and the day's completion there, the title and the day's order here.
            server.update("recurring", "r1", buildJsonObject { put("tuesday", true); put("replication_revision", "2-b") })
            server.update("recurring_occurrences", "o1", buildJsonObject { put("completed_at", null as String?); put("replication_revision", "2-o") })
            server.update("tasks", "t1", buildJsonObject { put("title", "Edit"); put("replication_revision", "2-t") })
            repository.saveTask(renamed("Wake up early"))
            // A local change to the day's sort order, with its own revision. It comes back as
            // orderIndex 4 here and as order_index "4" on the server.
            repository.saveOccurrence(repository.loadOccurrences("r1").single().let { it.copy(sortOrder = 4, replicationRevision = "2-l") })
            sync.pass()
            val task = repository.getTask("r1")!!
            // Both edits hold locally: the local title and the server's added Tuesday.
            assertEquals(listOf("Wake up early", listOf(WeekDayName.Monday, WeekDayName.Tuesday)), listOf(task.title, task.daysOfWeek))
            assertEquals(listOf("Wake up early", "true"), listOf(row("recurring", "title"), row("recurring", "tuesday")))
            val occurrence = repository.loadOccurrences("r1").single()
            // The occurrence merges too: the server's cleared completion and the local order 4
            // both hold.
            assertEquals(listOf(null, 4), listOf(occurrence.completedAt, occurrence.orderIndex))
            assertEquals(listOf(null, "4"), listOf(row("recurring_occurrences", "completed_at"), row("recurring_occurrences", "order_index")))
            assertEquals("Edit", repository.getTask("t1")!!.title)

            // The same field: this side's title is kept.
            server.update("recurring", "r1", buildJsonObject { put("title", "Rise"); put("replication_revision", "3-b") })
            repository.saveTask(renamed("Get up"))
            sync.pass()
            // The server row is overwritten with the local title; the local copy is not simply
            // kept apart from it.
            assertEquals("Get up" to "Get up", repository.getTask("r1")!!.title to row("recurring", "title"))

            // Only the two recurring tables are snapshotted. The assert after the pass checks that
            // downloading wrote nothing back to them.
            val tables = listOf("recurring", "recurring_occurrences")
            // Changes there alone come down, the repeating task's and the settings row's too, once.
            server.update("tasks", "t1", buildJsonObject { put("title", "Read"); put("replication_revision", "3-t") })
            server.update("recurring", "r1", buildJsonObject { put("title", "Get up at six"); put("replication_revision", "4-b") })
            // A settings row for the signed-in user; its first_weekday of 2 is expected to read
            // back as Monday.
            server.upsertRow("settings", buildJsonObject { put("user_id", session.currentUserId().getOrThrow()); put("theme", "night"); put("first_weekday", 2) })
            val held = tables.map { server.rows(it) }
            // Clears the captured log so the checks below see only the messages of the next two
            // passes.
            ShadowLog.clear()
            sync.pass()
            assertEquals("Read" to "Get up at six", repository.getTask("t1")!!.title to repository.getTask("r1")!!.title)
            val settings = component.appPreferenceStore().let { it to it.observeSettings().first() }
            assertEquals("night" to WeekDayName.Monday, settings.first.readAccent(settings.second) to WeekSettings.firstDayOfWeek(settings.second))
            // The unchanged snapshot shows that this pass sent nothing up for the repeating task
            // or its occurrence.
            assertEquals(held, tables.map { server.rows(it) })
            sync.pass()
            val logs = ShadowLog.getLogs().map { it.msg }
            // The second pass finds nothing new, so the server's changes came down in the first
            // pass alone.
            assertTrue("No changes to download" in logs)
            // "rror" matches both "Error" and "error" in any logged message.
            assertEquals(emptyList<String>(), logs.filter { "rror" in it })
            session.signOut()
        }
    }

    companion object {
        /**
         * One fixed UTC instant, 1 December 2026 at 09:00, used for the fixtures' timestamps.
         */
        private val created = DateTime(2026, 12, 1, 9, 0, DateTimeZone.UTC)

        /** Saves the repeating task "r1" and its occurrence on Monday 7 December, completed. */
        suspend fun saveWeekly(repository: TaskSyncRepository, title: String) {
            // The task goes in first; the occurrence after it refers to it as r1.
            repository.saveTask(weekly(title))
            repository.saveOccurrence(RecurringOccurrence(
                "o1", created, created, "", "1-o", false, "r1", "2026-12-07", null, false, null, created,
                listOf(SubtaskOccurrence("so1", "s1", "o1", null, created, created, false)), TaskMetadata(), null, null, 0L,
            ))
        }

        /**
         * The repeating task r1: weekly on Monday from 2026-12-07, itself a Monday, with one
         * subtask s1 "Shoes".
         */
        private fun weekly(title: String) = Task(
            "r1", created, null, false, "", "1-a", TaskLabels.Normal, title,
            TaskSymbol("pencil", "edit"), true, 7.5f, -1, 30, "", false, false, "", ColorSpec("#3366ff"),
            RecurrenceType.Weekly, 1, "2026-12-07", "", 0, listOf(WeekDayName.Monday), null, false,
            emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false, false, false, null,
            listOf(Subtask(1, null, "s1", "r1", "Shoes", created, null, created, false)),
            emptyList<EventSource>(), emptyList<RecurringOccurrence>(), TaskMetadata(), null, emptyList<String>(), null,
            0L, 0L, RecurrencePhase(null, null, null),
        )
    }
}
