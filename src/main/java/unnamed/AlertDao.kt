package unnamed

import androidx.room.RoomDatabase

/** The DAO that StructuredDatabase.alertDao() hands out (built by DaoFactory); its queries are still to be joined. */
class AlertDao(val database: RoomDatabase)
