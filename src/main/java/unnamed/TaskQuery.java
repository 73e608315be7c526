/*
 * Turns rows read from a SQLite connection into task, recurring-task and occurrence entities, and
 * wraps each one with its related rows. invoke picks one of six queries by kind and binds argument
 * as the only parameter of each. Every query walks the same prepared statement twice. The first
 * pass records each row id as a key in ArrayMaps that hold empty lists. After a reset the dao
 * fills those maps, and the second pass builds the entities and attaches the lists found under
 * each id. The by-id queries (kinds 0, 1, 2) return one entry or null, the others an ArrayList
 * that may be empty, and the statement is closed in a finally block on every path.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.obvanex.database.model.RecurringOccurrenceEntity;
import com.obvanex.database.model.RecurringTaskEntity;
import com.obvanex.database.model.SingleTaskEntity;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Runs one of the task and recurring-task queries on a database connection.
 * {@link #kind} selects the query, {@link #argument} is bound to its single parameter.
 */
public final class TaskQuery implements Function1 {
    /**
     * Loader that gets the id-keyed maps between the two passes. Each entry is built from whatever
     * list the map holds under its id once the loader returns, so the related rows come from this
     * object.
     */
    public final TaskRelatedLoader dao;
    /**
     * Bound as text to parameter 1 of whichever query runs. For kinds 0, 1 and 2 it is matched
     * against id, for kind 4 against recurringId, and for kind 3 and the default case it is passed
     * to julianday and compared with a computed day value.
     */
    public final String argument;
    /**
     * Read only by the switch in invoke: 0 to 4 each pick a specific query, and any other int,
     * negative ones included, falls to the default query over recurring rows.
     */
    public final int kind;

    /**
     * Only stores the three values; nothing is run or checked until invoke is called with a
     * connection.
     */
    public TaskQuery(String argument, TaskRelatedLoader dao, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.dao = dao;
    }

