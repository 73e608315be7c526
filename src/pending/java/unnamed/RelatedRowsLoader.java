/*
 * Loads child rows from related tables for a set of parent ids, and observes or saves task data
 * through a TaskDatabase. Each fetch method takes an IdMap from parent id to a list, runs one
 * SELECT with an IN clause holding one bound parameter per key, and appends a typed row to the
 * list of each result row's parent. Above 999 keys, the map is handed to BatchFetcher.inChunks
 * with a RelationFetch variant instead. fetchRecurringOccurrences calls fetchSubtaskOccurrences so
 * that each occurrence carries its subtask occurrences. Throwables are rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public final class RelatedRowsLoader {
    public final UpsertHelper alertLoader;
    public final TaskDatabase database;
    public final UpsertHelper eventLoader;
    public final UpsertHelper recurringLoader;
    public final UpsertHelper subtaskLoader;
    public final UpsertHelper taskLoader;

    public RelatedRowsLoader(TaskDatabase database) {
        this.database = database;
        // Each UpsertHelper pairs a DatabaseQueries with a RowBinder, both chosen by an integer
        // variant; some variants are given this loader and some are not.
        this.alertLoader = new UpsertHelper(7, new DatabaseQueries(this, 3), new RowBinder(this, 4));
        this.eventLoader = new UpsertHelper(7, new DatabaseQueries(this, 4), new RowBinder(this, 5));
        this.recurringLoader = new UpsertHelper(7, new DatabaseQueries(5), new RowBinder(6));
        this.subtaskLoader = new UpsertHelper(7, new DatabaseQueries(this, 6), new RowBinder(this, 7));
        this.taskLoader = new UpsertHelper(7, new DatabaseQueries(7), new RowBinder(3));
    }

    /**
     * Appends alert rows to each parent task's list in rowsByKey; the lists are never cleared, and
     * ids without alerts keep their lists unchanged.
     */
    public final void fetchAlerts(DbConnection connection, IdMap rowsByKey) {
        try {
            IdKeySet keySet = (IdKeySet) rowsByKey.keySet();
            KeyStore keys = keySet.keys;
            // An empty key set returns before any statement is prepared.
            if (keys.isEmpty()) {
                return;
            }
            // SQLite limits bound parameters, so large key sets are fetched in chunks.
            if (rowsByKey.count > 999) {
                // The method returns right after the chunked pass, so the single-query path below
                // runs only for 999 keys or fewer.
                BatchFetcher.inChunks(rowsByKey, new RelationFetch(this, connection, 4));
                return;
            }
            StringBuilder builder = SqlBuilder.start("SELECT `id`,`taskId`,`type`,`offset`,`time` FROM `alert` WHERE `taskId` IN (");
            // Placeholders are appended for keys.size keys to match the binding loop below; three
            // task ids are bound at indices 1, 2 and 3.
            SqlPlaceholders.append(keys.size, builder);
            DbStatement statement = connection.prepare(builder.append(")").toString());
            Iterator iterator = keySet.iterator();
            int index = 1;
            while (true) {
                IdIterator ids = (IdIterator) iterator;
                if (!ids.hasNext()) {
                    break;
                }
                // Keys are bound as text in key-set iteration order, so index ends one past the
                // last placeholder.
                statement.bindText(index, (String) ids.next());
                index++;
            }
            // The finally block closes the statement on every exit from this block, including the
            // early return for a missing key column.
            try {
                statement.getClass();
                // The key column is found by name; a result without a taskId column adds nothing.
                int keyColumn = ColumnLookup.indexOf(statement, "taskId");
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    // Rows whose key maps to no list are skipped rather than creating a new entry.
                    List list = (List) rowsByKey.get(statement.getText(keyColumn));
                    if (list != null) {
                        String id = statement.getText(0);
                        String taskId = statement.getText(1);
                        String type = statement.getText(2);
                        // offset and time are the nullable columns: offset is read as a long and
                        // narrowed to int, and time is read as a double and narrowed to float.
                        boolean offsetIsNull = statement.isNull(3);
                        Float time = null;
                        Integer offset = offsetIsNull ? null : Integer.valueOf((int) statement.getLong(3));
                        if (!statement.isNull(4)) {
                            time = (float) statement.getDouble(4);
                        }
                        list.add(new AlertRow(id, taskId, type, offset, time));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends event rows to each parent task's list, using the same empty, chunking and binding
     * rules as fetchAlerts.
     */
    public final void fetchEvents(DbConnection connection, IdMap rowsByKey) {
        try {
            IdKeySet keySet = (IdKeySet) rowsByKey.keySet();
            KeyStore keys = keySet.keys;
            if (keys.isEmpty()) {
                return;
            }
            // Above 999 keys the chunked path is used instead of one query.
            if (rowsByKey.count > 999) {
                BatchFetcher.inChunks(rowsByKey, new RelationFetch(this, connection, 2));
                return;
            }
            StringBuilder builder = SqlBuilder.start("SELECT `id`,`taskId`,`device`,`source` FROM `events` WHERE `taskId` IN (");
            SqlPlaceholders.append(keys.size, builder);
            DbStatement statement = connection.prepare(builder.append(")").toString());
            Iterator iterator = keySet.iterator();
            int index = 1;
            while (true) {
                IdIterator ids = (IdIterator) iterator;
                if (!ids.hasNext()) {
                    break;
                }
                statement.bindText(index, (String) ids.next());
                index++;
            }
            try {
                statement.getClass();
                // If the result has no taskId column, the method returns and the statement is
                // closed.
                int keyColumn = ColumnLookup.indexOf(statement, "taskId");
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) rowsByKey.get(statement.getText(keyColumn));
                    if (list != null) {
                        // All four event columns are read as text without null checks.
                        String id = statement.getText(0);
                        String taskId = statement.getText(1);
                        String device = statement.getText(2);
                        String source = statement.getText(3);
                        list.add(new EventRow(id, taskId, device, source));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends each recurring occurrence to its recurring parent's list, wrapped together with that
     * occurrence's subtask occurrences. The bound statement is stepped twice: once to collect
     * occurrence ids, then again to build the rows.
     */
    public final void fetchRecurringOccurrences(DbConnection connection, IdMap rowsByKey) {
        try {
            IdKeySet keySet = (IdKeySet) rowsByKey.keySet();
            KeyStore keys = keySet.keys;
            if (keys.isEmpty()) {
                return;
            }
            // Above 999 keys the chunked path takes over, including its own subtask loading.
            if (rowsByKey.count > 999) {
                BatchFetcher.inChunks(rowsByKey, new RelationFetch(this, connection, 1));
                return;
            }
            StringBuilder builder = SqlBuilder.start("SELECT `id`,`recurringId`,`day`,`orderIndex`,`isDetached`,`detachedTask`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`,`remoteRevision`,`localRevision`,`metadata`,`sharedGroupId`,`sharedLifecycleId`,`recurrenceRevision` FROM `recurring_occurrences` WHERE `recurringId` IN (");
            SqlPlaceholders.append(keys.size, builder);
            DbStatement statement = connection.prepare(builder.append(")").toString());
            Iterator iterator = keySet.iterator();
            int index = 1;
            while (true) {
                IdIterator ids = (IdIterator) iterator;
                if (!ids.hasNext()) {
                    break;
                }
                statement.bindText(index, (String) ids.next());
                index++;
            }
            try {
                statement.getClass();
                // Rows are grouped by recurringId rather than taskId.
                int keyColumn = ColumnLookup.indexOf(statement, "recurringId");
                if (keyColumn == -1) {
                    return;
                }
                // First pass collects occurrence ids so their subtask occurrences can be loaded.
                IdMap subtasksByOccurrence = new IdMap(0);
                while (statement.step()) {
                    String id = statement.getText(0);
                    if (!subtasksByOccurrence.containsKey(id)) {
                        subtasksByOccurrence.put(id, new ArrayList<>());
                    }
                }
                // reset rewinds the statement, keeping its bindings, so the same query can be
                // stepped again. The subtask fetch runs in between on the same connection with its
                // own statement, so every list exists before the second pass.
                statement.reset();
                fetchSubtaskOccurrences(connection, subtasksByOccurrence);
                while (statement.step()) {
                    List list = (List) rowsByKey.get(statement.getText(keyColumn));
                    if (list != null) {
                        String id = statement.getText(0);
                        String recurringId = statement.getText(1);
                        String day = statement.getText(2);
                        boolean orderIsNull = statement.isNull(3);
                        String sharedLifecycleId = null;
                        Integer orderIndex = orderIsNull ? null : Integer.valueOf((int) statement.getLong(3));
                        // Boolean columns are stored as integers, and any non-zero value counts as
                        // true.
                        boolean isDetached = (int) statement.getLong(4) != 0;
                        String detachedTask = statement.isNull(5) ? null : statement.getText(5);
                        // createdAt and modifiedAt are required: a NULL column, or a converter
                        // result of null, raises IllegalStateException and aborts the whole fetch,
                        // while completedAt may stay null.
                        DateTime createdAt = DateConverters.fromString(statement.isNull(6) ? null : statement.getText(6));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        DateTime completedAt = DateConverters.fromString(statement.isNull(7) ? null : statement.getText(7));
                        DateTime modifiedAt = DateConverters.fromString(statement.isNull(8) ? null : statement.getText(8));
                        if (modifiedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        boolean isDeleted = (int) statement.getLong(9) != 0;
                        // The revisions and the metadata are read without null checks, unlike the
                        // optional text columns around them.
                        String remoteRevision = statement.getText(10);
                        String localRevision = statement.getText(11);
                        TaskMetadata metadata = MetadataConverters.parse(statement.getText(12));
                        String sharedGroupId = statement.isNull(13) ? null : statement.getText(13);
                        if (!statement.isNull(14)) {
                            sharedLifecycleId = statement.getText(14);
                        }
                        long recurrenceRevision = statement.getLong(15);
                        RecurringOccurrenceRow occurrence = new RecurringOccurrenceRow(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision);
                        // The lookup returns the list created for this id in the first pass, which
                        // is empty when the occurrence has no subtask occurrences.
                        Object subtasks = MapAccess.valueFor(statement.getText(0), subtasksByOccurrence);
                        subtasks.getClass();
                        List subtaskList = (List) subtasks;
                        list.add(new OccurrenceWithSubtasks(occurrence, subtaskList));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends subtask occurrence rows to each occurrence's list, keyed by occurrenceId. It fills
     * the lists prepared by fetchRecurringOccurrences and can also be called on its own.
     */
    public final void fetchSubtaskOccurrences(DbConnection connection, IdMap rowsByKey) {
        try {
            IdKeySet keySet = (IdKeySet) rowsByKey.keySet();
            KeyStore keys = keySet.keys;
            if (keys.isEmpty()) {
                return;
            }
            if (rowsByKey.count > 999) {
                BatchFetcher.inChunks(rowsByKey, new RelationFetch(this, connection, 0));
                return;
            }
            StringBuilder builder = SqlBuilder.start("SELECT `id`,`subtaskId`,`occurrenceId`,`completedAt`,`createdAt`,`modifiedAt`,`isDeleted` FROM `recurring_subtask_occurrences` WHERE `occurrenceId` IN (");
            SqlPlaceholders.append(keys.size, builder);
            DbStatement statement = connection.prepare(builder.append(")").toString());
            Iterator iterator = keySet.iterator();
            int index = 1;
            while (true) {
                IdIterator ids = (IdIterator) iterator;
                if (!ids.hasNext()) {
                    break;
                }
                statement.bindText(index, (String) ids.next());
                index++;
            }
            try {
                statement.getClass();
                int keyColumn = ColumnLookup.indexOf(statement, "occurrenceId");
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) rowsByKey.get(statement.getText(keyColumn));
                    if (list != null) {
                        String id = statement.getText(0);
                        String subtaskId = statement.getText(1);
                        String occurrenceId = statement.getText(2);
                        boolean completedIsNull = statement.isNull(3);
                        String modifiedText = null;
                        // completedAt is optional, but createdAt and modifiedAt must convert to
                        // non-null values or an IllegalStateException is thrown.
                        DateTime completedAt = DateConverters.fromString(completedIsNull ? null : statement.getText(3));
                        DateTime createdAt = DateConverters.fromString(statement.isNull(4) ? null : statement.getText(4));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        if (!statement.isNull(5)) {
                            modifiedText = statement.getText(5);
                        }
                        DateTime modifiedAt = DateConverters.fromString(modifiedText);
                        if (modifiedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        // isDeleted is any non-zero integer.
                        boolean isDeleted = (int) statement.getLong(6) != 0;
                        list.add(new RecurringSubtaskOccurrence(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, isDeleted));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends subtask rows to each parent task's list, following the same key-set and chunking
     * rules as the other fetch methods.
     */
    public final void fetchSubtasks(DbConnection connection, IdMap rowsByKey) {
        try {
            IdKeySet keySet = (IdKeySet) rowsByKey.keySet();
            KeyStore keys = keySet.keys;
            if (keys.isEmpty()) {
                return;
            }
            if (rowsByKey.count > 999) {
                BatchFetcher.inChunks(rowsByKey, new RelationFetch(this, connection, 3));
                return;
            }
            StringBuilder builder = SqlBuilder.start("SELECT `id`,`taskId`,`title`,`orderIndex`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`,`syncOrder` FROM `subtasks` WHERE `taskId` IN (");
            SqlPlaceholders.append(keys.size, builder);
            DbStatement statement = connection.prepare(builder.append(")").toString());
            Iterator iterator = keySet.iterator();
            int index = 1;
            while (true) {
                IdIterator ids = (IdIterator) iterator;
                if (!ids.hasNext()) {
                    break;
                }
                statement.bindText(index, (String) ids.next());
                index++;
            }
            try {
                statement.getClass();
                int keyColumn = ColumnLookup.indexOf(statement, "taskId");
                if (keyColumn == -1) {
                    return;
                }
                while (statement.step()) {
                    List list = (List) rowsByKey.get(statement.getText(keyColumn));
                    if (list != null) {
                        String id = statement.getText(0);
                        String taskId = statement.getText(1);
                        String title = statement.getText(2);
                        // orderIndex is read as a plain int, so a NULL column comes through as
                        // whatever getLong returns for NULL.
                        int orderIndex = (int) statement.getLong(3);
                        boolean createdIsNull = statement.isNull(4);
                        Integer syncOrder = null;
                        // Only createdAt is required here; completedAt and modifiedAt may both be
                        // null, unlike in the occurrence tables.
                        DateTime createdAt = DateConverters.fromString(createdIsNull ? null : statement.getText(4));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        DateTime completedAt = DateConverters.fromString(statement.isNull(5) ? null : statement.getText(5));
                        DateTime modifiedAt = DateConverters.fromString(statement.isNull(6) ? null : statement.getText(6));
                        boolean isDeleted = (int) statement.getLong(7) != 0;
                        // syncOrder stays null unless its column holds a value.
                        if (!statement.isNull(8)) {
                            syncOrder = (int) statement.getLong(8);
                        }
                        list.add(new SubtaskRow(orderIndex, syncOrder, id, taskId, title, createdAt, completedAt, modifiedAt, isDeleted));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final DataStream observeRecurringTask(String taskId) {
        // A null taskId throws NullPointerException here, before any query is built.
        taskId.getClass();
        // TaskQuery variant 1 is paired with a table list that adds the recurring and both
        // occurrence tables to the alert, events and subtasks tables.
        return DatabaseQueries.observe(this.database, true, new String[]{"subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events", "recurring"}, new TaskQuery(taskId, this, 1));
    }

    public final DataStream observeTask(String taskId) {
        taskId.getClass();
        // TaskQuery variant 0 is paired with the tasks, subtasks, alert and events tables.
        return DatabaseQueries.observe(this.database, true, new String[]{"subtasks", "alert", "events", "tasks"}, new TaskQuery(taskId, this, 0));
    }

    public final Object saveSubtask(SubtaskRow task, SuspendFrame frame) {
        DaoBlock block = new DaoBlock(13, this, task);
        TaskDatabase __db = this.database;
        // Returns whatever DatabaseCalls.perform returns for this block, run on the loader's
        // database with the caller's frame.
        return DatabaseCalls.perform(frame, block, __db, false, true);
    }

    public final Object saveSubtaskOccurrence(RecurringSubtaskOccurrence occurrence, SuspendFrame frame) {
        DaoBlock block = new DaoBlock(10, this, occurrence);
        TaskDatabase __db = this.database;
        // Same call as saveSubtask, with a different DaoBlock variant carrying the occurrence.
        return DatabaseCalls.perform(frame, block, __db, false, true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
