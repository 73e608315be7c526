package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * The update half of one of the DAOs' upsert adapters (the row with the entity's id); variant
 * names the table: 1 events, 2 alert, 6 recurring, 7 recurring_occurrences,
 * 8 recurring_subtask_occurrences, 9 subtasks, 5 tasks.
 */
class RemoveFunction(val variant: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    /** The DAO passes itself to the adapters of the tables with converted columns; nothing reads it. */
    constructor(dao: TaskRelatedLoader, variant: Int) : this(variant)

    override fun createQuery(): String {
        val table = EntityColumns.updateTables.getValue(variant)
        return "UPDATE OR ABORT `$table` SET " +
            EntityColumns.names(table).joinToString(",") { "`$it` = ?" } + " WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        val values = EntityColumns.values(entity)
        EntityColumns.bind(statement, values + values[0])
    }
}
