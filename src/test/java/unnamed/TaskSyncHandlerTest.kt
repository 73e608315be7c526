package unnamed

import android.net.Uri
import backend.BackendServer
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The tasks table's sync steps, from the program's start (the component's repository, handler and backend client). */
@RunWith(RobolectricTestRunner::class)
class TaskSyncHandlerTest {
    // The signed-in session stays in the client's storage, where the next start would find it.
    @After
    fun clearSession() = runBlocking<Unit> { startedComponent() }

    @Test
    fun aSavedTaskReachesTheServerAndAChangeThereComesBack() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val component = app.generatedComponent() as AppModule
        val repository = component.taskSyncRepository()
        val handler = component.remoteTaskSource()
        val sync = component.supabaseSyncServer()
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use { server ->
            val userId = signIn(sync, server)
            // Signing in starts the program's own sync (SyncManager's auto start); it ends before the
            // steps run here, so that the two don't send the same task.
            awaitSyncDone(component.syncManagerProvider.get() as SyncManager)
            repository.saveTask(task("Write", "1-a"))

            assertEquals(1, handler.uploadModified(sync, "tasks", 0, 0, userId, 200))
            assertEquals("Write", server.rows("tasks").single()["title"]!!.jsonPrimitive.content)
            assertEquals(0, handler.uploadModified(sync, "tasks", 0, 0, userId, 200))

            server.update("tasks", "t1", buildJsonObject { put("title", "Edit"); put("replication_revision", "2-b") })
            handler.pullPage(sync, "tasks", 2, userId, Checkpoint.initial(), 100)
            assertEquals("Edit" to "2-b", repository.getTask("t1")!!.let { it.title to it.assumeRemoteRevision })

            // Changed here and there: the backend no longer holds the revision this change builds on.
            server.update("tasks", "t1", buildJsonObject { put("replication_revision", "3-c") })
            repository.saveTask(Task.copy(repository.getTask("t1")!!, "t1", created, created, false, "2-b", "2-d",
                "Mine", TaskSymbol("pencil", "edit"), 9.5f, null, 30, "2026-12-02", false, false, "", RecurrenceType.Once,
                1, "2026-12-02", "", 0, emptyList<WeekDayName>(), null, false, null, EnergyLevel.Neutral, null, false, null,
                67108864, 4 or 16))
            // The change is merged onto the backend's row and sent over its revision.
            assertEquals(1, handler.uploadModified(sync, "tasks", 0, 0, userId, 200))
            assertEquals("Mine" to "2-d", server.rows("tasks").single().let {
                it["title"]!!.jsonPrimitive.content to it["replication_revision"]!!.jsonPrimitive.content
            })
        }
    }

    @Test
    fun theMergeKeepsTheFieldsEachSideChangedAndTheLocalOneOfAFieldChangedOnBoth() = runBlocking<Unit> {
        val handler = startedComponent().remoteTaskSource()
        val synced = task("Write", "1-a").withRemoteRevision("1-a")
        val previous = handler.toRecord(synced, "u1")
        val current = handler.toRecord(synced.copy(pendingTitle = "Edit").withRemoteRevision("2-b"), "u1")

        val moved = handler.mergeChanges(current, previous, synced.copy(startHour = 11f).withRevisions("1-a", "1-c"))
        assertEquals(listOf("Edit", 11f, "2-b", "1-c"), moved.let { listOf(it.title, it.start, it.assumeRemoteRevision, it.replicationRevision) })
        val renamed = handler.mergeChanges(current, previous, synced.copy(pendingTitle = "Mine").withRevisions("1-a", "1-c"))
        assertEquals("Mine", renamed.title)
        // Nothing changed here: the backend's row, stored as synced (nothing to send).
        val unchanged = handler.mergeChanges(current, previous, synced)
        assertEquals(listOf("Edit", "2-b", "2-b"), unchanged.let { listOf(it.title, it.assumeRemoteRevision, it.replicationRevision) })
    }

    @Test
    fun aDeletionOnEitherSideWinsOverTheOthersChanges() = runBlocking<Unit> {
        val handler = startedComponent().remoteTaskSource()
        val synced = task("Write", "1-a").withRemoteRevision("1-a")
        val previous = handler.toRecord(synced, "u1")

        // Deleted on the backend, edited here: it stays deleted, with nothing to send.
        val deletedThere = handler.toRecord(synced.copy(isDeleted = true).withRemoteRevision("2-b"), "u1")
        val kept = handler.mergeChanges(deletedThere, previous, synced.copy(pendingTitle = "Mine").withRevisions("1-a", "1-c"))
        assertEquals(listOf(true, "Write", "2-b"), kept.let { listOf(it.isSyncDeleted, it.title, it.replicationRevision) })
        // Deleted here, edited there: deleted, with the backend's edit, sent.
        val editedThere = handler.toRecord(synced.copy(pendingTitle = "Edit").withRemoteRevision("2-b"), "u1")
        val deleted = handler.mergeChanges(editedThere, previous, synced.copy(isDeleted = true).withRevisions("1-a", "1-c"))
        assertEquals(listOf(true, "Edit", "1-c"), deleted.let { listOf(it.isSyncDeleted, it.title, it.replicationRevision) })
    }

    companion object {
        private val created = DateTime.parse("2026-12-01T09:00:00.000Z")

        suspend fun signIn(sync: SupabaseSyncServer, server: BackendServer): String {
            sync.supabase.auth.signInWith(OTP) { email = "eve@example.com" }
            sync.supabase.auth.verifyEmailOtp(OtpType.Email.EMAIL, "eve@example.com", server.codeSentTo("eve@example.com")!!)
            return sync.supabase.auth.currentUserOrNull()!!.id
        }

        /** Waits until the sync that signing in started has run (its job is done). */
        suspend fun awaitSyncDone(manager: SyncManager) = withTimeout(20_000) {
            while (!manager.alertState.value || manager.syncJob?.isActive != false) {
                ShadowLooper.idleMainLooper()
                delay(20)
            }
        }

        /** A one-time task never sent (no remote revision) at local revision [revision]. */
        fun task(title: String, revision: String) = Task(
            "t1", created, null, false, "", revision, TaskLabels.Normal, title, TaskSymbol("pencil", "edit"), true, 9.5f,
            0, 30, "2026-12-02", false, false, "", ColorSpec("#3366ff"), RecurrenceType.Once, 1, "2026-12-02", "", 0,
            emptyList<WeekDayName>(), null, false, emptyList<EventEntry>(), EnergyLevel.Neutral, null, null, false, false,
            false, null, emptyList<Subtask>(), emptyList<EventSource>(), emptyList<RecurringOccurrence>(), TaskMetadata(),
            null, emptyList<String>(), null, 0L, 0L, RecurrencePhase(null, null, null),
        )
    }
}
