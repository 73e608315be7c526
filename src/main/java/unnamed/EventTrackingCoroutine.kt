/*
 * Runs a fixed sequence of IdReplacementAction steps with taskId and taskDate, each through Room's
 * performSuspending with the same false and true flags and each awaited before the next. The value
 * of childArray picks the sequence: 0 touches only the task database, while 1 and any other value
 * run three task-database steps, then one on the event database and one on the subtask database.
 */
package unnamed

import androidx.room.util.performSuspending

suspend fun EventTrackingCoroutine(
    context: TaskSyncRepository,
    taskDate: String,
    taskId: String,
    childArray: Int
) {
    when (childArray) {
        // Only two steps here, codes 7 then 4, both on the task database.
        0 -> {
            val dataSource = context.taskDb.database
            performSuspending(dataSource, false, true, IdReplacementAction(7, taskId, taskDate))
            performSuspending(dataSource, false, true, IdReplacementAction(4, taskId, taskDate))
            return
        }

        // Shares code 3 and the two trailing steps with the fallback branch; only the first and
        // third codes differ (9 and 5 here, 8 and 6 there).
        1 -> {
            val dataSource = context.taskDb.database
            performSuspending(dataSource, false, true, IdReplacementAction(9, taskId, taskDate))
            performSuspending(dataSource, false, true, IdReplacementAction(3, taskId, taskDate))
            performSuspending(dataSource, false, true, IdReplacementAction(5, taskId, taskDate))
            // Codes 0 and 2 go through the alert DAO's and then the event DAO's database.
            var dataSource2 = context.eventDb.database
            performSuspending(dataSource2, false, true, IdReplacementAction(0, taskId, taskDate))
            dataSource2 = context.subtaskDb.database
            performSuspending(dataSource2, false, true, IdReplacementAction(2, taskId, taskDate))
            return
        }

        else -> {
            // Reached for any value other than 0 or 1, negatives included.
            val dataSource = context.taskDb.database
            performSuspending(dataSource, false, true, IdReplacementAction(8, taskId, taskDate))
            performSuspending(dataSource, false, true, IdReplacementAction(3, taskId, taskDate))
            performSuspending(dataSource, false, true, IdReplacementAction(6, taskId, taskDate))
            var dataSource2 = context.eventDb.database
            performSuspending(dataSource2, false, true, IdReplacementAction(0, taskId, taskDate))
            dataSource2 = context.subtaskDb.database
            performSuspending(dataSource2, false, true, IdReplacementAction(2, taskId, taskDate))
            return
        }
    }
}
