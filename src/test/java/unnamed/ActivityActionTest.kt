/*
 * Decodes a one-item activity page from JSON and checks that the entry's action maps the
 * snake_case task id and reads the recurring id and occurrence day, both absent from the JSON, as
 * null.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ActivityActionTest {
    @Test
    fun anActivityEntryReadsItsActionAndLeavesTheAbsentIdsNull() {
        val page = Json.decodeFromString(
            TaskPage.serializer(),
            """{"items":[{"id":"a1","type":"task","created_at":"2026-01-01T00:00:00Z","action":{"type":"completed","task_id":"t1"}}]}""",
        )
        val action = page.items.single().action!!
        assertEquals(listOf("completed", "t1", null, null), listOf(action.type, action.taskId, action.recurringId, action.occurrenceDay))
    }
}
