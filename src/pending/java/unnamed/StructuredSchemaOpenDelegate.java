/*
 * Builds, drops, opens and checks one of two SQLite schemas, chosen by the variant fixed in the
 * constructor: a seven-table task store or a one-table notification store. createAllTables runs
 * the CREATE statements and writes the schema's hash string into room_master_table. dropAllTables
 * removes the data tables, and onOpen hands the connection to the owning database object.
 * validateSchema compares each expected table with what the connection holds. Every method
 * switches on the same variant field, so a schema's CREATE statements, drop list and expected
 * column maps have to be edited together.
 */
package unnamed;

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl;
import com.obvanex.database.StructuredDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Each override switches on variant: 0 takes the task branch and any other value falls into the
 * default branch for notifications. Both fields are final and set only in the constructors, so an
 * instance serves one schema for its whole life.
 */
public final class StructuredSchemaOpenDelegate extends SchemaOpenDelegate {
    // 0 for the main database, 1 for the notifications database.
    public final int variant;
    /**
     * Holds the database object passed to the constructor, typed as NotificationRepositoryFlow so
     * that both implementation classes fit. onOpen casts it back to the concrete class that
     * matches variant.
     */
    public final NotificationRepositoryFlow database;

    /**
     * Task-schema delegate; it pairs variant 0 with a StructuredDatabase_Impl, and onOpen's case 0
     * cast relies on that pairing.
     */
    public StructuredSchemaOpenDelegate(StructuredDatabase_Impl db) {
        // The first string is the same literal that createAllTables writes into room_master_table
        // for variant 0. The two copies are equal in this code, so editing one without the other
        // leaves them out of step.
        super(24, "a0f74179d7b4fe8597ee68b05b55f0e3", "4a3eaa7d30678c95afb5bdf3fb5b1283");
        this.variant = 0;
        this.database = db;
    }

    /**
     * Notification-schema delegate; it pairs variant 1 with a
     * StructuredNotificationsDatabase_Impl, which is the type the default branch of onOpen casts
     * to.
     */
    public StructuredSchemaOpenDelegate(StructuredNotificationsDatabase_Impl db) {
        // As with the task constructor, the first string repeats the hash literal inserted into
        // room_master_table by the default branch of createAllTables.
        super(1, "30f1cf3e38e7af426d185ea6b00f6226", "927b85f92b1d6d35ec0d6f27ecfae630");
        this.variant = 1;
        this.database = db;
    }

