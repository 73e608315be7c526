/*
 * Runs Room's create, open, migrate and validate hooks for two separate SQLite databases from one
 * class. The constructor that is called fixes an integer variant, and every override switches on
 * it. Variant 0 handles the nine task, subtask, recurrence, alert, event, intent and lineage
 * tables, and any other value handles the single notifications table. createAllTables writes the
 * DDL and stamps room_master_table with the identity hash the constructor gave the superclass,
 * while onValidateSchema rebuilds each expected TableInfo and compares it with what the live
 * connection reports. The CREATE statements and the expected columns must change together, or a
 * freshly created database fails its own check.
 */
package unnamed;

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl;
import com.obvanex.database.StructuredDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each instance serves exactly one database, and both fields are fixed at construction, so no
 * state changes between calls.
 */
public final class StructuredSchemaDelegate extends RoomOpenDelegate {
    /**
     * Held as the common RoomDatabase type; onOpen casts it back to the concrete class the variant
     * implies, and that cast holds because each constructor assigns the variant and the matching
     * database type together.
     */
    public final RoomDatabase database;
    /**
     * Branch selector for every override: 0 selects the task schema, and each switch sends any
     * other value, which the constructors only ever set to 1, to the notifications branch.
     */
    public final int variant;

    /**
     * Task-schema delegate at schema version 25; the first hash passed to super is the same
     * literal createAllTables writes into room_master_table for variant 0.
     */
    public StructuredSchemaDelegate(StructuredDatabase_Impl database) {
        // Room compares the hash stored in room_master_table with this value when the database
        // opens, so a schema change means updating this literal and the insert in createAllTables
        // together.
        super(25, "fc10c3e055113b1ac97841ad6525f4fb", "e4ca2bdd9a4a8c71638c53c79818be92");
        this.variant = 0;
        this.database = database;
    }

    /**
     * Notifications delegate at schema version 1; its first hash is paired with the literal
     * inserted by the default branch of createAllTables in the same way.
     */
    public StructuredSchemaDelegate(StructuredNotificationsDatabase_Impl database) {
        super(1, "30f1cf3e38e7af426d185ea6b00f6226", "927b85f92b1d6d35ec0d6f27ecfae630");
        this.variant = 1;
        this.database = database;
    }

    /**
     * The shared task intents and the recurring lineage with their indices (version 25's tables
     * that version 24 lacks): created with the schema, and by the step from 24 (FlingConfig).
     */
    public static void createSharingTables(SQLiteConnection connection) {
        // Nullability and DEFAULT clauses here are checked column by column in
        // validateStructuredSchema: targetUserIds, declared NOT NULL DEFAULT '[]', must meet an
        // expected column marked not-null with the quoted default '[]', so editing only one side
        // makes validation fail. IF NOT EXISTS lets this run on a database that already has the
        // table without raising an error.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shared_task_intents` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `taskId` TEXT, `verb` TEXT NOT NULL, `targetUserIds` TEXT NOT NULL DEFAULT '[]', `createdAt` TEXT NOT NULL, `status` TEXT NOT NULL, `outcomeReason` TEXT DEFAULT NULL, `outcomeUserIds` TEXT NOT NULL DEFAULT '[]', `localRevision` TEXT NOT NULL, `remoteRevision` TEXT DEFAULT NULL, `sequence` INTEGER DEFAULT NULL, `deferredOrder` INTEGER DEFAULT NULL, `receivedAt` TEXT DEFAULT NULL, `isDeleted` INTEGER NOT NULL DEFAULT 0, `outcomeAcknowledged` INTEGER NOT NULL DEFAULT 0, `recurringId` TEXT DEFAULT NULL, `scope` TEXT DEFAULT NULL, `occurrenceDay` TEXT DEFAULT NULL, `request` TEXT DEFAULT NULL, `resultId` TEXT DEFAULT NULL, `outcomeTaskId` TEXT DEFAULT NULL, `outcomeRecurringId` TEXT DEFAULT NULL, `targetIntentId` TEXT DEFAULT NULL, `edits` TEXT DEFAULT NULL, `resultTaskId` TEXT DEFAULT NULL, `resultRecurringId` TEXT DEFAULT NULL, `resultSubtaskIds` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
        // The four index names, each over a single column, must equal the Index entries built for
        // shared_task_intents during validation, since a renamed index makes the compared index
        // sets differ.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_shared_task_intents_taskId` ON `shared_task_intents` (`taskId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_shared_task_intents_recurringId` ON `shared_task_intents` (`recurringId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_shared_task_intents_userId` ON `shared_task_intents` (`userId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_shared_task_intents_targetIntentId` ON `shared_task_intents` (`targetIntentId`)");
        // recurring_lineage declares no DEFAULT clauses, so every expected column for it in
        // validation carries a null default, and the columns without NOT NULL are exactly the ones
        // validation marks nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recurring_lineage` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `kind` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `sourceLifecycleId` TEXT, `sourceRecurrenceRevision` INTEGER, `targetId` TEXT NOT NULL, `targetLifecycleId` TEXT, `day` TEXT NOT NULL, `subtaskIdMap` TEXT NOT NULL, `receivedAt` TEXT, PRIMARY KEY(`id`))");
        // Only sourceId is indexed, and validation expects exactly this one index on
        // recurring_lineage.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_recurring_lineage_sourceId` ON `recurring_lineage` (`sourceId`)");
    }

