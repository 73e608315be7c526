package unnamed

import com.obvanex.database.StructuredDatabase_Impl

/**
 * Builds the DAO behind one of StructuredDatabase_Impl's lazy holders; variant is the holder's
 * index there (0 task, 1 event, 2 alert, 3 recurring, 4 shared-task-intent DAO).
 */
class DaoFactory(val database: StructuredDatabase_Impl, val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> TaskRelatedLoader(database)
        1 -> EventDao(database)
        2 -> AlertDao(database)
        3 -> SettingsReader(database)
        else -> SharedTaskIntentDao(database)
    }
}