    /**
     * Creates every data table of the selected schema and then records the hash. Each statement
     * uses IF NOT EXISTS, so a table that is already present is left untouched even when its
     * columns differ from the statement. Such a stale table is reported only later, by
     * validateSchema.
     */
    @Override
    public final void createAllTables(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                // Columns with a DEFAULT clause here carry the same default text in
                // validateSchema: sharedWith DEFAULT '[]' appears there as the string "'[]'", and
                // start DEFAULT 0 appears as "0". A change to a column here needs the identical
                // change there, or the freshly created table no longer matches the expected
                // definition.
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `start` REAL NOT NULL DEFAULT 0, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `day` TEXT NOT NULL, `isInInbox` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `isHiddenFromOthers` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, `metadata` TEXT NOT NULL, `sharedGroupId` TEXT DEFAULT NULL, `sharedWith` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`id`))");
                // taskId is a plain TEXT column with no foreign key clause, so SQLite does not
                // enforce the link from a subtask to a task row.
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `subtasks` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `title` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `syncOrder` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))");
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `recurring` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `start` REAL NOT NULL DEFAULT 0, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `recurringType` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `startDay` TEXT NOT NULL, `endDay` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, `metadata` TEXT NOT NULL, `sharedGroupId` TEXT DEFAULT NULL, `sharedWith` TEXT NOT NULL DEFAULT '[]', `isHiddenFromOthers` INTEGER NOT NULL DEFAULT 0, `sharedLifecycleId` TEXT DEFAULT NULL, `sharedStructureRevision` INTEGER NOT NULL DEFAULT 0, `recurrenceRevision` INTEGER NOT NULL DEFAULT 0, `recurrenceAnchorDay` TEXT DEFAULT NULL, `recurrenceWeekStart` INTEGER DEFAULT NULL, `recurrenceDayOfMonth` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))");
                // recurringId refers to a recurring row only by value. Unlike tasks and subtasks,
                // this table declares modifiedAt NOT NULL.
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `recurring_occurrences` (`id` TEXT NOT NULL, `recurringId` TEXT NOT NULL, `day` TEXT NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `isDetached` INTEGER NOT NULL, `detachedTask` TEXT, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `metadata` TEXT NOT NULL, `sharedGroupId` TEXT DEFAULT NULL, `sharedLifecycleId` TEXT DEFAULT NULL, `recurrenceRevision` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `recurring_subtask_occurrences` (`id` TEXT NOT NULL, `subtaskId` TEXT NOT NULL, `occurrenceId` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // offset and time are both nullable and have no DEFAULT, so a row may set either
                // one, both or neither.
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `alert` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `type` TEXT NOT NULL, `offset` INTEGER, `time` REAL, PRIMARY KEY(`id`))");
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `device` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the hash row under id 42.
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the row with id 42 instead of failing on the
                // duplicate key, so running createAllTables again still leaves one hash row at
                // that id.
                SqlUtil.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0f74179d7b4fe8597ee68b05b55f0e3')");
                break;
            // Any variant other than 0 lands here and builds the notification schema, which has
            // one table.
            default:
                // Every column except time is NOT NULL and none has a DEFAULT, so each insert must
                // supply all of them apart from time.
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `taskId` TEXT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, `day` TEXT NOT NULL, `offset` INTEGER NOT NULL, `time` TEXT, `triggerAtMillis` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SqlUtil.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same literal is the first string the variant 1 constructor passes to super.
                SqlUtil.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30f1cf3e38e7af426d185ea6b00f6226')");
                break;
        }
    }

    /**
     * Drops only the data tables of the selected schema. room_master_table is left in place, so
     * its hash row survives until a later createAllTables replaces it. IF EXISTS turns each
     * statement into a no-op for a table that is already gone, so a partly created schema can
     * still be dropped without error.
     */
    @Override
    public final void dropAllTables(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                // These seven names mirror the CREATE statements in createAllTables; a table added
                // there but not here would survive a drop.
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `tasks`");
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `subtasks`");
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `recurring`");
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `recurring_occurrences`");
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `recurring_subtask_occurrences`");
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `alert`");
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `events`");
                break;
            // The notification schema drops its single table.
            default:
                SqlUtil.execSql(connection, "DROP TABLE IF EXISTS `notifications`");
                break;
        }
    }

    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
        // Nothing to do for either schema.
    }

    /**
     * Passes the opened connection to the database object stored at construction. The cast is
     * chosen by variant, and both are set together in the constructors, so the cast matches the
     * stored object.
     */
    @Override
    public final void onOpen(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                ((StructuredDatabase_Impl) this.database).onDatabaseOpened(connection);
                break;
            // Every non-zero variant is treated as the notification database.
            default:
                ((StructuredNotificationsDatabase_Impl) this.database).onDatabaseOpened(connection);
                break;
        }
    }

    @Override
    public final void onPostMigrate(DatabaseConnection connection) {
        // Nothing to do for either schema.
    }

    /**
     * Both branches make the same call, so a newly created database of either schema gets its
     * connection prepared the same way.
     */
    @Override
    public final void onCreate(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                TypeArguments.prepareConnection(connection);
                break;
            default:
                TypeArguments.prepareConnection(connection);
                break;
        }
    }

    /**
     * Builds the expected definition of each table, reads the actual one through the connection,
     * and compares the two with equals, one table at a time in creation order. It returns at the
     * first mismatch, so the report names only that table and later tables are not read. Only when
     * every table matches does it return true with a null message.
     */
    @Override
    public final ValidationResult validateSchema(DatabaseConnection connection) {
        switch (this.variant) {
            case 0:
                // Keyed by column name. Each ColumnDefinition restates its CREATE clause: the
                // boolean is true where the column is NOT NULL, a 1 in the fourth slot marks the
                // primary-key column id, and the fifth slot holds the DEFAULT text, or null when
                // there is none.
                Map<String, ColumnDefinition> tasksColumnsMap = new LinkedHashMap<>();
                tasksColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                tasksColumnsMap.put("type", new ColumnDefinition("type", "INTEGER", true, 0, null, 1));
                tasksColumnsMap.put("title", new ColumnDefinition("title", "TEXT", true, 0, null, 1));
                tasksColumnsMap.put("symbol", new ColumnDefinition("symbol", "TEXT", true, 0, null, 1));
                tasksColumnsMap.put("isSymbolSet", new ColumnDefinition("isSymbolSet", "INTEGER", true, 0, null, 1));
                tasksColumnsMap.put("color", new ColumnDefinition("color", "TEXT", true, 0, null, 1));
                // start is declared DEFAULT 0, so its expected default is the string "0" rather
                // than a number.
                tasksColumnsMap.put("start", new ColumnDefinition("start", "REAL", true, 0, "0", 1));
                // timezone is declared DEFAULT NULL, which appears here as the text "NULL".
                // completedAt, further down, has no DEFAULT clause at all and gets a Java null
                // instead. The two forms are kept distinct so that each matches its own CREATE
                // clause.
                tasksColumnsMap.put("timezone", new ColumnDefinition("timezone", "TEXT", false, 0, "NULL", 1));
                tasksColumnsMap.put("duration", new ColumnDefinition("duration", "INTEGER", true, 0, null, 1));
                tasksColumnsMap.put("orderIndex", new ColumnDefinition("orderIndex", "INTEGER", false, 0, "NULL", 1));
                tasksColumnsMap.put("day", new ColumnDefinition("day", "TEXT", true, 0, null, 1));
                tasksColumnsMap.put("isInInbox", new ColumnDefinition("isInInbox", "INTEGER", true, 0, null, 1));
                tasksColumnsMap.put("isAllDay", new ColumnDefinition("isAllDay", "INTEGER", true, 0, null, 1));
                tasksColumnsMap.put("note", new ColumnDefinition("note", "TEXT", true, 0, null, 1));
                tasksColumnsMap.put("completedAt", new ColumnDefinition("completedAt", "TEXT", false, 0, null, 1));
                tasksColumnsMap.put("createdAt", new ColumnDefinition("createdAt", "TEXT", true, 0, null, 1));
                tasksColumnsMap.put("modifiedAt", new ColumnDefinition("modifiedAt", "TEXT", false, 0, null, 1));
                tasksColumnsMap.put("isDeleted", new ColumnDefinition("isDeleted", "INTEGER", true, 0, null, 1));
                tasksColumnsMap.put("energyLevel", new ColumnDefinition("energyLevel", "INTEGER", true, 0, "0", 1));
                tasksColumnsMap.put("lastUpdated", new ColumnDefinition("lastUpdated", "TEXT", false, 0, "NULL", 1));
                // An empty-string default keeps its SQL quotes, written as "''", just as
                // sharedWith keeps them in "'[]'".
                tasksColumnsMap.put("remoteRevision", new ColumnDefinition("remoteRevision", "TEXT", true, 0, "''", 1));
                tasksColumnsMap.put("localRevision", new ColumnDefinition("localRevision", "TEXT", true, 0, "''", 1));
                tasksColumnsMap.put("calendarDayIndex", new ColumnDefinition("calendarDayIndex", "INTEGER", false, 0, "NULL", 1));
                tasksColumnsMap.put("isReminderDetached", new ColumnDefinition("isReminderDetached", "INTEGER", true, 0, "0", 1));
                tasksColumnsMap.put("isHidden", new ColumnDefinition("isHidden", "INTEGER", true, 0, "0", 1));
                tasksColumnsMap.put("isHiddenFromOthers", new ColumnDefinition("isHiddenFromOthers", "INTEGER", true, 0, "0", 1));
                tasksColumnsMap.put("alertSound", new ColumnDefinition("alertSound", "TEXT", false, 0, "NULL", 1));
                tasksColumnsMap.put("metadata", new ColumnDefinition("metadata", "TEXT", true, 0, null, 1));
                tasksColumnsMap.put("sharedGroupId", new ColumnDefinition("sharedGroupId", "TEXT", false, 0, "NULL", 1));
                tasksColumnsMap.put("sharedWith", new ColumnDefinition("sharedWith", "TEXT", true, 0, "'[]'", 1));
                // The expected definition carries the table name, the column map and two empty
                // sets. Every table checked in this method uses that same shape.
                TableDefinition tasksSchema = new TableDefinition("tasks", tasksColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                // What the connection holds for tasks; the expected definition above is compared
                // against it.
                TableDefinition tasksExisting = MathUtils.readTableDefinition(connection, "tasks");
                if (!tasksSchema.equals(tasksExisting)) {
                    // The message names the table, then an entity class in parentheses, then the
                    // expected and found definitions in text form so they can be compared by eye.
                    // Every result built in this method passes 1 as the last argument.
                    return new ValidationResult(false, "tasks(com.obvanex.database.model.SingleTaskEntity).\n Expected:\n" + tasksSchema + "\n Found:\n" + tasksExisting, 1);
                }

                Map<String, ColumnDefinition> subtasksColumnsMap = new LinkedHashMap<>();
                subtasksColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                subtasksColumnsMap.put("taskId", new ColumnDefinition("taskId", "TEXT", true, 0, null, 1));
                subtasksColumnsMap.put("title", new ColumnDefinition("title", "TEXT", true, 0, null, 1));
                subtasksColumnsMap.put("orderIndex", new ColumnDefinition("orderIndex", "INTEGER", true, 0, null, 1));
                subtasksColumnsMap.put("createdAt", new ColumnDefinition("createdAt", "TEXT", true, 0, null, 1));
                subtasksColumnsMap.put("completedAt", new ColumnDefinition("completedAt", "TEXT", false, 0, null, 1));
                subtasksColumnsMap.put("modifiedAt", new ColumnDefinition("modifiedAt", "TEXT", false, 0, null, 1));
                subtasksColumnsMap.put("isDeleted", new ColumnDefinition("isDeleted", "INTEGER", true, 0, null, 1));
                // syncOrder is the only column of subtasks declared DEFAULT NULL, so only it gets
                // "NULL". The nullable completedAt and modifiedAt have no DEFAULT clause and get
                // null.
                subtasksColumnsMap.put("syncOrder", new ColumnDefinition("syncOrder", "INTEGER", false, 0, "NULL", 1));
                TableDefinition subtasksSchema = new TableDefinition("subtasks", subtasksColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition subtasksExisting = MathUtils.readTableDefinition(connection, "subtasks");
                if (!subtasksSchema.equals(subtasksExisting)) {
                    return new ValidationResult(false, "subtasks(com.obvanex.database.model.SubtaskEntity).\n Expected:\n" + subtasksSchema + "\n Found:\n" + subtasksExisting, 1);
                }

                Map<String, ColumnDefinition> recurringColumnsMap = new LinkedHashMap<>();
                recurringColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                recurringColumnsMap.put("type", new ColumnDefinition("type", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("title", new ColumnDefinition("title", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("symbol", new ColumnDefinition("symbol", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("isSymbolSet", new ColumnDefinition("isSymbolSet", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("color", new ColumnDefinition("color", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("start", new ColumnDefinition("start", "REAL", true, 0, "0", 1));
                recurringColumnsMap.put("timezone", new ColumnDefinition("timezone", "TEXT", false, 0, "NULL", 1));
                recurringColumnsMap.put("duration", new ColumnDefinition("duration", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("isAllDay", new ColumnDefinition("isAllDay", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("note", new ColumnDefinition("note", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("recurringType", new ColumnDefinition("recurringType", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("interval", new ColumnDefinition("interval", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("dayOfMonth", new ColumnDefinition("dayOfMonth", "INTEGER", true, 0, null, 1));
                // The seven weekday flags are each a NOT NULL INTEGER with no default, so every
                // recurring row has to set all seven.
                recurringColumnsMap.put("monday", new ColumnDefinition("monday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("tuesday", new ColumnDefinition("tuesday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("wednesday", new ColumnDefinition("wednesday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("thursday", new ColumnDefinition("thursday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("friday", new ColumnDefinition("friday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("saturday", new ColumnDefinition("saturday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("sunday", new ColumnDefinition("sunday", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("startDay", new ColumnDefinition("startDay", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("endDay", new ColumnDefinition("endDay", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("createdAt", new ColumnDefinition("createdAt", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("modifiedAt", new ColumnDefinition("modifiedAt", "TEXT", false, 0, null, 1));
                recurringColumnsMap.put("isDeleted", new ColumnDefinition("isDeleted", "INTEGER", true, 0, null, 1));
                recurringColumnsMap.put("energyLevel", new ColumnDefinition("energyLevel", "INTEGER", true, 0, "0", 1));
                recurringColumnsMap.put("lastUpdated", new ColumnDefinition("lastUpdated", "TEXT", false, 0, "NULL", 1));
                recurringColumnsMap.put("remoteRevision", new ColumnDefinition("remoteRevision", "TEXT", true, 0, "''", 1));
                recurringColumnsMap.put("localRevision", new ColumnDefinition("localRevision", "TEXT", true, 0, "''", 1));
                recurringColumnsMap.put("calendarDayIndex", new ColumnDefinition("calendarDayIndex", "INTEGER", false, 0, "NULL", 1));
                recurringColumnsMap.put("isReminderDetached", new ColumnDefinition("isReminderDetached", "INTEGER", true, 0, "0", 1));
                recurringColumnsMap.put("isHidden", new ColumnDefinition("isHidden", "INTEGER", true, 0, "0", 1));
                recurringColumnsMap.put("alertSound", new ColumnDefinition("alertSound", "TEXT", false, 0, "NULL", 1));
                recurringColumnsMap.put("metadata", new ColumnDefinition("metadata", "TEXT", true, 0, null, 1));
                recurringColumnsMap.put("sharedGroupId", new ColumnDefinition("sharedGroupId", "TEXT", false, 0, "NULL", 1));
                recurringColumnsMap.put("sharedWith", new ColumnDefinition("sharedWith", "TEXT", true, 0, "'[]'", 1));
                // The entries follow the column order of the recurring CREATE statement, which
                // places isHiddenFromOthers after sharedWith rather than after isHidden as in
                // tasks.
                recurringColumnsMap.put("isHiddenFromOthers", new ColumnDefinition("isHiddenFromOthers", "INTEGER", true, 0, "0", 1));
                recurringColumnsMap.put("sharedLifecycleId", new ColumnDefinition("sharedLifecycleId", "TEXT", false, 0, "NULL", 1));
                recurringColumnsMap.put("sharedStructureRevision", new ColumnDefinition("sharedStructureRevision", "INTEGER", true, 0, "0", 1));
                recurringColumnsMap.put("recurrenceRevision", new ColumnDefinition("recurrenceRevision", "INTEGER", true, 0, "0", 1));
                recurringColumnsMap.put("recurrenceAnchorDay", new ColumnDefinition("recurrenceAnchorDay", "TEXT", false, 0, "NULL", 1));
                recurringColumnsMap.put("recurrenceWeekStart", new ColumnDefinition("recurrenceWeekStart", "INTEGER", false, 0, "NULL", 1));
                recurringColumnsMap.put("recurrenceDayOfMonth", new ColumnDefinition("recurrenceDayOfMonth", "INTEGER", false, 0, "NULL", 1));
                // Unlike tasks, the recurring table also adds sharing-lifecycle and recurrence
                // columns, five with DEFAULT NULL and two with DEFAULT 0, all restated above.
                TableDefinition recurringSchema = new TableDefinition("recurring", recurringColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition recurringExisting = MathUtils.readTableDefinition(connection, "recurring");
                // A mismatch here stops validation before recurring_occurrences and the later
                // tables are read.
                if (!recurringSchema.equals(recurringExisting)) {
                    return new ValidationResult(false, "recurring(com.obvanex.database.model.RecurringTaskEntity).\n Expected:\n" + recurringSchema + "\n Found:\n" + recurringExisting, 1);
                }

                Map<String, ColumnDefinition> recurringOccurrencesColumnsMap = new LinkedHashMap<>();
                recurringOccurrencesColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                recurringOccurrencesColumnsMap.put("recurringId", new ColumnDefinition("recurringId", "TEXT", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("day", new ColumnDefinition("day", "TEXT", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("orderIndex", new ColumnDefinition("orderIndex", "INTEGER", false, 0, "NULL", 1));
                recurringOccurrencesColumnsMap.put("isDetached", new ColumnDefinition("isDetached", "INTEGER", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("detachedTask", new ColumnDefinition("detachedTask", "TEXT", false, 0, null, 1));
                recurringOccurrencesColumnsMap.put("createdAt", new ColumnDefinition("createdAt", "TEXT", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("completedAt", new ColumnDefinition("completedAt", "TEXT", false, 0, null, 1));
                // modifiedAt is required here (true), matching its NOT NULL in the CREATE
                // statement. In tasks, subtasks and recurring the same column is nullable, while
                // recurring_subtask_occurrences below requires it too.
                recurringOccurrencesColumnsMap.put("modifiedAt", new ColumnDefinition("modifiedAt", "TEXT", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("isDeleted", new ColumnDefinition("isDeleted", "INTEGER", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("remoteRevision", new ColumnDefinition("remoteRevision", "TEXT", true, 0, "''", 1));
                recurringOccurrencesColumnsMap.put("localRevision", new ColumnDefinition("localRevision", "TEXT", true, 0, "''", 1));
                recurringOccurrencesColumnsMap.put("metadata", new ColumnDefinition("metadata", "TEXT", true, 0, null, 1));
                recurringOccurrencesColumnsMap.put("sharedGroupId", new ColumnDefinition("sharedGroupId", "TEXT", false, 0, "NULL", 1));
                recurringOccurrencesColumnsMap.put("sharedLifecycleId", new ColumnDefinition("sharedLifecycleId", "TEXT", false, 0, "NULL", 1));
                recurringOccurrencesColumnsMap.put("recurrenceRevision", new ColumnDefinition("recurrenceRevision", "INTEGER", true, 0, "0", 1));
                TableDefinition recurringOccurrencesSchema = new TableDefinition("recurring_occurrences", recurringOccurrencesColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition recurringOccurrencesExisting = MathUtils.readTableDefinition(connection, "recurring_occurrences");
                if (!recurringOccurrencesSchema.equals(recurringOccurrencesExisting)) {
                    return new ValidationResult(false, "recurring_occurrences(com.obvanex.database.model.RecurringOccurrenceEntity).\n Expected:\n" + recurringOccurrencesSchema + "\n Found:\n" + recurringOccurrencesExisting, 1);
                }

                // This table has no DEFAULT clauses, so every fifth argument is null. Only
                // completedAt is nullable.
                Map<String, ColumnDefinition> recurringSubtaskOccurrencesColumnsMap = new LinkedHashMap<>();
                recurringSubtaskOccurrencesColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                recurringSubtaskOccurrencesColumnsMap.put("subtaskId", new ColumnDefinition("subtaskId", "TEXT", true, 0, null, 1));
                recurringSubtaskOccurrencesColumnsMap.put("occurrenceId", new ColumnDefinition("occurrenceId", "TEXT", true, 0, null, 1));
                recurringSubtaskOccurrencesColumnsMap.put("completedAt", new ColumnDefinition("completedAt", "TEXT", false, 0, null, 1));
                recurringSubtaskOccurrencesColumnsMap.put("createdAt", new ColumnDefinition("createdAt", "TEXT", true, 0, null, 1));
                recurringSubtaskOccurrencesColumnsMap.put("modifiedAt", new ColumnDefinition("modifiedAt", "TEXT", true, 0, null, 1));
                recurringSubtaskOccurrencesColumnsMap.put("isDeleted", new ColumnDefinition("isDeleted", "INTEGER", true, 0, null, 1));
                TableDefinition recurringSubtaskOccurrencesSchema = new TableDefinition("recurring_subtask_occurrences", recurringSubtaskOccurrencesColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition recurringSubtaskOccurrencesExisting = MathUtils.readTableDefinition(connection, "recurring_subtask_occurrences");
                if (!recurringSubtaskOccurrencesSchema.equals(recurringSubtaskOccurrencesExisting)) {
                    return new ValidationResult(false, "recurring_subtask_occurrences(com.obvanex.database.model.RecurringSubtaskOccurrenceEntity).\n Expected:\n" + recurringSubtaskOccurrencesSchema + "\n Found:\n" + recurringSubtaskOccurrencesExisting, 1);
                }

                Map<String, ColumnDefinition> alertColumnsMap = new LinkedHashMap<>();
                alertColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                alertColumnsMap.put("taskId", new ColumnDefinition("taskId", "TEXT", true, 0, null, 1));
                alertColumnsMap.put("type", new ColumnDefinition("type", "TEXT", true, 0, null, 1));
                // offset and time are nullable without a DEFAULT, so both get false and a null
                // default.
                alertColumnsMap.put("offset", new ColumnDefinition("offset", "INTEGER", false, 0, null, 1));
                alertColumnsMap.put("time", new ColumnDefinition("time", "REAL", false, 0, null, 1));
                TableDefinition alertSchema = new TableDefinition("alert", alertColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition alertExisting = MathUtils.readTableDefinition(connection, "alert");
                if (!alertSchema.equals(alertExisting)) {
                    return new ValidationResult(false, "alert(com.obvanex.database.model.AlertEntity).\n Expected:\n" + alertSchema + "\n Found:\n" + alertExisting, 1);
                }

                // events consists of four NOT NULL TEXT columns, with id as the primary key and no
                // defaults.
                Map<String, ColumnDefinition> eventsColumnsMap = new LinkedHashMap<>();
                eventsColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                eventsColumnsMap.put("taskId", new ColumnDefinition("taskId", "TEXT", true, 0, null, 1));
                eventsColumnsMap.put("device", new ColumnDefinition("device", "TEXT", true, 0, null, 1));
                eventsColumnsMap.put("source", new ColumnDefinition("source", "TEXT", true, 0, null, 1));
                TableDefinition eventsSchema = new TableDefinition("events", eventsColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition eventsExisting = MathUtils.readTableDefinition(connection, "events");
                if (!eventsSchema.equals(eventsExisting)) {
                    return new ValidationResult(false, "events(com.obvanex.database.model.EventEntity).\n Expected:\n" + eventsSchema + "\n Found:\n" + eventsExisting, 1);
                }

                // Reached only after all seven tables of the task schema matched. The message is
                // null because there is nothing to report.
                return new ValidationResult(true, null, 1);

            // Any variant other than 0 validates only the notifications table.
            default:
                Map<String, ColumnDefinition> notificationsColumnsMap = new LinkedHashMap<>();
                notificationsColumnsMap.put("id", new ColumnDefinition("id", "TEXT", true, 1, null, 1));
                notificationsColumnsMap.put("type", new ColumnDefinition("type", "TEXT", true, 0, null, 1));
                notificationsColumnsMap.put("taskId", new ColumnDefinition("taskId", "TEXT", true, 0, null, 1));
                notificationsColumnsMap.put("name", new ColumnDefinition("name", "TEXT", true, 0, null, 1));
                notificationsColumnsMap.put("content", new ColumnDefinition("content", "TEXT", true, 0, null, 1));
                notificationsColumnsMap.put("day", new ColumnDefinition("day", "TEXT", true, 0, null, 1));
                // offset is NOT NULL here, unlike the nullable offset of the alert table in the
                // task schema. time is the only optional column in this table.
                notificationsColumnsMap.put("offset", new ColumnDefinition("offset", "INTEGER", true, 0, null, 1));
                notificationsColumnsMap.put("time", new ColumnDefinition("time", "TEXT", false, 0, null, 1));
                notificationsColumnsMap.put("triggerAtMillis", new ColumnDefinition("triggerAtMillis", "INTEGER", true, 0, null, 1));
                notificationsColumnsMap.put("status", new ColumnDefinition("status", "TEXT", true, 0, null, 1));
                TableDefinition notificationsSchema = new TableDefinition("notifications", notificationsColumnsMap, new LinkedHashSet(), new LinkedHashSet());
                TableDefinition notificationsExisting = MathUtils.readTableDefinition(connection, "notifications");
                // The message follows the same format as the task schema's reports, naming the
                // notifications table and the entity class.
                if (!notificationsSchema.equals(notificationsExisting)) {
                    return new ValidationResult(false, "notifications(com.obvanex.core.notifications.storage.NotificationEntity).\n Expected:\n" + notificationsSchema + "\n Found:\n" + notificationsExisting, 1);
                }

                // One matching table is enough for the notification schema to pass.
                return new ValidationResult(true, null, 1);
        }
    }
}
