package unnamed

import androidx.room.RoomDatabase

/** The DAO that StructuredDatabase.eventDao() hands out (built by DaoFactory); its queries are still to be joined. */
class EventDao(val database: RoomDatabase)
