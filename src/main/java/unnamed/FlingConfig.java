package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The second schema step that ServiceProvider registers on "structured-database": 24 to 25, which
 * StructuredDatabase_Impl's list lacks (it goes from 23 to 25). Version 24's schema is that of
 * StructuredSchemaOpenDelegate (pending, the schema delegate's version-24 rendering): version 25
 * adds the sync's server columns (serverReceivedAt, serverBaseline) to tasks, recurring and
 * recurring_occurrences, and the shared task intents and recurring lineage tables.
 */
public final class FlingConfig extends Migration {
    public static final FlingConfig instance = new FlingConfig();

    private FlingConfig() {
        super(24, 25);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        for (String table : new String[] {"tasks", "recurring", "recurring_occurrences"}) {
            SQLite.execSQL(connection, "ALTER TABLE `" + table + "` ADD COLUMN `serverReceivedAt` TEXT DEFAULT NULL");
            SQLite.execSQL(connection, "ALTER TABLE `" + table + "` ADD COLUMN `serverBaseline` TEXT DEFAULT NULL");
        }
        StructuredSchemaDelegate.createSharingTables(connection);
    }
}