    /**
     * Loads the recurring row whose id equals argument, together with its subtasks, occurrences,
     * alerts and events, as one RecurringTaskEntry, or null if no row matches.
     */
    private final Object loadRecurring(Object connection) {
        // The statement is prepared before the try, so if prepare throws there is nothing to
        // close. Once prepared, the finally block below always closes it.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM recurring WHERE id = ?");
        try {
            // Parameter indexes are 1-based, so 1 is the single placeholder in the SQL.
            statement.bindText(1, this.argument);
            // Column positions are resolved by name once, before any step, and reused for every
            // row. If the result lacks one of these columns, getColumnIndexOrThrow throws before
            // any row or loader is touched.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int symbolColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbol");
            int isSymbolSetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSymbolSet");
            int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
            int startColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start");
            int timezoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int isAllDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAllDay");
            int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int recurringTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurringType");
            int intervalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval");
            int dayOfMonthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dayOfMonth");
            int mondayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monday");
            int tuesdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tuesday");
            int wednesdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wednesday");
            int thursdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thursday");
            int fridayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friday");
            int saturdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saturday");
            int sundayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sunday");
            int startDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDay");
            int endDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDay");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int modifiedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modifiedAt");
            int isDeletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
            int energyLevelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "energyLevel");
            int lastUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdated");
            int remoteRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteRevision");
            int localRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localRevision");
            int calendarDayIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendarDayIndex");
            int isReminderDetachedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReminderDetached");
            int isHiddenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHidden");
            int alertSoundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertSound");
            int metadataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadata");
            int sharedGroupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedGroupId");
            int sharedWithColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
            int isHiddenFromOthersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHiddenFromOthers");
            int sharedLifecycleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedLifecycleId");
            int sharedStructureRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedStructureRevision");
            int recurrenceRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceRevision");
            int recurrenceAnchorDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceAnchorDay");
            int recurrenceWeekStartColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceWeekStart");
            int recurrenceDayOfMonthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceDayOfMonth");
            // Four separate maps, one per related kind, all keyed by the same row ids. ArrayMap
            // starts with capacity 0 and grows as ids are added.
            ArrayMap subtasksMap = new ArrayMap(0);
            ArrayMap occurrencesMap = new ArrayMap(0);
            ArrayMap alertsMap = new ArrayMap(0);
            ArrayMap eventsMap = new ArrayMap(0);
            // Collect the ids of all rows so the related rows can be loaded in bulk.
            while (statement.step()) {
                // The id is read again for each map, and the containsKey check means a repeated id
                // keeps its first list instead of being replaced. Two rows with the same id would
                // therefore share one set of related lists.
                String refersToParent = statement.getText(idColumn);
                if (!subtasksMap.containsKey(refersToParent)) {
                    subtasksMap.put(refersToParent, new ArrayList<>());
                }
                String refersToParent2 = statement.getText(idColumn);
                if (!occurrencesMap.containsKey(refersToParent2)) {
                    occurrencesMap.put(refersToParent2, new ArrayList<>());
                }
                String refersToParent3 = statement.getText(idColumn);
                if (!alertsMap.containsKey(refersToParent3)) {
                    alertsMap.put(refersToParent3, new ArrayList<>());
                }
                String refersToParent4 = statement.getText(idColumn);
                if (!eventsMap.containsKey(refersToParent4)) {
                    eventsMap.put(refersToParent4, new ArrayList<>());
                }
            }
            // Rewinds the statement so the next step starts again at the first row. SQLite keeps
            // the bound argument across a reset, so no second bindText is needed.
            statement.reset();
            // The loaders run in this order while the statement sits before its first row. They
            // share the same connection, and each receives only its own map.
            this.dao.loadSubtasks((SQLiteConnection) connection, subtasksMap);
            this.dao.loadRecurringOccurrences((SQLiteConnection) connection, occurrencesMap);
            this.dao.loadAlerts((SQLiteConnection) connection, alertsMap);
            this.dao.loadEvents((SQLiteConnection) connection, eventsMap);
            // With no matching row the maps are empty and the loaders were still called with them.
            // The method then returns null instead of throwing.
            if (!statement.step()) {
                return null;
            }
            // Only the first row after the reset is mapped. Any further rows with the same id stay
            // unread, and the statement is closed in finally.
            String id = statement.getText(idColumn);
            int type = (int) statement.getLong(typeColumn);
            String title = statement.getText(titleColumn);
            String symbol = statement.getText(symbolColumn);
            // Integer flags become booleans by truncating the long to int and testing for nonzero.
            // So 1 or 2 read as true and 0 as false, but a value of 4294967296 truncates to 0 and
            // reads as false.
            boolean isSymbolSet = ((int) statement.getLong(isSymbolSetColumn)) != 0;
            String color = statement.getText(colorColumn);
            // The column is read as a double and narrowed to float, so values beyond float
            // precision are rounded.
            float start = (float) statement.getDouble(startColumn);
            // Columns that allow NULL are tested with isNull first and become null. Columns read
            // without that test go straight to getText or getLong.
            String timezone = statement.isNull(timezoneColumn) ? null : statement.getText(timezoneColumn);
            int duration = (int) statement.getLong(durationColumn);
            boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
            String note = statement.getText(noteColumn);
            int recurringType = (int) statement.getLong(recurringTypeColumn);
            int interval = (int) statement.getLong(intervalColumn);
            int dayOfMonth = (int) statement.getLong(dayOfMonthColumn);
            boolean monday = ((int) statement.getLong(mondayColumn)) != 0;
            boolean tuesday = ((int) statement.getLong(tuesdayColumn)) != 0;
            boolean wednesday = ((int) statement.getLong(wednesdayColumn)) != 0;
            boolean thursday = ((int) statement.getLong(thursdayColumn)) != 0;
            boolean friday = ((int) statement.getLong(fridayColumn)) != 0;
            boolean saturday = ((int) statement.getLong(saturdayColumn)) != 0;
            boolean sunday = ((int) statement.getLong(sundayColumn)) != 0;
            String startDay = statement.getText(startDayColumn);
            String endDay = statement.getText(endDayColumn);
            // createdAt is required. If the column is NULL, or DateConverter.toDateTime returns
            // null for its text, the IllegalStateException below aborts the whole load and the
            // statement is still closed.
            String createdAtText = statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn);
            DateTime createdAt = DateConverter.toDateTime(createdAtText);
            if (createdAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            // Unlike createdAt, a null modifiedAt is passed on to the entity without a check.
            DateTime modifiedAt = DateConverter.toDateTime(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
            boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
            int energyLevel = (int) statement.getLong(energyLevelColumn);
            DateTime lastUpdated = DateConverter.toDateTime(statement.isNull(lastUpdatedColumn) ? null : statement.getText(lastUpdatedColumn));
            String remoteRevision = statement.getText(remoteRevisionColumn);
            String localRevision = statement.getText(localRevisionColumn);
            // Boxed so that a NULL column stays null rather than turning into 0.
            Integer calendarDayIndex = statement.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexColumn));
            boolean isReminderDetached = ((int) statement.getLong(isReminderDetachedColumn)) != 0;
            boolean isHidden = ((int) statement.getLong(isHiddenColumn)) != 0;
            String alertSound = statement.isNull(alertSoundColumn) ? null : statement.getText(alertSoundColumn);
            // The metadata and sharedWith columns are read with getText without a NULL test and
            // handed to their parsers as they are.
            TaskMetadata metadata = MetadataParser.parse(statement.getText(metadataColumn));
            String sharedGroupId = statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn);
            List sharedWith = ListConverter.parse(statement.getText(sharedWithColumn));
            boolean isHiddenFromOthers = ((int) statement.getLong(isHiddenFromOthersColumn)) != 0;
            String sharedLifecycleId = statement.isNull(sharedLifecycleIdColumn) ? null : statement.getText(sharedLifecycleIdColumn);
            long sharedStructureRevision = statement.getLong(sharedStructureRevisionColumn);
            // The last six arguments are read inline. Revision is a plain long, anchor day is
            // nullable text, week start and day of month are nullable Integers, and the two
            // trailing text columns are looked up by name through textOrNull.
            RecurringTaskEntity recurringTaskRow = new RecurringTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata, sharedGroupId, sharedWith, isHiddenFromOthers, sharedLifecycleId, sharedStructureRevision, statement.getLong(recurrenceRevisionColumn), statement.isNull(recurrenceAnchorDayColumn) ? null : statement.getText(recurrenceAnchorDayColumn), statement.isNull(recurrenceWeekStartColumn) ? null : Integer.valueOf((int) statement.getLong(recurrenceWeekStartColumn)), !statement.isNull(recurrenceDayOfMonthColumn) ? Integer.valueOf((int) statement.getLong(recurrenceDayOfMonthColumn)) : null, textOrNull(statement, "serverReceivedAt"), textOrNull(statement, "serverBaseline"));
            // MapsKt.getValue throws NoSuchElementException when the id is absent from the map.
            // The getClass call throws NullPointerException if the loader left a null value, so a
            // non-null list is guaranteed before the cast.
            Object subtasksValue = MapsKt.getValue(subtasksMap, statement.getText(idColumn));
            subtasksValue.getClass();
            List subtasks = (List) subtasksValue;
            Object occurrencesValue = MapsKt.getValue(occurrencesMap, statement.getText(idColumn));
            occurrencesValue.getClass();
            List occurrences = (List) occurrencesValue;
            Object alertsValue = MapsKt.getValue(alertsMap, statement.getText(idColumn));
            alertsValue.getClass();
            List alerts = (List) alertsValue;
            Object eventsValue = MapsKt.getValue(eventsMap, statement.getText(idColumn));
            eventsValue.getClass();
            // The four lists are the ones held in the maps after the loaders ran, attached in the
            // order subtasks, occurrences, alerts, events.
            return new RecurringTaskEntry(recurringTaskRow, subtasks, occurrences, alerts, (List) eventsValue);
        } finally {
            // Runs on the null return, the normal return and any exception above, so the statement
            // is released on every path.
            statement.close();
        }
    }

    /**
     * Loads the recurring_occurrences row whose id equals argument, with its subtask occurrences,
     * as one OccurrenceWithSubtasks, or null if none matches. It follows the same two-pass pattern
     * as loadRecurring, with a single map.
     */
    private final Object loadRecurringOccurrence(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM recurring_occurrences WHERE id = ?");
        try {
            statement.bindText(1, this.argument);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int recurringIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurringId");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
            int orderIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderIndex");
            int isDetachedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDetached");
            int detachedTaskColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detachedTask");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int completedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
            int modifiedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modifiedAt");
            int isDeletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
            int remoteRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteRevision");
            int localRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localRevision");
            int metadataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadata");
            int sharedGroupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedGroupId");
            int sharedLifecycleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedLifecycleId");
            int recurrenceRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceRevision");
            // Only one related kind is collected here, keyed by the occurrence id.
            ArrayMap subtaskOccurrencesMap = new ArrayMap(0);
            while (statement.step()) {
                String refersToParent = statement.getText(idColumn);
                if (!subtaskOccurrencesMap.containsKey(refersToParent)) {
                    subtaskOccurrencesMap.put(refersToParent, new ArrayList<>());
                }
            }
            statement.reset();
            // Called once with all collected ids before the second pass reads any column values.
            this.dao.loadRecurringSubtaskOccurrences((SQLiteConnection) connection, subtaskOccurrencesMap);
            // An empty result still calls the loader with an empty map, then returns null.
            if (!statement.step()) {
                return null;
            }
            String id = statement.getText(idColumn);
            String recurringId = statement.getText(recurringIdColumn);
            String day = statement.getText(dayColumn);
            Integer orderIndex = statement.isNull(orderIndexColumn) ? null : Integer.valueOf((int) statement.getLong(orderIndexColumn));
            boolean isDetached = ((int) statement.getLong(isDetachedColumn)) != 0;
            String detachedTask = statement.isNull(detachedTaskColumn) ? null : statement.getText(detachedTaskColumn);
            // Both createdAt and modifiedAt are required for occurrences. Either being NULL, or
            // failing to convert, throws IllegalStateException and aborts the load.
            String createdAtText = statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn);
            DateTime createdAt = DateConverter.toDateTime(createdAtText);
            if (createdAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            // completedAt may be null, because it is converted without a non-null check.
            DateTime completedAt = DateConverter.toDateTime(statement.isNull(completedAtColumn) ? null : statement.getText(completedAtColumn));
            String modifiedAtText = statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn);
            DateTime modifiedAt = DateConverter.toDateTime(modifiedAtText);
            if (modifiedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
            String remoteRevision = statement.getText(remoteRevisionColumn);
            String localRevision = statement.getText(localRevisionColumn);
            TaskMetadata metadata = MetadataParser.parse(statement.getText(metadataColumn));
            String sharedGroupId = statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn);
            // Built with sharedLifecycleId, recurrenceRevision and the two textOrNull columns read
            // inline. serverReceivedAt comes before serverBaseline in this argument list.
            RecurringOccurrenceEntity recurringOccurrenceRow = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata, sharedGroupId, statement.isNull(sharedLifecycleIdColumn) ? null : statement.getText(sharedLifecycleIdColumn), statement.getLong(recurrenceRevisionColumn), textOrNull(statement, "serverReceivedAt"), textOrNull(statement, "serverBaseline"));
            // Throws if the id is missing from the map or its value is null, in the same way as in
            // loadRecurring.
            Object subtaskOccurrencesValue = MapsKt.getValue(subtaskOccurrencesMap, statement.getText(idColumn));
            subtaskOccurrencesValue.getClass();
            return new OccurrenceWithSubtasks(recurringOccurrenceRow, (List) subtaskOccurrencesValue);
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every task row that the filter below keeps, each paired with its alerts, as an
     * ArrayList of TaskWithAlerts. The list is empty when nothing matches.
     */
    private final Object loadActiveTasks(Object connection) {
        // Keeps rows that are not deleted, hidden, in the inbox or completed, and that have a
        // non-empty day. The end offset is (max(start,0)*60 + max(duration,0)) / 1440 days. For
        // example, start 9.5 and duration 30 give (570+30)/1440 ≈ 0.417, so a row on day D passes
        // while D + 2.417 >= julianday(argument). A negative start or duration counts as 0. If
        // argument is not a date that SQLite can parse, julianday returns NULL and no row passes.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("\n            SELECT * FROM tasks\n            WHERE isDeleted = 0\n                AND isHidden = 0\n                AND isInInbox = 0\n                AND completedAt IS NULL\n                AND day != ''\n                AND julianday(day) +\n                    ((MAX(start, 0) * 60 + MAX(duration, 0)) / 1440.0) + 2 >= julianday(?)\n        ");
        try {
            // argument is the reference day compared against each row's end-plus-two-days value.
            statement.bindText(1, this.argument);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int symbolColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbol");
            int isSymbolSetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSymbolSet");
            int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
            int startColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start");
            int timezoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone");
            int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int orderIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderIndex");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
            int isInInboxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isInInbox");
            int isAllDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAllDay");
            int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int completedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int modifiedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modifiedAt");
            int isDeletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
            int energyLevelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "energyLevel");
            int lastUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdated");
            int remoteRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteRevision");
            int localRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localRevision");
            int calendarDayIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendarDayIndex");
            int isReminderDetachedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReminderDetached");
            int isHiddenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHidden");
            int isHiddenFromOthersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHiddenFromOthers");
            int alertSoundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertSound");
            int metadataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadata");
            int sharedGroupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedGroupId");
            int sharedWithColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
            // Only alerts are attached in this query, so subtasks and events are not loaded for
            // these rows.
            ArrayMap alertsMap = new ArrayMap(0);
            while (statement.step()) {
                String refersToParent = statement.getText(idColumn);
                if (!alertsMap.containsKey(refersToParent)) {
                    alertsMap.put(refersToParent, new ArrayList<>());
                }
            }
            statement.reset();
            // A single loader call covers the alerts of all matched tasks at once, rather than one
            // call per row.
            this.dao.loadAlerts((SQLiteConnection) connection, alertsMap);
            // The list is created after the loader call, so an exception thrown by the loader
            // leaves no partial list.
            ArrayList result = new ArrayList();
            // Second pass over the same rows after the reset; each row yields one entry in step
            // order.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                int type = (int) statement.getLong(typeColumn);
                String title = statement.getText(titleColumn);
                String symbol = statement.getText(symbolColumn);
                boolean isSymbolSet = ((int) statement.getLong(isSymbolSetColumn)) != 0;
                String color = statement.getText(colorColumn);
                float start = (float) statement.getDouble(startColumn);
                String timezone = statement.isNull(timezoneColumn) ? null : statement.getText(timezoneColumn);
                int duration = (int) statement.getLong(durationColumn);
                Integer orderIndex = statement.isNull(orderIndexColumn) ? null : Integer.valueOf((int) statement.getLong(orderIndexColumn));
                String day = statement.getText(dayColumn);
                boolean isInInbox = ((int) statement.getLong(isInInboxColumn)) != 0;
                boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
                String note = statement.getText(noteColumn);
                DateTime completedAt = DateConverter.toDateTime(statement.isNull(completedAtColumn) ? null : statement.getText(completedAtColumn));
                DateTime createdAt = DateConverter.toDateTime(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                // One row whose createdAt is null or unconvertible throws and discards the entries
                // already built for earlier rows.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                DateTime modifiedAt = DateConverter.toDateTime(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                int energyLevel = (int) statement.getLong(energyLevelColumn);
                DateTime lastUpdated = DateConverter.toDateTime(statement.isNull(lastUpdatedColumn) ? null : statement.getText(lastUpdatedColumn));
                String remoteRevision = statement.getText(remoteRevisionColumn);
                String localRevision = statement.getText(localRevisionColumn);
                Integer calendarDayIndex = statement.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexColumn));
                boolean isReminderDetached = ((int) statement.getLong(isReminderDetachedColumn)) != 0;
                boolean isHidden = ((int) statement.getLong(isHiddenColumn)) != 0;
                boolean isHiddenFromOthers = ((int) statement.getLong(isHiddenFromOthersColumn)) != 0;
                String alertSound = statement.isNull(alertSoundColumn) ? null : statement.getText(alertSoundColumn);
                TaskMetadata metadata = MetadataParser.parse(statement.getText(metadataColumn));
                String sharedGroupId = statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn);
                List sharedWith = ListConverter.parse(statement.getText(sharedWithColumn));
                // Same field set and argument order as the kind 0 mapping in invoke, including the
                // two trailing textOrNull columns.
                SingleTaskEntity taskRow = new SingleTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, metadata, sharedGroupId, sharedWith, textOrNull(statement, "serverBaseline"), textOrNull(statement, "serverReceivedAt"));
                // Duplicate ids share one alert list here, since the first pass put only one list
                // under each id.
                Object alertsValue = MapsKt.getValue(alertsMap, statement.getText(idColumn));
                alertsValue.getClass();
                result.add(new TaskWithAlerts(taskRow, (List) alertsValue));
            }
            // The result keeps the order in which SQLite returned the rows; the query has no ORDER
            // BY.
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the occurrences of the recurring task whose id is argument, leaving out deleted and
     * detached ones, each with its subtask occurrences. The list is empty when there are none.
     */
    private final Object loadRecurringOccurrences(Object connection) {
        // Because the filter requires isDetached = 0, every row read below has isDetached false,
        // but the column is still read and passed on.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM recurring_occurrences WHERE recurringId = ? AND isDeleted = 0 AND isDetached = 0");
        try {
            statement.bindText(1, this.argument);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int recurringIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurringId");
            int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
            int orderIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderIndex");
            int isDetachedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDetached");
            int detachedTaskColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "detachedTask");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int completedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
            int modifiedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modifiedAt");
            int isDeletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
            int remoteRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteRevision");
            int localRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localRevision");
            int metadataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadata");
            int sharedGroupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedGroupId");
            int sharedLifecycleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedLifecycleId");
            int recurrenceRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceRevision");
            // Keyed by occurrence id, not recurringId, so each occurrence receives its own list.
            ArrayMap subtaskOccurrencesMap = new ArrayMap(0);
            while (statement.step()) {
                String refersToParent = statement.getText(idColumn);
                if (!subtaskOccurrencesMap.containsKey(refersToParent)) {
                    subtaskOccurrencesMap.put(refersToParent, new ArrayList<>());
                }
            }
            statement.reset();
            // One loader call for all occurrences of the recurring task, made before any entity is
            // built.
            this.dao.loadRecurringSubtaskOccurrences((SQLiteConnection) connection, subtaskOccurrencesMap);
            ArrayList result = new ArrayList();
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String recurringId = statement.getText(recurringIdColumn);
                String day = statement.getText(dayColumn);
                Integer orderIndex = statement.isNull(orderIndexColumn) ? null : Integer.valueOf((int) statement.getLong(orderIndexColumn));
                boolean isDetached = ((int) statement.getLong(isDetachedColumn)) != 0;
                String detachedTask = statement.isNull(detachedTaskColumn) ? null : statement.getText(detachedTaskColumn);
                // createdAt and modifiedAt are both required. Either check failing throws
                // IllegalStateException and loses the whole list.
                DateTime createdAt = DateConverter.toDateTime(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                DateTime completedAt = DateConverter.toDateTime(statement.isNull(completedAtColumn) ? null : statement.getText(completedAtColumn));
                DateTime modifiedAt = DateConverter.toDateTime(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                if (modifiedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                String remoteRevision = statement.getText(remoteRevisionColumn);
                String localRevision = statement.getText(localRevisionColumn);
                TaskMetadata metadata = MetadataParser.parse(statement.getText(metadataColumn));
                String sharedGroupId = statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn);
                String sharedLifecycleId = statement.isNull(sharedLifecycleIdColumn) ? null : statement.getText(sharedLifecycleIdColumn);
                long recurrenceRevision = statement.getLong(recurrenceRevisionColumn);
                // Same constructor and argument order as loadRecurringOccurrence, so both paths
                // build equal entities from equal rows.
                RecurringOccurrenceEntity recurringOccurrenceRow = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata, sharedGroupId, sharedLifecycleId, recurrenceRevision, textOrNull(statement, "serverReceivedAt"), textOrNull(statement, "serverBaseline"));
                Object subtaskOccurrencesValue = MapsKt.getValue(subtaskOccurrencesMap, statement.getText(idColumn));
                subtaskOccurrencesValue.getClass();
                // Attaches the list held under this occurrence's id, throwing if the loader
                // removed the key or set its value to null.
                result.add(new OccurrenceWithSubtasks(recurringOccurrenceRow, (List) subtaskOccurrencesValue));
            }
            // Results follow SQLite's row order, since the query has no ORDER BY.
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Entry point from Function1. The connection must be a SQLiteConnection, and the runtime type
     * of the return value depends on kind.
     */
    @Override
    public final Object invoke(Object connection) {
        // Kinds 0 and the default case are written inline here. Kinds 1 to 4 delegate to the
        // private methods above.
        switch (this.kind) {
            case 0: {
                // Kind 0 loads the task whose id is argument, with its subtasks, alerts and
                // events, as a TaskEntry, or returns null when none matches.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM tasks WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int symbolColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbol");
                    int isSymbolSetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSymbolSet");
                    int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                    int startColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start");
                    int timezoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone");
                    int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int orderIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderIndex");
                    int dayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "day");
                    int isInInboxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isInInbox");
                    int isAllDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAllDay");
                    int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int completedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completedAt");
                    int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int modifiedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modifiedAt");
                    int isDeletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
                    int energyLevelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "energyLevel");
                    int lastUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdated");
                    int remoteRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteRevision");
                    int localRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localRevision");
                    int calendarDayIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendarDayIndex");
                    int isReminderDetachedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReminderDetached");
                    int isHiddenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHidden");
                    int isHiddenFromOthersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHiddenFromOthers");
                    int alertSoundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertSound");
                    int metadataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadata");
                    int sharedGroupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedGroupId");
                    int sharedWithColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
                    // Three maps, one each for subtasks, alerts and events. Unlike the recurring
                    // case, this one has no occurrences map.
                    ArrayMap subtasksMap = new ArrayMap(0);
                    ArrayMap alertsMap = new ArrayMap(0);
                    ArrayMap eventsMap = new ArrayMap(0);
                    while (statement.step()) {
                        String refersToParent = statement.getText(idColumn);
                        if (!subtasksMap.containsKey(refersToParent)) {
                            subtasksMap.put(refersToParent, new ArrayList<>());
                        }
                        String refersToParent2 = statement.getText(idColumn);
                        if (!alertsMap.containsKey(refersToParent2)) {
                            alertsMap.put(refersToParent2, new ArrayList<>());
                        }
                        String refersToParent3 = statement.getText(idColumn);
                        if (!eventsMap.containsKey(refersToParent3)) {
                            eventsMap.put(refersToParent3, new ArrayList<>());
                        }
                    }
                    // Rewinding keeps the bound id, so the second step re-reads the same first
                    // row.
                    statement.reset();
                    // All three loaders run even when the first pass found no rows, and then
                    // receive empty maps.
                    this.dao.loadSubtasks((SQLiteConnection) connection, subtasksMap);
                    this.dao.loadAlerts((SQLiteConnection) connection, alertsMap);
                    this.dao.loadEvents((SQLiteConnection) connection, eventsMap);
                    // Only the first matching row is mapped. If step returns false the code falls
                    // through to return null below.
                    if (statement.step()) {
                        String id = statement.getText(idColumn);
                        int type = (int) statement.getLong(typeColumn);
                        String title = statement.getText(titleColumn);
                        String symbol = statement.getText(symbolColumn);
                        boolean isSymbolSet = ((int) statement.getLong(isSymbolSetColumn)) != 0;
                        String color = statement.getText(colorColumn);
                        float start = (float) statement.getDouble(startColumn);
                        String timezone = statement.isNull(timezoneColumn) ? null : statement.getText(timezoneColumn);
                        int duration = (int) statement.getLong(durationColumn);
                        Integer orderIndex = statement.isNull(orderIndexColumn) ? null : Integer.valueOf((int) statement.getLong(orderIndexColumn));
                        String day = statement.getText(dayColumn);
                        boolean isInInbox = ((int) statement.getLong(isInInboxColumn)) != 0;
                        boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
                        String note = statement.getText(noteColumn);
                        DateTime completedAt = DateConverter.toDateTime(statement.isNull(completedAtColumn) ? null : statement.getText(completedAtColumn));
                        // createdAt is required, just as in the list query for tasks, while
                        // completedAt and modifiedAt may be null.
                        DateTime createdAt = DateConverter.toDateTime(statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        DateTime modifiedAt = DateConverter.toDateTime(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                        boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                        int energyLevel = (int) statement.getLong(energyLevelColumn);
                        DateTime lastUpdated = DateConverter.toDateTime(statement.isNull(lastUpdatedColumn) ? null : statement.getText(lastUpdatedColumn));
                        String remoteRevision = statement.getText(remoteRevisionColumn);
                        String localRevision = statement.getText(localRevisionColumn);
                        Integer calendarDayIndex = statement.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexColumn));
                        boolean isReminderDetached = ((int) statement.getLong(isReminderDetachedColumn)) != 0;
                        boolean isHidden = ((int) statement.getLong(isHiddenColumn)) != 0;
                        boolean isHiddenFromOthers = ((int) statement.getLong(isHiddenFromOthersColumn)) != 0;
                        String alertSound = statement.isNull(alertSoundColumn) ? null : statement.getText(alertSoundColumn);
                        TaskMetadata metadata = MetadataParser.parse(statement.getText(metadataColumn));
                        String sharedGroupId = statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn);
                        List sharedWith = ListConverter.parse(statement.getText(sharedWithColumn));
                        SingleTaskEntity taskRow = new SingleTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, isHiddenFromOthers, alertSound, metadata, sharedGroupId, sharedWith, textOrNull(statement, "serverBaseline"), textOrNull(statement, "serverReceivedAt"));
                        // Each getValue throws NoSuchElementException for an absent id, and each
                        // getClass throws NullPointerException for a null value, before the list
                        // is used.
                        Object subtasksValue = MapsKt.getValue(subtasksMap, statement.getText(idColumn));
                        subtasksValue.getClass();
                        List subtasks = (List) subtasksValue;
                        Object alertsValue = MapsKt.getValue(alertsMap, statement.getText(idColumn));
                        alertsValue.getClass();
                        List alerts = (List) alertsValue;
                        Object eventsValue = MapsKt.getValue(eventsMap, statement.getText(idColumn));
                        eventsValue.getClass();
                        // The lists are attached in the order subtasks, alerts, events.
                        return new TaskEntry(taskRow, subtasks, alerts, (List) eventsValue);
                    }
                    // Reached only when the query returned no rows; the finally block still closes
                    // the statement.
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 1:
                // The connection is cast here and again inside the method, so anything other than
                // a SQLiteConnection fails with ClassCastException.
                return loadRecurring((SQLiteConnection) connection);
            // Kind 2: a single occurrence by id, or null.
            case 2:
                return loadRecurringOccurrence((SQLiteConnection) connection);
            // Kind 3: the filtered list of active tasks, using argument as the reference day.
            case 3:
                return loadActiveTasks((SQLiteConnection) connection);
            // Kind 4: the non-deleted, non-detached occurrences of the recurring task whose id is
            // argument.
            case 4:
                return loadRecurringOccurrences((SQLiteConnection) connection);
            // Any kind other than 0 to 4 runs this query, returning a list of
            // RecurringTaskWithAlertsRaw for recurring rows that are not deleted or hidden and
            // have not yet ended.
            default: {
                // A row with endDay = '' always passes, because the first OR branch is true.
                // Otherwise the same offset as the task query is added to julianday(endDay). With
                // start 8 and duration 60 that is (480+60)/1440 = 0.375 days, so the row passes
                // while endDay + 2.375 >= julianday(argument). An unparseable argument makes the
                // comparison NULL, leaving only rows with an empty endDay.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("\n            SELECT * FROM recurring\n            WHERE isDeleted = 0\n                AND isHidden = 0\n                AND (\n                    endDay = '' OR\n                    julianday(endDay) +\n                        ((MAX(start, 0) * 60 + MAX(duration, 0)) / 1440.0) + 2 >= julianday(?)\n                )\n        ");
                try {
                    statement.bindText(1, this.argument);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int symbolColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "symbol");
                    int isSymbolSetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSymbolSet");
                    int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                    int startColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start");
                    int timezoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone");
                    int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                    int isAllDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAllDay");
                    int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int recurringTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurringType");
                    int intervalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval");
                    int dayOfMonthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dayOfMonth");
                    int mondayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "monday");
                    int tuesdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tuesday");
                    int wednesdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wednesday");
                    int thursdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thursday");
                    int fridayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "friday");
                    int saturdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saturday");
                    int sundayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sunday");
                    int startDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startDay");
                    int endDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDay");
                    int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int modifiedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modifiedAt");
                    int isDeletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDeleted");
                    int energyLevelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "energyLevel");
                    int lastUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdated");
                    int remoteRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "remoteRevision");
                    int localRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localRevision");
                    int calendarDayIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendarDayIndex");
                    int isReminderDetachedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isReminderDetached");
                    int isHiddenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHidden");
                    int alertSoundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alertSound");
                    int metadataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadata");
                    int sharedGroupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedGroupId");
                    int sharedWithColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedWith");
                    int isHiddenFromOthersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isHiddenFromOthers");
                    int sharedLifecycleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedLifecycleId");
                    int sharedStructureRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sharedStructureRevision");
                    int recurrenceRevisionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceRevision");
                    int recurrenceAnchorDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceAnchorDay");
                    int recurrenceWeekStartColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceWeekStart");
                    int recurrenceDayOfMonthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurrenceDayOfMonth");
                    // Only alerts are gathered, so subtasks and occurrences are not attached in
                    // this query.
                    ArrayMap alertsMap = new ArrayMap(0);
                    while (statement.step()) {
                        String refersToParent = statement.getText(idColumn);
                        if (!alertsMap.containsKey(refersToParent)) {
                            alertsMap.put(refersToParent, new ArrayList<>());
                        }
                    }
                    statement.reset();
                    // One loader call covers every recurring row kept by the filter.
                    this.dao.loadAlerts((SQLiteConnection) connection, alertsMap);
                    // The list is filled in SQLite's row order and may be empty.
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        int type = (int) statement.getLong(typeColumn);
                        String title = statement.getText(titleColumn);
                        String symbol = statement.getText(symbolColumn);
                        boolean isSymbolSet = ((int) statement.getLong(isSymbolSetColumn)) != 0;
                        String color = statement.getText(colorColumn);
                        float start = (float) statement.getDouble(startColumn);
                        String timezone = statement.isNull(timezoneColumn) ? null : statement.getText(timezoneColumn);
                        int duration = (int) statement.getLong(durationColumn);
                        boolean isAllDay = ((int) statement.getLong(isAllDayColumn)) != 0;
                        String note = statement.getText(noteColumn);
                        int recurringType = (int) statement.getLong(recurringTypeColumn);
                        int interval = (int) statement.getLong(intervalColumn);
                        int dayOfMonth = (int) statement.getLong(dayOfMonthColumn);
                        boolean monday = ((int) statement.getLong(mondayColumn)) != 0;
                        boolean tuesday = ((int) statement.getLong(tuesdayColumn)) != 0;
                        boolean wednesday = ((int) statement.getLong(wednesdayColumn)) != 0;
                        boolean thursday = ((int) statement.getLong(thursdayColumn)) != 0;
                        boolean friday = ((int) statement.getLong(fridayColumn)) != 0;
                        boolean saturday = ((int) statement.getLong(saturdayColumn)) != 0;
                        boolean sunday = ((int) statement.getLong(sundayColumn)) != 0;
                        String startDay = statement.getText(startDayColumn);
                        String endDay = statement.getText(endDayColumn);
                        String createdAtText = statement.isNull(createdAtColumn) ? null : statement.getText(createdAtColumn);
                        // A null or unconvertible createdAt throws and aborts the entire list.
                        // modifiedAt and lastUpdated may be null.
                        DateTime createdAt = DateConverter.toDateTime(createdAtText);
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                        }
                        DateTime modifiedAt = DateConverter.toDateTime(statement.isNull(modifiedAtColumn) ? null : statement.getText(modifiedAtColumn));
                        boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                        int energyLevel = (int) statement.getLong(energyLevelColumn);
                        DateTime lastUpdated = DateConverter.toDateTime(statement.isNull(lastUpdatedColumn) ? null : statement.getText(lastUpdatedColumn));
                        String remoteRevision = statement.getText(remoteRevisionColumn);
                        String localRevision = statement.getText(localRevisionColumn);
                        Integer calendarDayIndex = statement.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexColumn));
                        boolean isReminderDetached = ((int) statement.getLong(isReminderDetachedColumn)) != 0;
                        boolean isHidden = ((int) statement.getLong(isHiddenColumn)) != 0;
                        String alertSound = statement.isNull(alertSoundColumn) ? null : statement.getText(alertSoundColumn);
                        TaskMetadata metadata = MetadataParser.parse(statement.getText(metadataColumn));
                        String sharedGroupId = statement.isNull(sharedGroupIdColumn) ? null : statement.getText(sharedGroupIdColumn);
                        List sharedWith = ListConverter.parse(statement.getText(sharedWithColumn));
                        boolean isHiddenFromOthers = ((int) statement.getLong(isHiddenFromOthersColumn)) != 0;
                        String sharedLifecycleId = statement.isNull(sharedLifecycleIdColumn) ? null : statement.getText(sharedLifecycleIdColumn);
                        long sharedStructureRevision = statement.getLong(sharedStructureRevisionColumn);
                        // Same constructor and argument order as loadRecurring, so one row maps to
                        // the same entity on both paths.
                        RecurringTaskEntity recurringTaskRow = new RecurringTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata, sharedGroupId, sharedWith, isHiddenFromOthers, sharedLifecycleId, sharedStructureRevision, statement.getLong(recurrenceRevisionColumn), statement.isNull(recurrenceAnchorDayColumn) ? null : statement.getText(recurrenceAnchorDayColumn), statement.isNull(recurrenceWeekStartColumn) ? null : Integer.valueOf((int) statement.getLong(recurrenceWeekStartColumn)), !statement.isNull(recurrenceDayOfMonthColumn) ? Integer.valueOf((int) statement.getLong(recurrenceDayOfMonthColumn)) : null, textOrNull(statement, "serverReceivedAt"), textOrNull(statement, "serverBaseline"));
                        // Throws if the id is missing from the map or its list is null, before the
                        // entry is added.
                        Object alertsValue = MapsKt.getValue(alertsMap, statement.getText(idColumn));
                        alertsValue.getClass();
                        List alerts = (List) alertsValue;
                        result.add(new RecurringTaskWithAlertsRaw(recurringTaskRow, alerts));
                    }
                    // The finally block below closes the statement after the list is returned, and
                    // also when any row throws.
                    return result;
                } finally {
                    statement.close();
                }
            }
        }
    }

    /** The columns that the schema gained after these readers were written (nullable text). */
    private static String textOrNull(SQLiteStatement statement, String column) {
        // The index is looked up by name on each call, so once per row for each of the two
        // columns. If the result has no column with that name, getColumnIndexOrThrow throws.
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // A NULL value becomes null, and any other value is read as text.
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
