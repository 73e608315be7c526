package unnamed

import androidx.room.RoomDatabase

/** The DAO that StructuredDatabase.recurringDao() hands out (built by DaoFactory); its queries are still to be joined. */
class SettingsReader(val database: RoomDatabase)
