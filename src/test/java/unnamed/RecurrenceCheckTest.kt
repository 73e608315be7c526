/*
 * Checks single days against a repeating task. It runs CoroutineTask2 for a series from 2026-01-05
 * to 2026-03-31, with an empty Repository, a RecurrencePhase of all nulls and the given weekdays,
 * and compares the returned value with true or false.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RecurrenceCheckTest {
    private val repository = object : Repository {}

    private fun occursOn(type: RecurrenceType, day: String, interval: Int, weekDays: List<Int> = emptyList()): Any? =
        runBlocking {
            CoroutineTask2(type, "2026-01-05", day, repository, "2026-03-31", interval, RecurrencePhase(null, null, null), ArrayList(weekDays))
                .invoke(null)
        }

    @Test
    fun aRepeatingTaskOccursOnTheDaysOfItsInterval() {
        // Daily, every 3 days from Monday 5 January: the 11th is 6 days on, a multiple of 3, so it
        // occurs. The 12th is 7 days on, so it doesn't.
        assertEquals(true, occursOn(RecurrenceType.Daily, "2026-01-11", 3))
        assertEquals(false, occursOn(RecurrenceType.Daily, "2026-01-12", 3))
        // Every second week on Mondays (1) and Wednesdays (3), counted from the start's week.
        assertEquals(true, occursOn(RecurrenceType.Weekly, "2026-01-21", 2, listOf(1, 3)))
        // The 14th is the Wednesday of the week after the start's, which is an off week at
        // interval 2. The 22nd is a Thursday, which isn't among the weekdays.
        assertEquals(false, occursOn(RecurrenceType.Weekly, "2026-01-14", 2, listOf(1, 3)))
        assertEquals(false, occursOn(RecurrenceType.Weekly, "2026-01-22", 2, listOf(1, 3)))
        // Past the end day nothing occurs.
        assertEquals(false, occursOn(RecurrenceType.Daily, "2026-04-05", 3))
    }
}
