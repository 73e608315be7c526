package unnamed

suspend fun EventTrackingCoroutine(
    context: TaskContext,
    taskDate: String,
    taskId: String,
    childArray: Int
) {
    // Only 0 and 1 have their own branch; every other value takes the last one.
    when (childArray) {
        0 -> {
            val dataSource = (context.rowsLoader as RelatedRowsLoader).database
            // Codes 7 and 4 both go to the related-rows database, one perform call each, in this
            // order.
            DatabaseRunner.perform(IdReplacementAction(7, taskId, taskDate), dataSource, false, true)
            DatabaseRunner.perform(IdReplacementAction(4, taskId, taskDate), dataSource, false, true)
            return
        }

        1 -> {
            val dataSource = (context.rowsLoader as RelatedRowsLoader).database
            DatabaseRunner.perform(IdReplacementAction(9, taskId, taskDate), dataSource, false, true)
            DatabaseRunner.perform(IdReplacementAction(3, taskId, taskDate), dataSource, false, true)
            DatabaseRunner.perform(IdReplacementAction(5, taskId, taskDate), dataSource, false, true)
            // Codes 0 and 2 go to two other databases: extraLoader's and then sourceHolder's.
            var dataSource2 = (context.extraLoader as LinkedRowsLoader).database
            DatabaseRunner.perform(IdReplacementAction(0, taskId, taskDate), dataSource2, false, true)
            dataSource2 = (context.sourceHolder as TaskQueueHolder).database
            DatabaseRunner.perform(IdReplacementAction(2, taskId, taskDate), dataSource2, false, true)
            return
        }

        else -> {
            // This branch differs from branch 1 only in its codes: 8 and 6 instead of 9 and 5.
            val dataSource = (context.rowsLoader as RelatedRowsLoader).database
            DatabaseRunner.perform(IdReplacementAction(8, taskId, taskDate), dataSource, false, true)
            DatabaseRunner.perform(IdReplacementAction(3, taskId, taskDate), dataSource, false, true)
            DatabaseRunner.perform(IdReplacementAction(6, taskId, taskDate), dataSource, false, true)
            var dataSource2 = (context.extraLoader as LinkedRowsLoader).database
            DatabaseRunner.perform(IdReplacementAction(0, taskId, taskDate), dataSource2, false, true)
            dataSource2 = (context.sourceHolder as TaskQueueHolder).database
            DatabaseRunner.perform(IdReplacementAction(2, taskId, taskDate), dataSource2, false, true)
            return
        }
    }
}
