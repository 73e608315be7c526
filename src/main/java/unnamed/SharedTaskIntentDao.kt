package unnamed

import androidx.room.RoomDatabase

/** The DAO that StructuredDatabase.sharedTaskIntentDao() hands out (built by DaoFactory); its queries are still to be joined. */
class SharedTaskIntentDao(val database: RoomDatabase)
