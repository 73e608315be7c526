/*
 * Room data access for single tasks and recurring tasks with their child rows. Each load method
 * runs one IN query for the keys of an ArrayMap and appends the matching child rows to the lists
 * stored under those keys, so callers first fill the map with an empty list per parent id.
 * loadRecurringOccurrences uses loadRecurringSubtaskOccurrences the same way to attach subtasks to
 * each occurrence. Writes run as suspending write transactions through DBUtil.performSuspending,
 * and the observe methods wrap a loader in FlowUtil.createFlow, which re-runs it when one of the
 * listed tables changes. Five EntityUpsertAdapters hold the upsert paths.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.obvanex.database.model.AlertEntity;
import com.obvanex.database.model.EventEntity;
import com.obvanex.database.model.RecurringOccurrenceEntity;
import com.obvanex.database.model.RecurringSubtaskOccurrenceEntity;
import com.obvanex.database.model.RecurringTaskEntity;
import com.obvanex.database.model.SingleTaskEntity;
import com.obvanex.database.model.SubtaskEntity;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.DateTime;

public final class TaskRelatedLoader {
    public final RoomDatabase database;
    /**
     * Room's EntityUpsertAdapter tries its insert adapter first and runs its update adapter when
     * the insert hits a unique-key conflict.
     */
    public final EntityUpsertAdapter recurringCache;
    public final EntityUpsertAdapter occurrencesCache;
    public final EntityUpsertAdapter subtaskOccurrencesCache;
    public final EntityUpsertAdapter subtasksCache;
    public final EntityUpsertAdapter tasksCache;

    public TaskRelatedLoader(RoomDatabase database) {
        this.database = database;
        // Each adapter takes the insert helper first and the update helper second.
        this.recurringCache = new EntityUpsertAdapter(new ViewHelper(this, 5), new RemoveFunction(this, 6));
        this.occurrencesCache = new EntityUpsertAdapter(new ViewHelper(this, 6), new RemoveFunction(this, 7));
        this.subtaskOccurrencesCache = new EntityUpsertAdapter(new ViewHelper(7), new RemoveFunction(8));
        this.subtasksCache = new EntityUpsertAdapter(new ViewHelper(this, 8), new RemoveFunction(this, 9));
        this.tasksCache = new EntityUpsertAdapter(new ViewHelper(9), new RemoveFunction(5));
    }

    /**
     * Appends alert rows to the list under their taskId; the keys of map are the task ids bound
     * into the query, and a row whose taskId has no list is skipped.
     */
    public final void loadAlerts(SQLiteConnection connection, ArrayMap map) {
        Set keys = map.keySet();
        // With no keys, no statement is prepared and the map is left as it is.
        if (keys.isEmpty()) return;
        // Large key sets are fetched in chunks
        if (map.size() > 999) {
            // 999 matches SQLite's default limit on bound parameters; recursiveFetchArrayMap hands
            // sub-maps of at most 999 keys to the ActionDispatcher2 callback, and with the
            // collection flag true those sub-maps share this map's lists.
            RelationUtil.recursiveFetchArrayMap(map, true, new ActionDispatcher2(this, connection, 0));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`taskId`,`type`,`offset`,`time` FROM `alert` WHERE `taskId` IN (");
        // One placeholder per key, comma-separated: three keys give IN (?,?,?).
        StringUtil.appendPlaceholders(sb, keys.size());
        String sql = sb.append(")").toString();
        SQLiteStatement cursor = connection.prepare(sql);
        // Bind positions start at 1 and follow the key set's iteration order, matching the
        // placeholders one for one.
        int position = 1;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) { cursor.bindText(position, (String) iterator.next()); position++; }
        try {
            cursor.getClass();
            // The parent column is looked up by name, but the other columns are read by their
            // position in the SELECT list; without a taskId column the lists stay untouched.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor, "taskId");
            if (columnIndex == -1) return;
            while (cursor.step()) {
                List list = (List) map.get(cursor.getText(columnIndex));
                if (list != null) {
                    String id = cursor.getText(0);
                    String taskId = cursor.getText(1);
                    String type = cursor.getText(2);
                    // Nullable columns map SQL NULL to null; offset is narrowed from long to int
                    // and time from double to float.
                    Integer offset = cursor.isNull(3) ? null : Integer.valueOf((int) cursor.getLong(3));
                    Float time = cursor.isNull(4) ? null : Float.valueOf((float) cursor.getDouble(4));
                    list.add(new AlertEntity(id, taskId, type, offset, time));
                }
            }
        } finally { cursor.close(); }
    }

    /**
     * Same query-and-append pattern as loadAlerts, for event rows keyed by taskId, with all four
     * columns read as text.
     */
    public final void loadEvents(SQLiteConnection connection, ArrayMap map) {
        Set keys = map.keySet();
        if (keys.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ActionDispatcher2(this, connection, 1));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`taskId`,`device`,`source` FROM `events` WHERE `taskId` IN (");
        StringUtil.appendPlaceholders(sb, keys.size());
        String sql = sb.append(")").toString();
        SQLiteStatement cursor = connection.prepare(sql);
        int position = 1;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) { cursor.bindText(position, (String) iterator.next()); position++; }
        try {
            cursor.getClass();
            int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor, "taskId");
            if (columnIndex == -1) return;
            while (cursor.step()) {
                List list = (List) map.get(cursor.getText(columnIndex));
                if (list != null) {
                    String id = cursor.getText(0);
                    String taskId = cursor.getText(1);
                    String device = cursor.getText(2);
                    String source = cursor.getText(3);
                    list.add(new EventEntity(id, taskId, device, source));
                }
            }
        } finally { cursor.close(); }
    }

    /**
     * Appends each occurrence row, paired with its subtask occurrences, to the list under its
     * recurringId. The statement is stepped twice: the first pass collects occurrence ids,
     * loadRecurringSubtaskOccurrences then fills their lists, and the second pass builds the
     * entities.
     */
    public final void loadRecurringOccurrences(SQLiteConnection connection, ArrayMap map) {
        Set keys = map.keySet();
        if (keys.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ActionDispatcher2(this, connection, 4));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`recurringId`,`day`,`orderIndex`,`isDetached`,`detachedTask`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`,`remoteRevision`,`localRevision`,`metadata`,`sharedGroupId`,`sharedLifecycleId`,`recurrenceRevision`,`serverReceivedAt`,`serverBaseline` FROM `recurring_occurrences` WHERE `recurringId` IN (");
        StringUtil.appendPlaceholders(sb, keys.size());
        String sql = sb.append(")").toString();
        SQLiteStatement cursor = connection.prepare(sql);
        int position = 1;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) { cursor.bindText(position, (String) iterator.next()); position++; }
        try {
            cursor.getClass();
            int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor, "recurringId");
            if (columnIndex == -1) return;
            // Keyed by occurrence id with an empty list each, including occurrences whose
            // recurringId has no list in map; a repeated id keeps its first list.
            ArrayMap nestedMap = new ArrayMap(0);
            while (cursor.step()) {
                String id = cursor.getText(0);
                if (!nestedMap.containsKey(id)) {
                    nestedMap.put(id, new ArrayList());
                }
            }
            // reset rewinds the statement and keeps its bindings, so the second loop sees the same
            // rows.
            cursor.reset();
            // Must run before the second pass, which reads the filled lists from nestedMap.
            loadRecurringSubtaskOccurrences(connection, nestedMap);
            while (cursor.step()) {
                List list = (List) map.get(cursor.getText(columnIndex));
                if (list != null) {
                    String id = cursor.getText(0);
                    String recurringId = cursor.getText(1);
                    String day = cursor.getText(2);
                    Integer orderIndex = cursor.isNull(3) ? null : Integer.valueOf((int) cursor.getLong(3));
                    // Integer flags: any nonzero value reads as true.
                    boolean isDetached = ((int) cursor.getLong(4)) != 0;
                    String detachedTask = cursor.isNull(5) ? null : cursor.getText(5);
                    String t1 = cursor.isNull(6) ? null : cursor.getText(6);
                    DateTime createdAt = DateConverter.toDateTime(t1);
                    // createdAt and modifiedAt are required: a null from DateConverter fails the
                    // whole load with IllegalStateException, while completedAt may stay null.
                    if (createdAt == null) throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    String t2 = cursor.isNull(7) ? null : cursor.getText(7);
                    DateTime completedAt = DateConverter.toDateTime(t2);
                    String t3 = cursor.isNull(8) ? null : cursor.getText(8);
                    DateTime modifiedAt = DateConverter.toDateTime(t3);
                    if (modifiedAt == null) throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    boolean isDeleted = ((int) cursor.getLong(9)) != 0;
                    String remoteRevision = cursor.getText(10);
                    String localRevision = cursor.getText(11);
                    String metaJson = cursor.getText(12);
                    TaskMetadata metadata = MetadataParser.parse(metaJson);
                    String sharedGroupId = cursor.isNull(13) ? null : cursor.getText(13);
                    String sharedLifecycleId = cursor.isNull(14) ? null : cursor.getText(14);
                    long recurrenceRevision = cursor.getLong(15);
                    String serverReceivedAt = cursor.isNull(16) ? null : cursor.getText(16);
                    String serverBaseline = cursor.isNull(17) ? null : cursor.getText(17);
                    RecurringOccurrenceEntity occurrence = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision, serverReceivedAt, serverBaseline);
                    // getValue throws when the key is missing; every id read here was added to
                    // nestedMap in the first pass over the same rows.
                    Object subtasksRaw = MapsKt.getValue(nestedMap, cursor.getText(0));
                    subtasksRaw.getClass();
                    list.add(new OccurrenceWithSubtasks(occurrence, (List) subtasksRaw));
                }
            }
        } finally { cursor.close(); }
    }

    /**
     * Appends subtask occurrence rows to the list under their occurrenceId, with the same IN query
     * and 999-key chunking as the other load methods.
     */
    public final void loadRecurringSubtaskOccurrences(SQLiteConnection connection, ArrayMap map) {
        Set keys = map.keySet();
        if (keys.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ActionDispatcher2(this, connection, 3));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`subtaskId`,`occurrenceId`,`completedAt`,`createdAt`,`modifiedAt`,`isDeleted` FROM `recurring_subtask_occurrences` WHERE `occurrenceId` IN (");
        StringUtil.appendPlaceholders(sb, keys.size());
        String sql = sb.append(")").toString();
        SQLiteStatement cursor = connection.prepare(sql);
        int position = 1;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) { cursor.bindText(position, (String) iterator.next()); position++; }
        try {
            cursor.getClass();
            int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor, "occurrenceId");
            if (columnIndex == -1) return;
            while (cursor.step()) {
                List list = (List) map.get(cursor.getText(columnIndex));
                if (list != null) {
                    String id = cursor.getText(0);
                    String subtaskId = cursor.getText(1);
                    String occurrenceId = cursor.getText(2);
                    String t1 = cursor.isNull(3) ? null : cursor.getText(3);
                    DateTime completedAt = DateConverter.toDateTime(t1);
                    String t2 = cursor.isNull(4) ? null : cursor.getText(4);
                    DateTime createdAt = DateConverter.toDateTime(t2);
                    // createdAt and modifiedAt must convert to a DateTime; completedAt may be
                    // null.
                    if (createdAt == null) throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    String t3 = cursor.isNull(5) ? null : cursor.getText(5);
                    DateTime modifiedAt = DateConverter.toDateTime(t3);
                    if (modifiedAt == null) throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    boolean isDeleted = ((int) cursor.getLong(6)) != 0;
                    list.add(new RecurringSubtaskOccurrenceEntity(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, isDeleted));
                }
            }
        } finally { cursor.close(); }
    }

    /**
     * Appends subtask rows to the list under their taskId; orderIndex must be present, and of the
     * dates only createdAt is required.
     */
    public final void loadSubtasks(SQLiteConnection connection, ArrayMap map) {
        Set keys = map.keySet();
        if (keys.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ActionDispatcher2(this, connection, 2));
            return;
        }
        StringBuilder sb = new StringBuilder("SELECT `id`,`taskId`,`title`,`orderIndex`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`,`syncOrder` FROM `subtasks` WHERE `taskId` IN (");
        StringUtil.appendPlaceholders(sb, keys.size());
        String sql = sb.append(")").toString();
        SQLiteStatement cursor = connection.prepare(sql);
        int position = 1;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) { cursor.bindText(position, (String) iterator.next()); position++; }
        try {
            cursor.getClass();
            int columnIndex = SQLiteStatementUtil.getColumnIndex(cursor, "taskId");
            if (columnIndex == -1) return;
            while (cursor.step()) {
                List list = (List) map.get(cursor.getText(columnIndex));
                if (list != null) {
                    String id = cursor.getText(0);
                    String taskId = cursor.getText(1);
                    String title = cursor.getText(2);
                    int orderIndex = (int) cursor.getLong(3);
                    String t1 = cursor.isNull(4) ? null : cursor.getText(4);
                    DateTime createdAt = DateConverter.toDateTime(t1);
                    if (createdAt == null) throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    String t2 = cursor.isNull(5) ? null : cursor.getText(5);
                    DateTime completedAt = DateConverter.toDateTime(t2);
                    String t3 = cursor.isNull(6) ? null : cursor.getText(6);
                    DateTime modifiedAt = DateConverter.toDateTime(t3);
                    boolean isDeleted = ((int) cursor.getLong(7)) != 0;
                    // SQL NULL keeps syncOrder null; a stored value is narrowed to int.
                    Integer syncOrder = cursor.isNull(8) ? null : Integer.valueOf((int) cursor.getLong(8));
                    list.add(new SubtaskEntity(id, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted, syncOrder));
                }
            }
        } finally { cursor.close(); }
    }

    /**
     * Runs TaskQueryFunction for taskId in a write transaction; COROUTINE_SUSPENDED is passed
     * through so the caller suspends, and any other result from the block is replaced by Unit.
     */
    public final Object deleteSubtasks(String taskId, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new TaskQueryFunction(taskId, 15), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object deleteSubtask(String subtaskId, Continuation continuation) {
        // Same suspend-or-Unit wrapping as deleteSubtasks, passing the subtask id.
        Object result = DBUtil.performSuspending(this.database, false, true, new TaskQueryFunction(subtaskId, 20), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Deletes the task row only; its subtasks go through deleteSubtasks.
     */
    public final Object delete(String taskId, Continuation continuation) {
        // Binds the id, steps once, and closes the statement in finally even when binding or
        // stepping throws; the result of performSuspending is returned unchanged.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM tasks WHERE id = ?");
            try { statement.bindText(1, taskId); statement.step(); } finally { statement.close(); }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Every task, deleted and hidden ones included, each with its subtasks, alerts and events.
     */
    public final List queryTasksWithChildren(SQLiteConnection connection) {
        // This method opens no transaction; it works on whatever connection and transaction the
        // caller holds.
        return (List) new RecurringAndTaskQuery(this, 2).invoke(connection);
    }

    /**
     * The tasks with these ids, each with its subtasks, alerts and events.
     */
    public final Object loadRecords(Set ids, Continuation continuation) {
        StringBuilder sb = new StringBuilder("SELECT * FROM tasks WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        String sql = sb.append(")").toString();
        // The ids are copied into a list in the set's iteration order, to bind against
        // placeholders sized from the same set; the read runs as a read-only transaction.
        return DBUtil.performSuspending(this.database, true, true, new TasksForDaysQuery(sql, new ArrayList(ids), this, 11), continuation);
    }

    public final Flow tasksForDays(List days) {
        StringBuilder sb = new StringBuilder("SELECT * FROM tasks WHERE day IN (");
        StringUtil.appendPlaceholders(sb, days.size());
        // Keeps only rows outside the inbox that are neither deleted nor hidden; the four table
        // names make the flow re-run the query whenever subtasks, alerts, events or tasks change.
        String sql = sb.append(") AND isInInbox = 0 AND isDeleted = 0 AND isHidden = 0").toString();
        String[] tables = {"subtasks", "alert", "events", "tasks"};
        // The same query class as loadRecords, here with the list of days as bindings.
        TasksForDaysQuery loader = new TasksForDaysQuery(sql, days, this, 11);
        return FlowUtil.createFlow(this.database, true, tables, loader);
    }

    /**
     * Emits every subtask row, read by loadSubtasks for the tasks that have subtasks.
     */
    public final Flow<List<SubtaskEntity>> observeAllSubtasks() {
        String[] tables = {"subtasks"};
        return FlowUtil.createFlow(this.database, true, tables, connection -> {
            // One empty list per distinct taskId, so loadSubtasks fetches every subtask row; this
            // statement is closed before loadSubtasks prepares its own.
            ArrayMap<String, List<SubtaskEntity>> map = new ArrayMap<>();
            SQLiteStatement statement = connection.prepare("SELECT DISTINCT taskId FROM subtasks");
            try {
                while (statement.step()) map.put(statement.getText(0), new ArrayList<>());
            } finally { statement.close(); }
            loadSubtasks(connection, map);
            List<SubtaskEntity> rows = new ArrayList<>();
            // Rows come out grouped by task id, in the ArrayMap's iteration order rather than
            // sorted by any column.
            for (List<SubtaskEntity> list : map.values()) rows.addAll(list);
            return rows;
        });
    }

    public final Flow observeTaskBundle(String taskId) {
        taskId.getClass();
        // Only the six listed tables re-run the loader; the tasks table is not among them.
        String[] tables = {"subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events", "recurring"};
        TaskQuery loader = new TaskQuery(taskId, this, 1);
        return FlowUtil.createFlow(this.database, true, tables, loader);
    }

    public final Flow observeAllBundles() {
        String[] tables = {"subtasks", "recurring_subtask_occurrences", "recurring_occurrences", "alert", "events", "recurring"};
        RecurringAndTaskQuery loader = new RecurringAndTaskQuery(this, 4);
        return FlowUtil.createFlow(this.database, true, tables, loader);
    }

    /**
     * Emits the inbox tasks that are neither deleted nor hidden.
     */
    public final Flow observeInboxTasks() {
        String[] tables = {"subtasks", "alert", "events", "tasks"};
        // Watches the same four tables as tasksForDays.
        return FlowUtil.createFlow(this.database, true, tables, new RecurringAndTaskQuery(this, 0));
    }

    public final Flow observeTaskDetails(String taskId) {
        taskId.getClass();
        String[] tables = {"subtasks", "alert", "events", "tasks"};
        TaskQuery loader = new TaskQuery(taskId, this, 0);
        return FlowUtil.createFlow(this.database, true, tables, loader);
    }

    public final Object upsertRecurring(RecurringTaskEntity recurring, Continuation continuation) {
        // Each upsert method runs its adapter in a separate write transaction and returns the
        // performSuspending result unchanged.
        return DBUtil.performSuspending(this.database, false, true, connection -> { this.recurringCache.upsert(connection, recurring); return Unit.INSTANCE; }, continuation);
    }

    public final Object upsertTask(SingleTaskEntity task, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> { this.tasksCache.upsert(connection, task); return Unit.INSTANCE; }, continuation);
    }

    /**
     * Rewrites the stored row with the task's id; runs on the caller's connection and transaction.
     */
    public final void updateTask(SQLiteConnection connection, SingleTaskEntity task) {
        // RemoveFunction(5) is the same helper that tasksCache uses for its update path, called
        // here without performSuspending.
        new RemoveFunction(5).handle(connection, task);
    }

    public final Object upsertSubtask(SubtaskEntity subtask, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> { this.subtasksCache.upsert(connection, subtask); return Unit.INSTANCE; }, continuation);
    }

    public final Object upsertSubtaskOccurrence(RecurringSubtaskOccurrenceEntity occurrence, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> { this.subtaskOccurrencesCache.upsert(connection, occurrence); return Unit.INSTANCE; }, continuation);
    }

    public final Object upsertOccurrence(RecurringOccurrenceEntity occurrence, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> { this.occurrencesCache.upsert(connection, occurrence); return Unit.INSTANCE; }, continuation);
    }
}
