package unnamed

import io.fendador.structured.R
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's sync from its start: signing in starts it, a request runs it again. */
@RunWith(RobolectricTestRunner::class)
class SyncRunTest {
    @Test
    fun aTaskSavedHereReachesTheServerOnSignInAndAChangeThereComesBackOnRequest() = runBlocking<Unit> {
        val component = startedComponent()
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        val repository = component.taskSyncRepository()
        val sync = component.syncManagerProvider.get() as SyncManager
        appBackend().use { server ->
            repository.saveTask(TaskSyncHandlerTest.task("Write", "1-a"))

            session.signInByCode(server, "ann@example.com")
            // The auto start runs the sync: the task goes up and is stored as synced.
            val row = until { server.rows("tasks").singleOrNull() }
            assertEquals("Write", row["title"]!!.jsonPrimitive.content)
            until { repository.getTask("t1")!!.takeIf { it.assumeRemoteRevision.isNotEmpty() } }

            server.update("tasks", "t1", buildJsonObject { put("title", "Edit"); put("replication_revision", "2-b") })
            sync.requestSync()
            val task = until { repository.getTask("t1")!!.takeIf { it.title == "Edit" } }
            assertEquals("2-b", task.assumeRemoteRevision)

            session.signOut()
        }
    }

    @Test
    fun afterTheAccountChangedTheRowsGoUpUnderNewIdsAsTheNewAccounts() = runBlocking<Unit> {
        val component = startedComponent()
        val session = component.saveUseCaseProvider.get() as SaveUseCase
        val repository = component.taskSyncRepository()
        appBackend().use { server ->
            repository.saveTask(TaskSyncHandlerTest.task("Write", "1-a"))
            RecurringSyncTest.saveWeekly(repository, "Run")
            val tables = listOf("tasks", "recurring", "recurring_occurrences")
            for (email in listOf("ann@example.com", "bob@example.com")) {
                session.signInByCode(server, email)
                val user = session.authClient.auth.currentUserOrNull()!!.id
                until { tables.all { server.rows(it).any { row -> row["user_id"]!!.jsonPrimitive.content == user } }.takeIf { it } }
                session.signOut()
            }
            // Ann keeps her rows; those here went up again under new ids as Bob's.
            val (ids, recurring, occurrences) = tables.map { table -> server.rows(table).map { it["id"]!!.jsonPrimitive.content } }
            assertEquals(listOf("t1", "r1", "o1"), listOf(ids[0], recurring[0], occurrences[0]))
            assertEquals(null, repository.getTask("t1"))
            assertEquals("Write", repository.getTask(ids[1])!!.title)
            assertEquals(recurring, server.rows("recurring_occurrences").map { it["recurring_id"]!!.jsonPrimitive.content })
            assertEquals(occurrences[1], repository.loadOccurrences(recurring[1]).single().id)
        }
    }
}
