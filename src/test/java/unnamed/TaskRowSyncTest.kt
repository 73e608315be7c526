package unnamed

import android.net.Uri
import backend.BackendServer
import com.obvanex.StructuredApplication
import io.fendador.structured.R
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A task row through the sync's requests, from the program's start (the component's backend client). */
@RunWith(RobolectricTestRunner::class)
class TaskRowSyncTest {
    @Test
    fun aTaskRowReachesTheServerAndAChangeThereComesBack() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as StructuredApplication
        val sync = (app.generatedComponent() as AppModule).supabaseSyncServer()
        BackendServer(Uri.parse(app.getString(R.string.supabase_url)).port).use { server ->
            sync.supabase.auth.signInWith(OTP) { email = "eve@example.com" }
            sync.supabase.auth.verifyEmailOtp(OtpType.Email.EMAIL, "eve@example.com", server.codeSentTo("eve@example.com")!!)
            val userId = sync.supabase.auth.currentUserOrNull()!!.id
            val row = taskRow(userId)

            assertEquals(mapOf("t1" to ColumnValue("1-a")), RecordFetcher2(sync, "tasks", arrayListOf(row), 0)())
            assertEquals("Write", server.rows("tasks").single()["title"]!!.jsonPrimitive.content)

            server.update("tasks", "t1", buildJsonObject { put("title", "Edit"); put("replication_revision", "2-b") })
            val pulled = ReceivedRowsFetcher(Checkpoint.initial(), sync, "tasks", "*", 100, userId, 2).invoke(this) as List<*>
            assertEquals(listOf("Edit" to "2-b"), pulled.map { (it as TaskDto).title to it.replicationRevision })
            // A write over a revision the server no longer holds is refused.
            assertThrows(ColumnCountException::class.java) {
                runBlocking { RecordFetcher(sync, "tasks", row, RowCriteria("t1"), userId, "1-a", 0).run() }
            }
        }
    }

    companion object {
        private val created = DateTime.parse("2026-12-01T09:00:00.000Z")

        fun taskRow(userId: String) = TaskDto(
            "t1", userId, "1-a", 1, created, created, false, null, null, "Write", "pencil", true, "#3366ff",
            "2026-12-02", 9.5f, null, 30, false, false, "", 0, null, null, false, null, 1, false, null,
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, emptyMap<String, Any>(), null, null,
        )
    }
}