    /**
     * Builds the whole current schema on an empty database in one pass, with no migration steps
     * involved. Every statement uses IF NOT EXISTS, so a table that is already present is left
     * untouched instead of causing an error.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Variant 0 gets seven tables written inline plus two from createSharingTables, nine in
        // all; any other variant gets only notifications.
        switch (this.variant) {
            case 0:
                // tasks declares no indices or foreign keys, which is why its expected TableInfo
                // uses empty sets; start is REAL with DEFAULT 0, which validation expects back as
                // the default string 0.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tasks` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `start` REAL NOT NULL DEFAULT 0, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `day` TEXT NOT NULL, `isInInbox` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `isHiddenFromOthers` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, `metadata` TEXT NOT NULL, `sharedGroupId` TEXT DEFAULT NULL, `sharedWith` TEXT NOT NULL DEFAULT '[]', `serverBaseline` TEXT DEFAULT NULL, `serverReceivedAt` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
                // taskId here is a plain NOT NULL column with no FOREIGN KEY clause or index,
                // matching the empty sets used when subtasks is validated.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subtasks` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `title` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `syncOrder` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))");
                // recurring shares most of its columns with tasks but lists them in its own order
                // and adds the weekday flags and recurrence fields; order does not matter to
                // validation because the expected columns are held in a map keyed by name.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recurring` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `symbol` TEXT NOT NULL, `isSymbolSet` INTEGER NOT NULL, `color` TEXT NOT NULL, `start` REAL NOT NULL DEFAULT 0, `timezone` TEXT DEFAULT NULL, `duration` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `note` TEXT NOT NULL, `recurringType` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `dayOfMonth` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `startDay` TEXT NOT NULL, `endDay` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT, `isDeleted` INTEGER NOT NULL, `energyLevel` INTEGER NOT NULL DEFAULT 0, `lastUpdated` TEXT DEFAULT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `calendarDayIndex` INTEGER DEFAULT NULL, `isReminderDetached` INTEGER NOT NULL DEFAULT 0, `isHidden` INTEGER NOT NULL DEFAULT 0, `alertSound` TEXT DEFAULT NULL, `metadata` TEXT NOT NULL, `sharedGroupId` TEXT DEFAULT NULL, `sharedWith` TEXT NOT NULL DEFAULT '[]', `isHiddenFromOthers` INTEGER NOT NULL DEFAULT 0, `sharedLifecycleId` TEXT DEFAULT NULL, `sharedStructureRevision` INTEGER NOT NULL DEFAULT 0, `recurrenceRevision` INTEGER NOT NULL DEFAULT 0, `recurrenceAnchorDay` TEXT DEFAULT NULL, `recurrenceWeekStart` INTEGER DEFAULT NULL, `recurrenceDayOfMonth` INTEGER DEFAULT NULL, `serverReceivedAt` TEXT DEFAULT NULL, `serverBaseline` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
                // modifiedAt is NOT NULL here, although it is nullable in tasks and subtasks, and
                // the expected column for recurring_occurrences mirrors that with notNull true.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recurring_occurrences` (`id` TEXT NOT NULL, `recurringId` TEXT NOT NULL, `day` TEXT NOT NULL, `orderIndex` INTEGER DEFAULT NULL, `isDetached` INTEGER NOT NULL, `detachedTask` TEXT, `createdAt` TEXT NOT NULL, `completedAt` TEXT, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `remoteRevision` TEXT NOT NULL DEFAULT '', `localRevision` TEXT NOT NULL DEFAULT '', `metadata` TEXT NOT NULL, `sharedGroupId` TEXT DEFAULT NULL, `sharedLifecycleId` TEXT DEFAULT NULL, `recurrenceRevision` INTEGER NOT NULL DEFAULT 0, `serverReceivedAt` TEXT DEFAULT NULL, `serverBaseline` TEXT DEFAULT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recurring_subtask_occurrences` (`id` TEXT NOT NULL, `subtaskId` TEXT NOT NULL, `occurrenceId` TEXT NOT NULL, `completedAt` TEXT, `createdAt` TEXT NOT NULL, `modifiedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // In alert, offset (INTEGER) and time (REAL) are both nullable, so a row may carry
                // either, both or neither.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `alert` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `type` TEXT NOT NULL, `offset` INTEGER, `time` REAL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `device` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Creates the two sharing tables and their five indices through the shared helper,
                // so the fresh-create path produces exactly the DDL the helper defines.
                createSharingTables(connection);
                // Room's bookkeeping table holds a single row with id 42 that stores the schema
                // identity hash, which Room reads on open to detect a database built from another
                // schema.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps that row single on repeated runs; the literal must equal
                // the first hash the task constructor passes to super.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc10c3e055113b1ac97841ad6525f4fb')");
                break;
            default:
                // notifications has no indices and no defaults; time is its only nullable column,
                // matching the single expected column with notNull false in onValidateSchema.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `taskId` TEXT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, `day` TEXT NOT NULL, `offset` INTEGER NOT NULL, `time` TEXT, `triggerAtMillis` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stamped here equals the first hash the notifications constructor passes
                // to super.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30f1cf3e38e7af426d185ea6b00f6226')");
                break;
        }
    }

    /**
     * Removes only the entity tables and leaves room_master_table in place. SQLite drops a table's
     * indices along with it, so the five indices from createSharingTables need no statements of
     * their own, and IF EXISTS lets this run on a partly built database.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        switch(this.variant) {
            case 0:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tasks`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subtasks`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recurring`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recurring_occurrences`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recurring_subtask_occurrences`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `alert`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `events`");
                // The two sharing tables are dropped here by name, so any table added to
                // createSharingTables also needs its own DROP line in this branch.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shared_task_intents`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recurring_lineage`");
                break;
            default:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notifications`");
                break;
        }
    }

    /**
     * Room calls this after createAllTables on a new database; neither variant seeds any rows.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
        // Nothing to do for either database.
    }

    /**
     * Passes the open connection to the concrete database class that matches the variant, so that
     * class can run its own open-time work.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        switch(this.variant) {
            case 0:
                ((StructuredDatabase_Impl)database).onDatabaseOpened(connection);
                break;
            default:
                ((StructuredNotificationsDatabase_Impl)database).onDatabaseOpened(connection);
                break;
        }
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        // Nothing to do for either database.
    }

    /**
     * Runs before any migration step; both branches make the same call, which removes Room's FTS
     * content-sync triggers from the connection.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        switch(this.variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(connection);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
                break;
        }
    }

    /**
     * Routes variant 0 to validateStructuredSchema and checks the notifications table inline for
     * any other variant. Each check builds the TableInfo the entity expects, reads the live one
     * and compares the two; a false result carries both renderings in its message.
     */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        switch (this.variant) {
            case 0:
                return validateStructuredSchema(connection);
            default:
                // The expected columns sit in a LinkedHashMap keyed by column name; map equality
                // ignores insertion order, so this order need not follow the CREATE statement.
                Map notificationColumns = new LinkedHashMap();
                // Arguments are column name, declared type, not-null flag, primary-key position
                // and default: id is the only key column, at position 1, every other column uses
                // 0, and a null default means the DDL has no DEFAULT clause.
                notificationColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                notificationColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                notificationColumns.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
                notificationColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                notificationColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                notificationColumns.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
                notificationColumns.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, 1));
                // time is the one column with notNull false, matching the TEXT declaration without
                // NOT NULL in the create statement.
                notificationColumns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                notificationColumns.put("triggerAtMillis", new TableInfo.Column("triggerAtMillis", "INTEGER", true, 0, null, 1));
                notificationColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                // Both sets are empty because the notifications DDL declares neither foreign keys
                // nor indices.
                TableInfo _info0 = new TableInfo("notifications", notificationColumns, new LinkedHashSet(), new LinkedHashSet());
                // Reads the live table's columns, foreign keys and indices from the connection; a
                // table that does not exist reads back without columns and so fails the
                // comparison.
                TableInfo tableInfo0 = TableInfo.Companion.read(connection, "notifications");
                if (!_info0.equals(tableInfo0)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions one after the other, so the differing attribute shows
                    // up by comparing the two.
                    return new ValidationResult(false, "notifications(com.obvanex.core.notifications.storage.NotificationEntity).\n Expected:\n" + _info0 + "\n Found:\n" + tableInfo0);
                }
                // Reached only when the single notifications table matches.
                return new ValidationResult(true, null);
        }
    }

    /**
     * Checks the nine task-schema tables in creation order and returns at the first mismatch, so a
     * failure report names one table and the tables after it go unchecked in that call. A fully
     * matching schema falls through to the success result at the end. Each table follows the same
     * pattern of building the expected map and sets, reading the live table and comparing.
     */
    private final ValidationResult validateStructuredSchema(SQLiteConnection connection) {
        Map taskColumns = new LinkedHashMap();
        taskColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        taskColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        taskColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        taskColumns.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        taskColumns.put("isSymbolSet", new TableInfo.Column("isSymbolSet", "INTEGER", true, 0, null, 1));
        taskColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        // DEFAULT 0 in the DDL appears as the string 0; columns declared DEFAULT NULL, such as
        // timezone, expect the string NULL, while columns with no DEFAULT, such as completedAt,
        // expect a null default.
        taskColumns.put("start", new TableInfo.Column("start", "REAL", true, 0, "0", 1));
        taskColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, "NULL", 1));
        taskColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        taskColumns.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", false, 0, "NULL", 1));
        taskColumns.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
        taskColumns.put("isInInbox", new TableInfo.Column("isInInbox", "INTEGER", true, 0, null, 1));
        taskColumns.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, 1));
        taskColumns.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        taskColumns.put("completedAt", new TableInfo.Column("completedAt", "TEXT", false, 0, null, 1));
        taskColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        taskColumns.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, 1));
        taskColumns.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        taskColumns.put("energyLevel", new TableInfo.Column("energyLevel", "INTEGER", true, 0, "0", 1));
        taskColumns.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, "NULL", 1));
        // DEFAULT '' in the DDL is expected as the two-character string '' with its quotes kept.
        taskColumns.put("remoteRevision", new TableInfo.Column("remoteRevision", "TEXT", true, 0, "''", 1));
        taskColumns.put("localRevision", new TableInfo.Column("localRevision", "TEXT", true, 0, "''", 1));
        taskColumns.put("calendarDayIndex", new TableInfo.Column("calendarDayIndex", "INTEGER", false, 0, "NULL", 1));
        taskColumns.put("isReminderDetached", new TableInfo.Column("isReminderDetached", "INTEGER", true, 0, "0", 1));
        taskColumns.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "0", 1));
        taskColumns.put("isHiddenFromOthers", new TableInfo.Column("isHiddenFromOthers", "INTEGER", true, 0, "0", 1));
        taskColumns.put("alertSound", new TableInfo.Column("alertSound", "TEXT", false, 0, "NULL", 1));
        taskColumns.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, 1));
        taskColumns.put("sharedGroupId", new TableInfo.Column("sharedGroupId", "TEXT", false, 0, "NULL", 1));
        // sharedWith keeps its quotes too: DEFAULT '[]' in the DDL is expected as the four
        // characters '[]'.
        taskColumns.put("sharedWith", new TableInfo.Column("sharedWith", "TEXT", true, 0, "'[]'", 1));
        taskColumns.put("serverBaseline", new TableInfo.Column("serverBaseline", "TEXT", false, 0, "NULL", 1));
        taskColumns.put("serverReceivedAt", new TableInfo.Column("serverReceivedAt", "TEXT", false, 0, "NULL", 1));
        // No foreign keys or indices are declared for tasks, so both sets are empty.
        TableInfo _info = new TableInfo("tasks", taskColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo = TableInfo.Companion.read(connection, "tasks");
        // A mismatch here ends validation at once, and subtasks and the tables after it are not
        // read.
        if (!_info.equals(tableInfo)) {
            return new ValidationResult(false, "tasks(com.obvanex.database.model.SingleTaskEntity).\n Expected:\n" + _info + "\n Found:\n" + tableInfo);
        }
        Map subtaskColumns = new LinkedHashMap();
        subtaskColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        subtaskColumns.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        subtaskColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // orderIndex is NOT NULL without default in subtasks, but nullable with DEFAULT NULL in
        // tasks and recurring_occurrences; each table's expectation follows its own DDL.
        subtaskColumns.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
        subtaskColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        subtaskColumns.put("completedAt", new TableInfo.Column("completedAt", "TEXT", false, 0, null, 1));
        subtaskColumns.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, 1));
        subtaskColumns.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        // syncOrder is the only subtasks column with a DEFAULT clause, and therefore the only one
        // here with a non-null expected default.
        subtaskColumns.put("syncOrder", new TableInfo.Column("syncOrder", "INTEGER", false, 0, "NULL", 1));
        TableInfo _info2 = new TableInfo("subtasks", subtaskColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo2 = TableInfo.Companion.read(connection, "subtasks");
        if (!_info2.equals(tableInfo2)) {
            return new ValidationResult(false, "subtasks(com.obvanex.database.model.SubtaskEntity).\n Expected:\n" + _info2 + "\n Found:\n" + tableInfo2);
        }
        // The expected recurring columns are listed in the same order as its DDL, though that
        // order plays no part in the comparison.
        Map recurringColumns = new LinkedHashMap();
        recurringColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        recurringColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        recurringColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        recurringColumns.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        recurringColumns.put("isSymbolSet", new TableInfo.Column("isSymbolSet", "INTEGER", true, 0, null, 1));
        recurringColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        recurringColumns.put("start", new TableInfo.Column("start", "REAL", true, 0, "0", 1));
        recurringColumns.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, "NULL", 1));
        recurringColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        recurringColumns.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, 1));
        recurringColumns.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        recurringColumns.put("recurringType", new TableInfo.Column("recurringType", "INTEGER", true, 0, null, 1));
        recurringColumns.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
        recurringColumns.put("dayOfMonth", new TableInfo.Column("dayOfMonth", "INTEGER", true, 0, null, 1));
        // The seven weekday columns are each INTEGER NOT NULL without a default, so an insert into
        // recurring must supply all seven.
        recurringColumns.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, 1));
        recurringColumns.put("startDay", new TableInfo.Column("startDay", "TEXT", true, 0, null, 1));
        recurringColumns.put("endDay", new TableInfo.Column("endDay", "TEXT", true, 0, null, 1));
        recurringColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        recurringColumns.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, 1));
        recurringColumns.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        recurringColumns.put("energyLevel", new TableInfo.Column("energyLevel", "INTEGER", true, 0, "0", 1));
        recurringColumns.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, "NULL", 1));
        recurringColumns.put("remoteRevision", new TableInfo.Column("remoteRevision", "TEXT", true, 0, "''", 1));
        recurringColumns.put("localRevision", new TableInfo.Column("localRevision", "TEXT", true, 0, "''", 1));
        recurringColumns.put("calendarDayIndex", new TableInfo.Column("calendarDayIndex", "INTEGER", false, 0, "NULL", 1));
        recurringColumns.put("isReminderDetached", new TableInfo.Column("isReminderDetached", "INTEGER", true, 0, "0", 1));
        recurringColumns.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "0", 1));
        recurringColumns.put("alertSound", new TableInfo.Column("alertSound", "TEXT", false, 0, "NULL", 1));
        recurringColumns.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, 1));
        recurringColumns.put("sharedGroupId", new TableInfo.Column("sharedGroupId", "TEXT", false, 0, "NULL", 1));
        recurringColumns.put("sharedWith", new TableInfo.Column("sharedWith", "TEXT", true, 0, "'[]'", 1));
        recurringColumns.put("isHiddenFromOthers", new TableInfo.Column("isHiddenFromOthers", "INTEGER", true, 0, "0", 1));
        recurringColumns.put("sharedLifecycleId", new TableInfo.Column("sharedLifecycleId", "TEXT", false, 0, "NULL", 1));
        // sharedStructureRevision and recurrenceRevision are NOT NULL with DEFAULT 0, so an insert
        // that omits them stores 0 rather than failing.
        recurringColumns.put("sharedStructureRevision", new TableInfo.Column("sharedStructureRevision", "INTEGER", true, 0, "0", 1));
        recurringColumns.put("recurrenceRevision", new TableInfo.Column("recurrenceRevision", "INTEGER", true, 0, "0", 1));
        recurringColumns.put("recurrenceAnchorDay", new TableInfo.Column("recurrenceAnchorDay", "TEXT", false, 0, "NULL", 1));
        recurringColumns.put("recurrenceWeekStart", new TableInfo.Column("recurrenceWeekStart", "INTEGER", false, 0, "NULL", 1));
        recurringColumns.put("recurrenceDayOfMonth", new TableInfo.Column("recurrenceDayOfMonth", "INTEGER", false, 0, "NULL", 1));
        recurringColumns.put("serverReceivedAt", new TableInfo.Column("serverReceivedAt", "TEXT", false, 0, "NULL", 1));
        recurringColumns.put("serverBaseline", new TableInfo.Column("serverBaseline", "TEXT", false, 0, "NULL", 1));
        TableInfo _info3 = new TableInfo("recurring", recurringColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo3 = TableInfo.Companion.read(connection, "recurring");
        if (!_info3.equals(tableInfo3)) {
            return new ValidationResult(false, "recurring(com.obvanex.database.model.RecurringTaskEntity).\n Expected:\n" + _info3 + "\n Found:\n" + tableInfo3);
        }
        // In recurring_occurrences, detachedTask is nullable with no DEFAULT and so expects a null
        // default, whereas orderIndex has DEFAULT NULL and expects the string NULL.
        Map occurrenceColumns = new LinkedHashMap();
        occurrenceColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        occurrenceColumns.put("recurringId", new TableInfo.Column("recurringId", "TEXT", true, 0, null, 1));
        occurrenceColumns.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
        occurrenceColumns.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", false, 0, "NULL", 1));
        occurrenceColumns.put("isDetached", new TableInfo.Column("isDetached", "INTEGER", true, 0, null, 1));
        occurrenceColumns.put("detachedTask", new TableInfo.Column("detachedTask", "TEXT", false, 0, null, 1));
        occurrenceColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        occurrenceColumns.put("completedAt", new TableInfo.Column("completedAt", "TEXT", false, 0, null, 1));
        occurrenceColumns.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", true, 0, null, 1));
        occurrenceColumns.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        occurrenceColumns.put("remoteRevision", new TableInfo.Column("remoteRevision", "TEXT", true, 0, "''", 1));
        occurrenceColumns.put("localRevision", new TableInfo.Column("localRevision", "TEXT", true, 0, "''", 1));
        occurrenceColumns.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, 1));
        occurrenceColumns.put("sharedGroupId", new TableInfo.Column("sharedGroupId", "TEXT", false, 0, "NULL", 1));
        occurrenceColumns.put("sharedLifecycleId", new TableInfo.Column("sharedLifecycleId", "TEXT", false, 0, "NULL", 1));
        occurrenceColumns.put("recurrenceRevision", new TableInfo.Column("recurrenceRevision", "INTEGER", true, 0, "0", 1));
        occurrenceColumns.put("serverReceivedAt", new TableInfo.Column("serverReceivedAt", "TEXT", false, 0, "NULL", 1));
        occurrenceColumns.put("serverBaseline", new TableInfo.Column("serverBaseline", "TEXT", false, 0, "NULL", 1));
        TableInfo _info4 = new TableInfo("recurring_occurrences", occurrenceColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo4 = TableInfo.Companion.read(connection, "recurring_occurrences");
        if (!_info4.equals(tableInfo4)) {
            return new ValidationResult(false, "recurring_occurrences(com.obvanex.database.model.RecurringOccurrenceEntity).\n Expected:\n" + _info4 + "\n Found:\n" + tableInfo4);
        }
        // recurring_subtask_occurrences has no defaults; subtaskId and occurrenceId are plain
        // not-null TEXT columns with no foreign keys or indices.
        Map subtaskOccurrenceColumns = new LinkedHashMap();
        subtaskOccurrenceColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        subtaskOccurrenceColumns.put("subtaskId", new TableInfo.Column("subtaskId", "TEXT", true, 0, null, 1));
        subtaskOccurrenceColumns.put("occurrenceId", new TableInfo.Column("occurrenceId", "TEXT", true, 0, null, 1));
        subtaskOccurrenceColumns.put("completedAt", new TableInfo.Column("completedAt", "TEXT", false, 0, null, 1));
        subtaskOccurrenceColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        subtaskOccurrenceColumns.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", true, 0, null, 1));
        subtaskOccurrenceColumns.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        TableInfo _info5 = new TableInfo("recurring_subtask_occurrences", subtaskOccurrenceColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo5 = TableInfo.Companion.read(connection, "recurring_subtask_occurrences");
        if (!_info5.equals(tableInfo5)) {
            return new ValidationResult(false, "recurring_subtask_occurrences(com.obvanex.database.model.RecurringSubtaskOccurrenceEntity).\n Expected:\n" + _info5 + "\n Found:\n" + tableInfo5);
        }
        // alert expects offset as INTEGER and time as REAL, both nullable, matching its create
        // statement.
        Map alertColumns = new LinkedHashMap();
        alertColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        alertColumns.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        alertColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        alertColumns.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0, null, 1));
        alertColumns.put("time", new TableInfo.Column("time", "REAL", false, 0, null, 1));
        TableInfo _info6 = new TableInfo("alert", alertColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo6 = TableInfo.Companion.read(connection, "alert");
        if (!_info6.equals(tableInfo6)) {
            return new ValidationResult(false, "alert(com.obvanex.database.model.AlertEntity).\n Expected:\n" + _info6 + "\n Found:\n" + tableInfo6);
        }
        // events expects four not-null TEXT columns with no defaults, id being the key.
        Map eventColumns = new LinkedHashMap();
        eventColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        eventColumns.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        eventColumns.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, 1));
        eventColumns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        TableInfo _info7 = new TableInfo("events", eventColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfo7 = TableInfo.Companion.read(connection, "events");
        if (!_info7.equals(tableInfo7)) {
            return new ValidationResult(false, "events(com.obvanex.database.model.EventEntity).\n Expected:\n" + _info7 + "\n Found:\n" + tableInfo7);
        }
        // These expected columns mirror the DDL in createSharingTables, which is the statement to
        // edit alongside them; createAllTables only calls that method.
        Map intentColumns = new LinkedHashMap();
        intentColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        intentColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        intentColumns.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, 1));
        intentColumns.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
        intentColumns.put("targetUserIds", new TableInfo.Column("targetUserIds", "TEXT", true, 0, "'[]'", 1));
        intentColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        intentColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        intentColumns.put("outcomeReason", new TableInfo.Column("outcomeReason", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("outcomeUserIds", new TableInfo.Column("outcomeUserIds", "TEXT", true, 0, "'[]'", 1));
        // localRevision is NOT NULL with no default here, unlike its empty-string default in
        // tasks, so every intent insert must supply a value.
        intentColumns.put("localRevision", new TableInfo.Column("localRevision", "TEXT", true, 0, null, 1));
        intentColumns.put("remoteRevision", new TableInfo.Column("remoteRevision", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, "NULL", 1));
        intentColumns.put("deferredOrder", new TableInfo.Column("deferredOrder", "INTEGER", false, 0, "NULL", 1));
        intentColumns.put("receivedAt", new TableInfo.Column("receivedAt", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, "0", 1));
        intentColumns.put("outcomeAcknowledged", new TableInfo.Column("outcomeAcknowledged", "INTEGER", true, 0, "0", 1));
        intentColumns.put("recurringId", new TableInfo.Column("recurringId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("occurrenceDay", new TableInfo.Column("occurrenceDay", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("request", new TableInfo.Column("request", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("resultId", new TableInfo.Column("resultId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("outcomeTaskId", new TableInfo.Column("outcomeTaskId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("outcomeRecurringId", new TableInfo.Column("outcomeRecurringId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("targetIntentId", new TableInfo.Column("targetIntentId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("edits", new TableInfo.Column("edits", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("resultTaskId", new TableInfo.Column("resultTaskId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("resultRecurringId", new TableInfo.Column("resultRecurringId", "TEXT", false, 0, "NULL", 1));
        intentColumns.put("resultSubtaskIds", new TableInfo.Column("resultSubtaskIds", "TEXT", false, 0, "NULL", 1));
        // No foreign keys are declared, so this set stays empty, while the index set below is
        // filled.
        Set intentForeignKeys = new LinkedHashSet();
        Set intentIndices = new LinkedHashSet();
        // Each Index is non-unique over one column in ascending order, matching the plain CREATE
        // INDEX statements, and its name must equal that statement's name exactly.
        intentIndices.add(new TableInfo.Index("index_shared_task_intents_taskId", false, CollectionsKt.listOf("taskId"), CollectionsKt.listOf("ASC")));
        intentIndices.add(new TableInfo.Index("index_shared_task_intents_recurringId", false, CollectionsKt.listOf("recurringId"), CollectionsKt.listOf("ASC")));
        intentIndices.add(new TableInfo.Index("index_shared_task_intents_userId", false, CollectionsKt.listOf("userId"), CollectionsKt.listOf("ASC")));
        intentIndices.add(new TableInfo.Index("index_shared_task_intents_targetIntentId", false, CollectionsKt.listOf("targetIntentId"), CollectionsKt.listOf("ASC")));
        // Unlike the tables checked before it, this comparison also covers the four indices read
        // back from the connection.
        TableInfo _info8 = new TableInfo("shared_task_intents", intentColumns, intentForeignKeys, intentIndices);
        TableInfo tableInfo8 = TableInfo.Companion.read(connection, "shared_task_intents");
        if (!_info8.equals(tableInfo8)) {
            return new ValidationResult(false, "shared_task_intents(com.obvanex.database.model.SharedTaskIntentEntity).\n Expected:\n" + _info8 + "\n Found:\n" + tableInfo8);
        }
        // sourceRecurrenceRevision is the only INTEGER column; sourceLifecycleId,
        // sourceRecurrenceRevision, targetLifecycleId and receivedAt are the nullable ones.
        Map lineageColumns = new LinkedHashMap();
        lineageColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        lineageColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        lineageColumns.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        lineageColumns.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 0, null, 1));
        lineageColumns.put("sourceLifecycleId", new TableInfo.Column("sourceLifecycleId", "TEXT", false, 0, null, 1));
        lineageColumns.put("sourceRecurrenceRevision", new TableInfo.Column("sourceRecurrenceRevision", "INTEGER", false, 0, null, 1));
        lineageColumns.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 0, null, 1));
        lineageColumns.put("targetLifecycleId", new TableInfo.Column("targetLifecycleId", "TEXT", false, 0, null, 1));
        lineageColumns.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, 1));
        lineageColumns.put("subtaskIdMap", new TableInfo.Column("subtaskIdMap", "TEXT", true, 0, null, 1));
        lineageColumns.put("receivedAt", new TableInfo.Column("receivedAt", "TEXT", false, 0, null, 1));
        Set lineageForeignKeys = new LinkedHashSet();
        Set lineageIndices = new LinkedHashSet();
        // The single expected index, non-unique and ascending on sourceId, matches the one index
        // the helper creates for this table.
        lineageIndices.add(new TableInfo.Index("index_recurring_lineage_sourceId", false, CollectionsKt.listOf("sourceId"), CollectionsKt.listOf("ASC")));
        TableInfo _info9 = new TableInfo("recurring_lineage", lineageColumns, lineageForeignKeys, lineageIndices);
        TableInfo tableInfo9 = TableInfo.Companion.read(connection, "recurring_lineage");
        if (!_info9.equals(tableInfo9)) {
            return new ValidationResult(false, "recurring_lineage(com.obvanex.database.model.RecurringLineageEntity).\n Expected:\n" + _info9 + "\n Found:\n" + tableInfo9);
        }
        // All nine tables matched, so validation succeeds and carries no message.
        return new ValidationResult(true, null);
    }
}
