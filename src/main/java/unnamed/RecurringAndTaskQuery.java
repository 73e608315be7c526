/*
 * Turns rows of the task, recurring-task and occurrence tables into lists of entry objects. Each
 * entry pairs a row's entity with the related rows fetched for it by a shared loader. One invoke
 * call runs one of six fixed queries, chosen by the index given at construction, on the connection
 * it is handed. It reads the result twice: the first pass only registers row ids as keys in
 * per-relation maps, the loader fills those maps in bulk, and the second pass builds each entity
 * and attaches the lists kept under its id. Every branch closes its prepared statement on every
 * exit, and any failure leaves invoke unchanged through one rethrow helper.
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
 * As a one-argument function, an instance maps an open connection to a list. The element type of
 * that list depends on queryIndex: TaskEntry for the task queries, RecurringTaskEntry for the
 * recurring ones, and OccurrenceWithSubtasks for occurrences. Callers receive a plain Object and
 * must cast it to the list type their index produces.
 */
public final class RecurringAndTaskQuery implements Function1 {
    /**
     * Chooses the query invoke runs: 0 is inbox tasks, 1 is visible recurring tasks, 2 is all
     * tasks, 3 is all occurrences and 4 is all recurring tasks. Any other value, whether negative
     * or above 4, takes the default branch, which returns the five newest tasks. The field is
     * final, so one instance runs the same query on every call.
     */
    public final int queryIndex;

    /**
     * Fetches related rows in bulk for the ids gathered in a branch's first pass. Every branch
     * calls it on the same connection that runs the main query, after the main statement has been
     * rewound and while it is still open.
     */
    public final TaskRelatedLoader relationLoader;

    /**
     * Neither value is checked here. An index outside 0 to 4 is accepted and only decides which
     * branch invoke takes. A null loader is also accepted; invoke then fails with a
     * NullPointerException at its first loader call, which comes after the first pass has already
     * stepped through every row.
     */
    public RecurringAndTaskQuery(final TaskRelatedLoader relationLoader, final int index) {
        this.queryIndex = index;
        this.relationLoader = relationLoader;
    }

    /**
     * The receiver is cast to SQLiteConnection before any statement is created, so a wrong type fails with a
     * ClassCastException and leaves nothing open. The result is an ArrayList, empty when no rows
     * match.
     */
    @Override
    public Object invoke(final Object receiver) {
        // The try covers the whole switch. Anything thrown in any branch reaches the catch at the
        // end and is rethrown unchanged, including the IllegalStateException raised for a missing
        // required timestamp and any exception from getColumnIndexOrThrow. By that point the
        // branch's own finally has already closed its statement.
        try {
            // Java tries the numbered cases first, whatever their textual position, so the default
            // block written at the top runs only when queryIndex is none of 0 to 4. Every block
            // ends with a return inside its try or leaves by throwing, so control never falls from
            // one block into the next.
            switch (this.queryIndex) {
                // Default branch: the five most recently created tasks, newest first, each with
                // its subtasks, alerts and events.
                default: {
                    final TaskRelatedLoader $related = this.relationLoader;
                    final SQLiteConnection _connection = (SQLiteConnection)receiver;
                    // The row count comes from the single placeholder rather than being written
                    // into the text, and it is bound below. The query sorts only on createdAt, so
                    // when several tasks share one createdAt value, SQL does not define their
                    // relative order. Near the cut-off, which of them fall inside the limit is
                    // then not fixed.
                    final String _sql = "SELECT * FROM tasks ORDER BY createdAt DESC LIMIT ?";
                    // Preparing can itself throw, for example when the table is missing. That
                    // happens before the try that owns the statement, so in that case there is
                    // nothing to close, and the exception goes straight to the outer catch.
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        // SQLite numbers placeholders from 1, so the first and only ? is index 1.
                        int _argIndex = 1;
                        // Binds the limit to 5. With 12 tasks the query returns the 5 newest; with
                        // 3 it returns all 3; with none, both loops run zero times and an empty
                        // list comes back. SQLite's reset does not clear bound values, so the
                        // second pass after the rewind still sees LIMIT 5 and the same rows.
                        _stmt.bindLong(_argIndex, 5L);
                        // All column positions are resolved once, before any row is stepped.
                        // getColumnIndexOrThrow throws when a name is not in the result, so a
                        // table lacking any of these columns fails here before any row or loader
                        // work is done, and the finally still closes the statement. SELECT * gives
                        // positions in the table's column order, which is why each column is
                        // looked up by name instead of by a fixed number.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                        final int _columnIndexOfSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "symbol");
                        final int _columnIndexOfIsSymbolSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSymbolSet");
                        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
                        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
                        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
                        final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
                        final int _columnIndexOfOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderIndex");
                        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
                        final int _columnIndexOfIsInInbox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInInbox");
                        final int _columnIndexOfIsAllDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAllDay");
                        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                        final int _columnIndexOfCompletedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completedAt");
                        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                        final int _columnIndexOfModifiedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modifiedAt");
                        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDeleted");
                        final int _columnIndexOfEnergyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "energyLevel");
                        final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdated");
                        final int _columnIndexOfRemoteRevision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteRevision");
                        final int _columnIndexOfLocalRevision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localRevision");
                        final int _columnIndexOfCalendarDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isReminderDetached");
                        final int _columnIndexOfIsHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHidden");
                        final int _columnIndexOfIsHiddenFromOthers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHiddenFromOthers");
                        final int _columnIndexOfAlertSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alertSound");
                        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
                        final int _columnIndexOfSharedGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedGroupId");
                        final int _columnIndexOfSharedWith = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharedWith");
                        // There is one map per relation, keyed by task id. In the first pass each
                        // id gets its own empty list. The loader for that relation is then handed
                        // the whole map, and the second pass reads each task's list back out by
                        // id. A capacity of 0 only sets the starting size, and the maps grow as
                        // ids are added.
                        final ArrayMap subtaskMap = new ArrayMap(0);
                        final ArrayMap alertMap = new ArrayMap(0);
                        final ArrayMap eventMap = new ArrayMap(0);
                        // First pass: collect the ids whose related rows get loaded in bulk
                        while (_stmt.step()) {
                            // The id is read again for each map instead of being reused. All three
                            // reads return the same text for the current row, so the three maps
                            // always end up with identical key sets.
                            final String id = _stmt.getText(_columnIndexOfId);
                            // The containsKey guard keeps the first list created for an id. If two
                            // rows carried the same id, they would share one list in each map, and
                            // in the second pass both entries would receive the same list objects.
                            if (!subtaskMap.containsKey(id)) {
                                subtaskMap.put(id, new ArrayList());
                            }
                            final String id2 = _stmt.getText(_columnIndexOfId);
                            if (!alertMap.containsKey(id2)) {
                                alertMap.put(id2, new ArrayList());
                            }
                            final String id3 = _stmt.getText(_columnIndexOfId);
                            if (!eventMap.containsKey(id3)) {
                                eventMap.put(id3, new ArrayList());
                            }
                        }
                        // By now step has returned false and the statement is exhausted. Reset
                        // rewinds it, so the next step runs the query again from its first row
                        // with the same bound limit.
                        _stmt.reset();
                        // The loaders run once the id maps are complete and before any entity is
                        // built, so each relation is fetched once for the whole result instead of
                        // once per row. They receive the maps themselves. The second pass reads
                        // the maps only after all three loaders return, so whatever list each
                        // loader leaves under an id is what that task's entry gets.
                        $related.loadSubtasks(_connection, subtaskMap);
                        $related.loadAlerts(_connection, alertMap);
                        $related.loadEvents(_connection, eventMap);
                        // Entries are added in the order the second pass steps through rows, which
                        // here is newest createdAt first, so the returned list keeps the query's
                        // order.
                        final ArrayList arrayList = new ArrayList();
                        while (_stmt.step()) {
                            final String id4 = _stmt.getText(_columnIndexOfId);
                            // Integer columns come back as long and are narrowed with an int cast,
                            // which keeps only the low 32 bits. A value within int range passes
                            // unchanged; for example, a stored 3 stays 3.
                            final int type = (int)_stmt.getLong(_columnIndexOfType);
                            final String title = _stmt.getText(_columnIndexOfTitle);
                            final String symbol = _stmt.getText(_columnIndexOfSymbol);
                            // Flags are stored as integers and any nonzero value reads as true. A
                            // stored 1 or 2 both give true; only 0 gives false.
                            final boolean symbolSet = (int)_stmt.getLong(_columnIndexOfIsSymbolSet) != 0;
                            final String color = _stmt.getText(_columnIndexOfColor);
                            // start is read as a double and narrowed to float. A value such as 9.5
                            // survives exactly, while 0.1 becomes the nearest float, which differs
                            // slightly from the stored double.
                            final float start = (float)_stmt.getDouble(_columnIndexOfStart);
                            // timezone is the first nullable text column. isNull is tested before
                            // any read, so a NULL column gives the entity null without calling
                            // getText.
                            final String timezone = _stmt.isNull(_columnIndexOfTimezone) ? null : _stmt.getText(_columnIndexOfTimezone);
                            final int duration = (int)_stmt.getLong(_columnIndexOfDuration);
                            // orderIndex is nullable, and the isNull test keeps NULL apart from
                            // zero: a NULL column yields null, while a stored 0 yields a boxed 0.
                            Integer orderIndex;
                            if (_stmt.isNull(_columnIndexOfOrderIndex)) {
                                orderIndex = null;
                            }
                            else {
                                orderIndex = (int)_stmt.getLong(_columnIndexOfOrderIndex);
                            }
                            final String day = _stmt.getText(_columnIndexOfDay);
                            final boolean inInbox = (int)_stmt.getLong(_columnIndexOfIsInInbox) != 0;
                            final boolean allDay = (int)_stmt.getLong(_columnIndexOfIsAllDay) != 0;
                            final String note = _stmt.getText(_columnIndexOfNote);
                            // completedAt is optional. A NULL column becomes a null argument to
                            // DateConverter, and whatever it returns, null or a DateTime, goes to
                            // the entity unchecked.
                            final DateTime parse = DateConverter.toDateTime(_stmt.isNull(_columnIndexOfCompletedAt) ? null : _stmt.getText(_columnIndexOfCompletedAt));
                            // createdAt is the one required timestamp for tasks. It is read with
                            // the same null-aware expression, and the result is tested immediately
                            // below.
                            final DateTime parse2 = DateConverter.toDateTime(_stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.getText(_columnIndexOfCreatedAt));
                            // The test fires whether the column was NULL or the converter returned
                            // null for its text. The throw stops the entire read: entries built so
                            // far are dropped, the finally closes the statement, and the exception
                            // leaves invoke through the outer catch.
                            if (parse2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // Unlike createdAt, a null modifiedAt is kept as null for tasks, and
                            // so is a null lastUpdated read a few steps below.
                            final DateTime parse3 = DateConverter.toDateTime(_stmt.isNull(_columnIndexOfModifiedAt) ? null : _stmt.getText(_columnIndexOfModifiedAt));
                            final boolean deleted = (int)_stmt.getLong(_columnIndexOfDeleted) != 0;
                            final int energyLevel = (int)_stmt.getLong(_columnIndexOfEnergyLevel);
                            final DateTime parse4 = DateConverter.toDateTime(_stmt.isNull(_columnIndexOfLastUpdated) ? null : _stmt.getText(_columnIndexOfLastUpdated));
                            final String remoteRevision = _stmt.getText(_columnIndexOfRemoteRevision);
                            final String localRevision = _stmt.getText(_columnIndexOfLocalRevision);
                            // calendarDayIndex uses the same NULL-versus-zero pattern as
                            // orderIndex: NULL gives null, and a stored 0 gives 0.
                            Integer calendarDayIndex;
                            if (_stmt.isNull(_columnIndexOfCalendarDayIndex)) {
                                calendarDayIndex = null;
                            }
                            else {
                                calendarDayIndex = (int)_stmt.getLong(_columnIndexOfCalendarDayIndex);
                            }
                            final boolean reminderDetached = (int)_stmt.getLong(_columnIndexOfIsReminderDetached) != 0;
                            final boolean hidden = (int)_stmt.getLong(_columnIndexOfIsHidden) != 0;
                            final boolean hiddenFromOthers = (int)_stmt.getLong(_columnIndexOfIsHiddenFromOthers) != 0;
                            final String alertSound = _stmt.isNull(_columnIndexOfAlertSound) ? null : _stmt.getText(_columnIndexOfAlertSound);
                            // metadata text is parsed per row inside the loop. If the parser
                            // throws on one row, that exception ends the whole read in the same
                            // way a missing createdAt does.
                            final TaskMetadata parse5 = MetadataParser.parse(_stmt.getText(_columnIndexOfMetadata));
                            final String sharedGroupId = _stmt.isNull(_columnIndexOfSharedGroupId) ? null : _stmt.getText(_columnIndexOfSharedGroupId);
                            // sharedWith holds a list in text form. ListConverter turns it into
                            // the List that the entity takes.
                            final List parseList = ListConverter.parse(_stmt.getText(_columnIndexOfSharedWith));
                            // The two trailing values come from textOrNull, which finds their
                            // columns by name on each call instead of using the indexes resolved
                            // above. For SingleTaskEntity they are passed as serverBaseline, then
                            // serverReceivedAt.
                            final SingleTaskEntity taskRow = new SingleTaskEntity(id4, type, title, symbol, symbolSet, color, start, timezone, duration, orderIndex, day, inInbox, allDay, note, parse, parse2, parse3, deleted, energyLevel, parse4, remoteRevision, localRevision, calendarDayIndex, reminderDetached, hidden, hiddenFromOthers, alertSound, parse5, sharedGroupId, parseList, textOrNull(_stmt, "serverBaseline"), textOrNull(_stmt, "serverReceivedAt"));
                            // Each of the row's lists is taken from its map by row id. getValue
                            // throws NoSuchElementException for an absent key. The second pass
                            // re-runs the first pass's query on the same connection, so its ids
                            // are the ones already registered as long as the rows are unchanged. A
                            // task with no related rows therefore gets the empty list created for
                            // it, not null.
                            final String string = _stmt.getText(_columnIndexOfId);
                            Object lookup = MapsKt.getValue(subtaskMap, string);
                            final List list = (List)lookup;
                            final String string2 = _stmt.getText(_columnIndexOfId);
                            lookup = MapsKt.getValue(alertMap, string2);
                            final List list2 = (List)lookup;
                            final String string3 = _stmt.getText(_columnIndexOfId);
                            lookup = MapsKt.getValue(eventMap, string3);
                            // TaskEntry takes the row, then subtasks, alerts and events, in the
                            // order of the three lookups. All three are raw Lists, so swapping two
                            // of them would still compile and would attach the wrong relation.
                            arrayList.add(new TaskEntry(taskRow, list, list2, (List)lookup));
                        }
                        // The list to return is fixed before the finally runs. If close then
                        // throws, that exception replaces the return and goes through the outer
                        // catch.
                        return arrayList;
                    }
                    finally {
                        // Runs on every exit from the try, whether normal or exceptional. Each
                        // call prepares and releases its own statement; none is kept between
                        // invoke calls.
                        _stmt.close();
                    }
                }
                // Inbox branch: tasks whose isInInbox equals exactly 1 and that are neither
                // deleted nor hidden, in no defined order because there is no ORDER BY. A row with
                // isInInbox 2 is not selected here, even though reading that flag would give true.
                case 0: {
                    final TaskRelatedLoader $related2 = this.relationLoader;
                    final SQLiteConnection _connection2 = (SQLiteConnection)receiver;
                    // The query has no placeholders, so nothing is bound before stepping. The
                    // deleted and hidden tests compare with literal 0, so a row stored with 1 or 2
                    // in either column is left out.
                    final String _sql2 = "SELECT * FROM tasks WHERE isInInbox = 1 AND isDeleted = 0 AND isHidden = 0";
                    final SQLiteStatement _stmt2 = _connection2.prepare(_sql2);
                    try {
                        // The column set matches the default branch and is resolved the same way.
                        // Each branch reads columns on its own and passes them to SingleTaskEntity
                        // positionally, so a change to that constructor has to be repeated in
                        // every task branch.
                        final int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                        final int _columnIndexOfType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "type");
                        final int _columnIndexOfTitle2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "title");
                        final int _columnIndexOfSymbol2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "symbol");
                        final int _columnIndexOfIsSymbolSet2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isSymbolSet");
                        final int _columnIndexOfColor2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "color");
                        final int _columnIndexOfStart2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "start");
                        final int _columnIndexOfTimezone2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "timezone");
                        final int _columnIndexOfDuration2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "duration");
                        final int _columnIndexOfOrderIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "orderIndex");
                        final int _columnIndexOfDay2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "day");
                        final int _columnIndexOfIsInInbox2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isInInbox");
                        final int _columnIndexOfIsAllDay2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isAllDay");
                        final int _columnIndexOfNote2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "note");
                        final int _columnIndexOfCompletedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "completedAt");
                        final int _columnIndexOfCreatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "createdAt");
                        final int _columnIndexOfModifiedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "modifiedAt");
                        final int _columnIndexOfDeleted2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isDeleted");
                        final int _columnIndexOfEnergyLevel2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "energyLevel");
                        final int _columnIndexOfLastUpdated2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "lastUpdated");
                        final int _columnIndexOfRemoteRevision2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "remoteRevision");
                        final int _columnIndexOfLocalRevision2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "localRevision");
                        final int _columnIndexOfCalendarDayIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isReminderDetached");
                        final int _columnIndexOfIsHidden2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isHidden");
                        final int _columnIndexOfIsHiddenFromOthers2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "isHiddenFromOthers");
                        final int _columnIndexOfAlertSound2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "alertSound");
                        final int _columnIndexOfMetadata2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "metadata");
                        final int _columnIndexOfSharedGroupId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sharedGroupId");
                        final int _columnIndexOfSharedWith2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "sharedWith");
                        // As in the default branch, there are three maps for subtasks, alerts and
                        // events, each keyed by task id with one empty list per id.
                        final ArrayMap subtaskMap2 = new ArrayMap(0);
                        final ArrayMap alertMap2 = new ArrayMap(0);
                        final ArrayMap eventMap2 = new ArrayMap(0);
                        // The first pass reads only ids. A row with a problem elsewhere, such as a
                        // NULL createdAt, is therefore detected only in the second pass, after all
                        // loaders have already run.
                        while (_stmt2.step()) {
                            final String id5 = _stmt2.getText(_columnIndexOfId2);
                            if (!subtaskMap2.containsKey(id5)) {
                                subtaskMap2.put(id5, new ArrayList());
                            }
                            final String id6 = _stmt2.getText(_columnIndexOfId2);
                            if (!alertMap2.containsKey(id6)) {
                                alertMap2.put(id6, new ArrayList());
                            }
                            final String id7 = _stmt2.getText(_columnIndexOfId2);
                            if (!eventMap2.containsKey(id7)) {
                                eventMap2.put(id7, new ArrayList());
                            }
                        }
                        // Rewinds the exhausted statement so the second loop runs the same query
                        // again from its first row.
                        _stmt2.reset();
                        // The three loaders run between the passes, before any entity exists. Each
                        // one gets the map of its own relation.
                        $related2.loadSubtasks(_connection2, subtaskMap2);
                        $related2.loadAlerts(_connection2, alertMap2);
                        $related2.loadEvents(_connection2, eventMap2);
                        // Entries are appended in the order SQLite returns rows, which this query
                        // does not define.
                        final ArrayList result = new ArrayList();
                        while (_stmt2.step()) {
                            final String id8 = _stmt2.getText(_columnIndexOfId2);
                            final int type2 = (int)_stmt2.getLong(_columnIndexOfType2);
                            final String title2 = _stmt2.getText(_columnIndexOfTitle2);
                            final String symbol2 = _stmt2.getText(_columnIndexOfSymbol2);
                            final boolean isSymbolSet = (int)_stmt2.getLong(_columnIndexOfIsSymbolSet2) != 0;
                            final String color2 = _stmt2.getText(_columnIndexOfColor2);
                            final float start2 = (float)_stmt2.getDouble(_columnIndexOfStart2);
                            final String timezone2 = _stmt2.isNull(_columnIndexOfTimezone2) ? null : _stmt2.getText(_columnIndexOfTimezone2);
                            final int duration2 = (int)_stmt2.getLong(_columnIndexOfDuration2);
                            Integer orderIndex2;
                            if (_stmt2.isNull(_columnIndexOfOrderIndex2)) {
                                orderIndex2 = null;
                            }
                            else {
                                orderIndex2 = (int)_stmt2.getLong(_columnIndexOfOrderIndex2);
                            }
                            final String day2 = _stmt2.getText(_columnIndexOfDay2);
                            // The selection already required isInInbox = 1, so this reads true for
                            // every row returned by this branch.
                            final boolean isInInbox = (int)_stmt2.getLong(_columnIndexOfIsInInbox2) != 0;
                            final boolean isAllDay = (int)_stmt2.getLong(_columnIndexOfIsAllDay2) != 0;
                            final String note2 = _stmt2.getText(_columnIndexOfNote2);
                            final DateTime parse5 = DateConverter.toDateTime(_stmt2.isNull(_columnIndexOfCompletedAt2) ? null : _stmt2.getText(_columnIndexOfCompletedAt2));
                            // Required as in every branch that reads createdAt: a null result
                            // below aborts the whole inbox read.
                            final DateTime parse6 = DateConverter.toDateTime(_stmt2.isNull(_columnIndexOfCreatedAt2) ? null : _stmt2.getText(_columnIndexOfCreatedAt2));
                            if (parse6 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            final DateTime parse7 = DateConverter.toDateTime(_stmt2.isNull(_columnIndexOfModifiedAt2) ? null : _stmt2.getText(_columnIndexOfModifiedAt2));
                            // The WHERE clause admits only isDeleted = 0, so this reads false for
                            // every row here.
                            final boolean deleted2 = (int)_stmt2.getLong(_columnIndexOfDeleted2) != 0;
                            final int energyLevel2 = (int)_stmt2.getLong(_columnIndexOfEnergyLevel2);
                            final DateTime parse8 = DateConverter.toDateTime(_stmt2.isNull(_columnIndexOfLastUpdated2) ? null : _stmt2.getText(_columnIndexOfLastUpdated2));
                            final String remoteRevision2 = _stmt2.getText(_columnIndexOfRemoteRevision2);
                            final String localRevision2 = _stmt2.getText(_columnIndexOfLocalRevision2);
                            Integer calendarDayIndex2;
                            if (_stmt2.isNull(_columnIndexOfCalendarDayIndex2)) {
                                calendarDayIndex2 = null;
                            }
                            else {
                                calendarDayIndex2 = (int)_stmt2.getLong(_columnIndexOfCalendarDayIndex2);
                            }
                            final boolean reminderDetached2 = (int)_stmt2.getLong(_columnIndexOfIsReminderDetached2) != 0;
                            // As with the deleted flag, the filter isHidden = 0 makes this false
                            // for every row in this branch.
                            final boolean hidden2 = (int)_stmt2.getLong(_columnIndexOfIsHidden2) != 0;
                            final boolean hiddenFromOthers2 = (int)_stmt2.getLong(_columnIndexOfIsHiddenFromOthers2) != 0;
                            final String alertSound2 = _stmt2.isNull(_columnIndexOfAlertSound2) ? null : _stmt2.getText(_columnIndexOfAlertSound2);
                            // Parsing runs once per inbox row, and a parser exception here ends
                            // the read like any other failure.
                            final TaskMetadata parse9 = MetadataParser.parse(_stmt2.getText(_columnIndexOfMetadata2));
                            final String sharedGroupId2 = _stmt2.isNull(_columnIndexOfSharedGroupId2) ? null : _stmt2.getText(_columnIndexOfSharedGroupId2);
                            final List parseList2 = ListConverter.parse(_stmt2.getText(_columnIndexOfSharedWith2));
                            // Same argument order as the default branch, with serverBaseline
                            // before serverReceivedAt at the end.
                            final SingleTaskEntity taskRow2 = new SingleTaskEntity(id8, type2, title2, symbol2, isSymbolSet, color2, start2, timezone2, duration2, orderIndex2, day2, isInInbox, isAllDay, note2, parse5, parse6, parse7, deleted2, energyLevel2, parse8, remoteRevision2, localRevision2, calendarDayIndex2, reminderDetached2, hidden2, hiddenFromOthers2, alertSound2, parse9, sharedGroupId2, parseList2, textOrNull(_stmt2, "serverBaseline"), textOrNull(_stmt2, "serverReceivedAt"));
                            // The lookups happen in the same order as TaskEntry's parameters:
                            // subtasks, alerts, events.
                            final String string4 = _stmt2.getText(_columnIndexOfId2);
                            Object lookup2 = MapsKt.getValue(subtaskMap2, string4);
                            final List list3 = (List)lookup2;
                            final String string5 = _stmt2.getText(_columnIndexOfId2);
                            lookup2 = MapsKt.getValue(alertMap2, string5);
                            final List list4 = (List)lookup2;
                            final String string6 = _stmt2.getText(_columnIndexOfId2);
                            lookup2 = MapsKt.getValue(eventMap2, string6);
                            // An inbox task with no subtasks, alerts or events still gets three
                            // empty lists from the first pass.
                            result.add(new TaskEntry(taskRow2, list3, list4, (List)lookup2));
                        }
                        // An empty list is returned when no task is both in the inbox and visible.
                        return result;
                    }
                    finally {
                        // Closes the inbox statement whether the loop finished, a required
                        // timestamp was missing, or a loader threw.
                        _stmt2.close();
                    }
                }
                // Recurring tasks that are neither deleted nor hidden, in no defined order.
                // Besides subtasks, alerts and events, each recurring row also gets its
                // occurrences. This branch therefore fills four maps, and each RecurringTaskEntry
                // takes four lists.
                case 1: {
                    // The loader is held as Object here and cast back to TaskRelatedLoader at each
                    // call. The casts cannot fail, because the field has that type.
                    Object loader = this.relationLoader;
                    // The cast is the first use of the receiver in this branch, as in the others,
                    // so a wrong receiver type fails before anything is prepared.
                    final SQLiteConnection _connection3 = (SQLiteConnection)receiver;
                    // The recurring table has no inbox filter. Only the deleted and hidden columns
                    // restrict the rows, and both must equal 0.
                    final String _sql3 = "SELECT * FROM recurring WHERE isDeleted = 0 AND isHidden = 0";
                    final SQLiteStatement _stmt3 = _connection3.prepare(_sql3);
                    try {
                        // This branch reads a different column set from the task branches. It has
                        // no orderIndex, day, isInInbox or completedAt, but adds the schedule
                        // fields and the shared and recurrence revision fields. Each name must
                        // exist in the table, or getColumnIndexOrThrow fails before any row is
                        // read.
                        final int _columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                        final int _columnIndexOfType3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "type");
                        final int _columnIndexOfTitle3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "title");
                        final int _columnIndexOfSymbol3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "symbol");
                        final int _columnIndexOfIsSymbolSet3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isSymbolSet");
                        final int _columnIndexOfColor3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "color");
                        final int _columnIndexOfStart3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "start");
                        final int _columnIndexOfTimezone3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "timezone");
                        final int _columnIndexOfDuration3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "duration");
                        final int _columnIndexOfIsAllDay3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isAllDay");
                        final int _columnIndexOfNote3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "note");
                        // recurringType, interval and dayOfMonth are read below as plain ints with
                        // no null test.
                        final int _columnIndexOfRecurringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "recurringType");
                        final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "interval");
                        final int _columnIndexOfDayOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "dayOfMonth");
                        final int _columnIndexOfMonday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "monday");
                        final int _columnIndexOfTuesday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "tuesday");
                        final int _columnIndexOfWednesday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "wednesday");
                        final int _columnIndexOfThursday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "thursday");
                        final int _columnIndexOfFriday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "friday");
                        final int _columnIndexOfSaturday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "saturday");
                        final int _columnIndexOfSunday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sunday");
                        // startDay and endDay are read as text and passed to the entity without
                        // parsing.
                        final int _columnIndexOfStartDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "startDay");
                        final int _columnIndexOfEndDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "endDay");
                        final int _columnIndexOfCreatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "createdAt");
                        final int _columnIndexOfModifiedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "modifiedAt");
                        final int _columnIndexOfDeleted3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isDeleted");
                        final int _columnIndexOfEnergyLevel3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "energyLevel");
                        final int _columnIndexOfLastUpdated3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "lastUpdated");
                        final int _columnIndexOfRemoteRevision3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "remoteRevision");
                        final int _columnIndexOfLocalRevision3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "localRevision");
                        final int _columnIndexOfCalendarDayIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isReminderDetached");
                        final int _columnIndexOfIsHidden3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isHidden");
                        final int _columnIndexOfAlertSound3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "alertSound");
                        final int _columnIndexOfMetadata3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "metadata");
                        final int _columnIndexOfSharedGroupId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sharedGroupId");
                        final int _columnIndexOfSharedWith3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sharedWith");
                        final int _columnIndexOfIsHiddenFromOthers3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "isHiddenFromOthers");
                        // These six columns are the shared and recurrence fields that task rows
                        // lack. The nullable ones are read below with an isNull test first.
                        final int _columnIndexOfSharedLifecycleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sharedLifecycleId");
                        final int _columnIndexOfSharedStructureRevision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "sharedStructureRevision");
                        final int _columnIndexOfRecurrenceRevision = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "recurrenceRevision");
                        final int _columnIndexOfRecurrenceAnchorDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "recurrenceAnchorDay");
                        final int _columnIndexOfRecurrenceWeekStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "recurrenceWeekStart");
                        final int _columnIndexOfRecurrenceDayOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "recurrenceDayOfMonth");
                        // occurrenceMap is the relation that task branches lack. All four maps use
                        // the recurring row id as the key.
                        final ArrayMap subtaskMap3 = new ArrayMap(0);
                        final ArrayMap occurrenceMap = new ArrayMap(0);
                        final ArrayMap alertMap3 = new ArrayMap(0);
                        final ArrayMap eventMap3 = new ArrayMap(0);
                        // The first pass registers each recurring id in all four maps, with one
                        // fresh empty list per map.
                        while (_stmt3.step()) {
                            final String id9 = _stmt3.getText(_columnIndexOfId3);
                            if (!subtaskMap3.containsKey(id9)) {
                                subtaskMap3.put(id9, new ArrayList());
                            }
                            final String id10 = _stmt3.getText(_columnIndexOfId3);
                            if (!occurrenceMap.containsKey(id10)) {
                                occurrenceMap.put(id10, new ArrayList());
                            }
                            final String id11 = _stmt3.getText(_columnIndexOfId3);
                            if (!alertMap3.containsKey(id11)) {
                                alertMap3.put(id11, new ArrayList());
                            }
                            final String id12 = _stmt3.getText(_columnIndexOfId3);
                            if (!eventMap3.containsKey(id12)) {
                                eventMap3.put(id12, new ArrayList());
                            }
                        }
                        // Rewinds the statement. The four loaders then fill subtasks, occurrences,
                        // alerts and events in that order, each from its own map, and all of them
                        // finish before the first entity is built.
                        _stmt3.reset();
                        ((TaskRelatedLoader)loader).loadSubtasks(_connection3, subtaskMap3);
                        ((TaskRelatedLoader)loader).loadRecurringOccurrences(_connection3, occurrenceMap);
                        ((TaskRelatedLoader)loader).loadAlerts(_connection3, alertMap3);
                        ((TaskRelatedLoader)loader).loadEvents(_connection3, eventMap3);
                        // Collects one RecurringTaskEntry per row of the second pass.
                        final ArrayList list5 = new ArrayList();
                        while (_stmt3.step()) {
                            final String id13 = _stmt3.getText(_columnIndexOfId3);
                            final int type3 = (int)_stmt3.getLong(_columnIndexOfType3);
                            final String title3 = _stmt3.getText(_columnIndexOfTitle3);
                            final String symbol3 = _stmt3.getText(_columnIndexOfSymbol3);
                            final boolean symbolSet2 = (int)_stmt3.getLong(_columnIndexOfIsSymbolSet3) != 0;
                            final String color3 = _stmt3.getText(_columnIndexOfColor3);
                            // Narrowed from double to float as in the task branches; 9.5 stays
                            // exact, while 0.1 becomes the nearest float.
                            final float start3 = (float)_stmt3.getDouble(_columnIndexOfStart3);
                            // This if/else has the same meaning as the inline null tests
                            // elsewhere: NULL gives null, and otherwise the text is used.
                            String timezone3;
                            if (_stmt3.isNull(_columnIndexOfTimezone3)) {
                                timezone3 = null;
                            }
                            else {
                                timezone3 = _stmt3.getText(_columnIndexOfTimezone3);
                            }
                            final int duration3 = (int)_stmt3.getLong(_columnIndexOfDuration3);
                            final boolean allDay2 = (int)_stmt3.getLong(_columnIndexOfIsAllDay3) != 0;
                            final String note3 = _stmt3.getText(_columnIndexOfNote3);
                            // These schedule fields are non-null ints narrowed from long. A stored
                            // interval of 2 arrives as 2.
                            final int recurringType = (int)_stmt3.getLong(_columnIndexOfRecurringType);
                            final int interval = (int)_stmt3.getLong(_columnIndexOfInterval);
                            final int dayOfMonth = (int)_stmt3.getLong(_columnIndexOfDayOfMonth);
                            // Seven weekday flags, each true when nonzero. A row with monday 1 and
                            // friday 1 and the other five at 0 gives true for exactly those two
                            // days.
                            final boolean monday = (int)_stmt3.getLong(_columnIndexOfMonday) != 0;
                            final boolean tuesday = (int)_stmt3.getLong(_columnIndexOfTuesday) != 0;
                            final boolean wednesday = (int)_stmt3.getLong(_columnIndexOfWednesday) != 0;
                            final boolean thursday = (int)_stmt3.getLong(_columnIndexOfThursday) != 0;
                            final boolean friday = (int)_stmt3.getLong(_columnIndexOfFriday) != 0;
                            final boolean saturday = (int)_stmt3.getLong(_columnIndexOfSaturday) != 0;
                            final boolean sunday = (int)_stmt3.getLong(_columnIndexOfSunday) != 0;
                            // Both days are kept as the stored text. No check here relates
                            // startDay to endDay.
                            final String startDay = _stmt3.getText(_columnIndexOfStartDay);
                            final String endDay = _stmt3.getText(_columnIndexOfEndDay);
                            // createdAt is required for recurring rows as well; a null result
                            // aborts the whole read.
                            final DateTime parse10 = DateConverter.toDateTime(_stmt3.isNull(_columnIndexOfCreatedAt3) ? null : _stmt3.getText(_columnIndexOfCreatedAt3));
                            if (parse10 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // modifiedAt and lastUpdated may be null for recurring rows and are
                            // passed on as null.
                            final DateTime parse11 = DateConverter.toDateTime(_stmt3.isNull(_columnIndexOfModifiedAt3) ? null : _stmt3.getText(_columnIndexOfModifiedAt3));
                            final boolean deleted3 = (int)_stmt3.getLong(_columnIndexOfDeleted3) != 0;
                            final int energyLevel3 = (int)_stmt3.getLong(_columnIndexOfEnergyLevel3);
                            final DateTime parse12 = DateConverter.toDateTime(_stmt3.isNull(_columnIndexOfLastUpdated3) ? null : _stmt3.getText(_columnIndexOfLastUpdated3));
                            final String remoteRevision3 = _stmt3.getText(_columnIndexOfRemoteRevision3);
                            final String localRevision3 = _stmt3.getText(_columnIndexOfLocalRevision3);
                            Integer calendarDayIndex3;
                            if (_stmt3.isNull(_columnIndexOfCalendarDayIndex3)) {
                                calendarDayIndex3 = null;
                            }
                            else {
                                calendarDayIndex3 = (int)_stmt3.getLong(_columnIndexOfCalendarDayIndex3);
                            }
                            final boolean reminderDetached3 = (int)_stmt3.getLong(_columnIndexOfIsReminderDetached3) != 0;
                            final boolean hidden3 = (int)_stmt3.getLong(_columnIndexOfIsHidden3) != 0;
                            final String alertSound3 = _stmt3.isNull(_columnIndexOfAlertSound3) ? null : _stmt3.getText(_columnIndexOfAlertSound3);
                            final TaskMetadata parse13 = MetadataParser.parse(_stmt3.getText(_columnIndexOfMetadata3));
                            final String sharedGroupId3 = _stmt3.isNull(_columnIndexOfSharedGroupId3) ? null : _stmt3.getText(_columnIndexOfSharedGroupId3);
                            final List parseList3 = ListConverter.parse(_stmt3.getText(_columnIndexOfSharedWith3));
                            // hiddenFromOthers is read at a different point than in the task
                            // branches. Columns are fetched by index, so only the position in the
                            // constructor call matters, not the order of the reads.
                            final boolean hiddenFromOthers3 = (int)_stmt3.getLong(_columnIndexOfIsHiddenFromOthers3) != 0;
                            final String sharedLifecycleId = _stmt3.isNull(_columnIndexOfSharedLifecycleId) ? null : _stmt3.getText(_columnIndexOfSharedLifecycleId);
                            // Both revision counters are kept as full longs without int narrowing.
                            // A stored 5000000000 therefore arrives intact, whereas an int field
                            // would keep only its low 32 bits.
                            final long sharedStructureRevision = _stmt3.getLong(_columnIndexOfSharedStructureRevision);
                            final long recurrenceRevision = _stmt3.getLong(_columnIndexOfRecurrenceRevision);
                            // recurrenceAnchorDay is nullable text, so NULL is passed on as null.
                            final String recurrenceAnchorDay = _stmt3.isNull(_columnIndexOfRecurrenceAnchorDay) ? null : _stmt3.getText(_columnIndexOfRecurrenceAnchorDay);
                            // recurrenceWeekStart is nullable, so NULL stays null and a stored 0
                            // stays 0.
                            Integer recurrenceWeekStart;
                            if (_stmt3.isNull(_columnIndexOfRecurrenceWeekStart)) {
                                recurrenceWeekStart = null;
                            }
                            else {
                                recurrenceWeekStart = (int)_stmt3.getLong(_columnIndexOfRecurrenceWeekStart);
                            }
                            // recurrenceDayOfMonth is the nullable counterpart of the plain int
                            // dayOfMonth read above. NULL is kept here, while dayOfMonth has no
                            // null test.
                            Integer recurrenceDayOfMonth;
                            if (_stmt3.isNull(_columnIndexOfRecurrenceDayOfMonth)) {
                                recurrenceDayOfMonth = null;
                            }
                            else {
                                recurrenceDayOfMonth = (int)_stmt3.getLong(_columnIndexOfRecurrenceDayOfMonth);
                            }
                            // Here the trailing pair goes in as serverReceivedAt, then
                            // serverBaseline, the reverse of the task branches. Any change must
                            // follow RecurringTaskEntity's own parameter order.
                            final RecurringTaskEntity recurringTaskRow = new RecurringTaskEntity(id13, type3, title3, symbol3, symbolSet2, color3, start3, timezone3, duration3, allDay2, note3, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, parse10, parse11, deleted3, energyLevel3, parse12, remoteRevision3, localRevision3, calendarDayIndex3, reminderDetached3, hidden3, alertSound3, parse13, sharedGroupId3, parseList3, hiddenFromOthers3, sharedLifecycleId, sharedStructureRevision, recurrenceRevision, recurrenceAnchorDay, recurrenceWeekStart, recurrenceDayOfMonth, textOrNull(_stmt3, "serverReceivedAt"), textOrNull(_stmt3, "serverBaseline"));
                            // Four lookups by the same id, in the order RecurringTaskEntry
                            // expects: subtasks, occurrences, alerts, events.
                            final String string7 = _stmt3.getText(_columnIndexOfId3);
                            Object lookup3 = MapsKt.getValue(subtaskMap3, string7);
                            final List list6 = (List)lookup3;
                            final String string8 = _stmt3.getText(_columnIndexOfId3);
                            lookup3 = MapsKt.getValue(occurrenceMap, string8);
                            final List list7 = (List)lookup3;
                            final String string9 = _stmt3.getText(_columnIndexOfId3);
                            lookup3 = MapsKt.getValue(alertMap3, string9);
                            final List list8 = (List)lookup3;
                            final String string10 = _stmt3.getText(_columnIndexOfId3);
                            lookup3 = MapsKt.getValue(eventMap3, string10);
                            // The lists are positional and all raw, so swapping the occurrence and
                            // alert lists would compile and attach the wrong relation.
                            list5.add(new RecurringTaskEntry(recurringTaskRow, list6, list7, list8, (List)lookup3));
                        }
                        // Returns an empty list when no recurring row is both undeleted and
                        // visible.
                        return list5;
                    }
                    finally {
                        // Releases the recurring statement on every exit, including a failed
                        // createdAt check or a loader exception.
                        _stmt3.close();
                    }
                }
                // All tasks, with no filter: deleted, hidden and inbox tasks are all included, in
                // no defined order. The rows are a superset of both the inbox branch and the
                // default branch.
                case 2: {
                    Object loader2 = this.relationLoader;
                    final SQLiteConnection _connection4 = (SQLiteConnection)receiver;
                    // With no WHERE clause, every row in the table passes through both loops and
                    // every loader.
                    final String _sql4 = "SELECT * FROM tasks";
                    final SQLiteStatement _stmt4 = _connection4.prepare(_sql4);
                    try {
                        // The same task column set as the default and inbox branches, resolved
                        // once before stepping.
                        final int _columnIndexOfId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "id");
                        final int _columnIndexOfType4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "type");
                        final int _columnIndexOfTitle4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "title");
                        final int _columnIndexOfSymbol4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "symbol");
                        final int _columnIndexOfIsSymbolSet4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isSymbolSet");
                        final int _columnIndexOfColor4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "color");
                        final int _columnIndexOfStart4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "start");
                        final int _columnIndexOfTimezone4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "timezone");
                        final int _columnIndexOfDuration4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "duration");
                        final int _columnIndexOfOrderIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "orderIndex");
                        final int _columnIndexOfDay3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "day");
                        final int _columnIndexOfIsInInbox3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isInInbox");
                        final int _columnIndexOfIsAllDay4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isAllDay");
                        final int _columnIndexOfNote4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "note");
                        final int _columnIndexOfCompletedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "completedAt");
                        final int _columnIndexOfCreatedAt4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "createdAt");
                        final int _columnIndexOfModifiedAt4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "modifiedAt");
                        final int _columnIndexOfDeleted4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isDeleted");
                        final int _columnIndexOfEnergyLevel4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "energyLevel");
                        final int _columnIndexOfLastUpdated4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "lastUpdated");
                        final int _columnIndexOfRemoteRevision4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "remoteRevision");
                        final int _columnIndexOfLocalRevision4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "localRevision");
                        final int _columnIndexOfCalendarDayIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isReminderDetached");
                        final int _columnIndexOfIsHidden4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isHidden");
                        final int _columnIndexOfIsHiddenFromOthers4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isHiddenFromOthers");
                        final int _columnIndexOfAlertSound4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "alertSound");
                        final int _columnIndexOfMetadata4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "metadata");
                        final int _columnIndexOfSharedGroupId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "sharedGroupId");
                        final int _columnIndexOfSharedWith4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "sharedWith");
                        // Three maps as in the other task branches. With no filter, every task id
                        // in the table becomes a key.
                        final ArrayMap subtaskMap4 = new ArrayMap(0);
                        final ArrayMap alertMap4 = new ArrayMap(0);
                        final ArrayMap eventMap4 = new ArrayMap(0);
                        // The first pass registers each task id once per map. A repeated id would
                        // keep its first list.
                        while (_stmt4.step()) {
                            final String id14 = _stmt4.getText(_columnIndexOfId4);
                            if (!subtaskMap4.containsKey(id14)) {
                                subtaskMap4.put(id14, new ArrayList());
                            }
                            final String id15 = _stmt4.getText(_columnIndexOfId4);
                            if (!alertMap4.containsKey(id15)) {
                                alertMap4.put(id15, new ArrayList());
                            }
                            final String id16 = _stmt4.getText(_columnIndexOfId4);
                            if (!eventMap4.containsKey(id16)) {
                                eventMap4.put(id16, new ArrayList());
                            }
                        }
                        // Rewinds the statement, then the subtask, alert and event loaders run
                        // with their maps before the second pass begins.
                        _stmt4.reset();
                        ((TaskRelatedLoader)loader2).loadSubtasks(_connection4, subtaskMap4);
                        ((TaskRelatedLoader)loader2).loadAlerts(_connection4, alertMap4);
                        ((TaskRelatedLoader)loader2).loadEvents(_connection4, eventMap4);
                        // One TaskEntry per task row, in the order SQLite returns them.
                        final ArrayList list9 = new ArrayList();
                        while (_stmt4.step()) {
                            final String id17 = _stmt4.getText(_columnIndexOfId4);
                            final int type4 = (int)_stmt4.getLong(_columnIndexOfType4);
                            final String title4 = _stmt4.getText(_columnIndexOfTitle4);
                            final String symbol4 = _stmt4.getText(_columnIndexOfSymbol4);
                            final boolean symbolSet3 = (int)_stmt4.getLong(_columnIndexOfIsSymbolSet4) != 0;
                            final String color4 = _stmt4.getText(_columnIndexOfColor4);
                            final float start4 = (float)_stmt4.getDouble(_columnIndexOfStart4);
                            // Starting from null and overwriting only when the column is non-NULL
                            // gives the same result as the inline test in the other branches.
                            String timezone4 = null;
                            if (!_stmt4.isNull(_columnIndexOfTimezone4)) {
                                timezone4 = _stmt4.getText(_columnIndexOfTimezone4);
                            }
                            final int duration4 = (int)_stmt4.getLong(_columnIndexOfDuration4);
                            Integer orderIndex3;
                            if (_stmt4.isNull(_columnIndexOfOrderIndex3)) {
                                orderIndex3 = null;
                            }
                            else {
                                orderIndex3 = (int)_stmt4.getLong(_columnIndexOfOrderIndex3);
                            }
                            final String day3 = _stmt4.getText(_columnIndexOfDay3);
                            final boolean inInbox2 = (int)_stmt4.getLong(_columnIndexOfIsInInbox3) != 0;
                            final boolean allDay3 = (int)_stmt4.getLong(_columnIndexOfIsAllDay4) != 0;
                            final String note4 = _stmt4.getText(_columnIndexOfNote4);
                            final DateTime parse14 = DateConverter.toDateTime(_stmt4.isNull(_columnIndexOfCompletedAt3) ? null : _stmt4.getText(_columnIndexOfCompletedAt3));
                            // Deleted and hidden rows are read here too, so a single NULL
                            // createdAt anywhere in the table makes this whole listing fail.
                            final DateTime parse15 = DateConverter.toDateTime(_stmt4.isNull(_columnIndexOfCreatedAt4) ? null : _stmt4.getText(_columnIndexOfCreatedAt4));
                            if (parse15 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            final DateTime parse16 = DateConverter.toDateTime(_stmt4.isNull(_columnIndexOfModifiedAt4) ? null : _stmt4.getText(_columnIndexOfModifiedAt4));
                            // Unlike the filtered branches, deleted and hidden rows can appear
                            // here, so this flag can be true.
                            final boolean deleted4 = (int)_stmt4.getLong(_columnIndexOfDeleted4) != 0;
                            final int energyLevel4 = (int)_stmt4.getLong(_columnIndexOfEnergyLevel4);
                            final DateTime parse17 = DateConverter.toDateTime(_stmt4.isNull(_columnIndexOfLastUpdated4) ? null : _stmt4.getText(_columnIndexOfLastUpdated4));
                            final String remoteRevision4 = _stmt4.getText(_columnIndexOfRemoteRevision4);
                            final String localRevision4 = _stmt4.getText(_columnIndexOfLocalRevision4);
                            Integer calendarDayIndex4;
                            if (_stmt4.isNull(_columnIndexOfCalendarDayIndex4)) {
                                calendarDayIndex4 = null;
                            }
                            else {
                                calendarDayIndex4 = (int)_stmt4.getLong(_columnIndexOfCalendarDayIndex4);
                            }
                            final boolean reminderDetached4 = (int)_stmt4.getLong(_columnIndexOfIsReminderDetached4) != 0;
                            final boolean hidden4 = (int)_stmt4.getLong(_columnIndexOfIsHidden4) != 0;
                            // Read as stored; this branch has no filter that fixes its value.
                            final boolean hiddenFromOthers4 = (int)_stmt4.getLong(_columnIndexOfIsHiddenFromOthers4) != 0;
                            final String alertSound4 = _stmt4.isNull(_columnIndexOfAlertSound4) ? null : _stmt4.getText(_columnIndexOfAlertSound4);
                            final TaskMetadata parse18 = MetadataParser.parse(_stmt4.getText(_columnIndexOfMetadata4));
                            final String sharedGroupId4 = _stmt4.isNull(_columnIndexOfSharedGroupId4) ? null : _stmt4.getText(_columnIndexOfSharedGroupId4);
                            final List parseList4 = ListConverter.parse(_stmt4.getText(_columnIndexOfSharedWith4));
                            // The constructor call matches the other task branches, with
                            // serverBaseline before serverReceivedAt.
                            final SingleTaskEntity taskRow3 = new SingleTaskEntity(id17, type4, title4, symbol4, symbolSet3, color4, start4, timezone4, duration4, orderIndex3, day3, inInbox2, allDay3, note4, parse14, parse15, parse16, deleted4, energyLevel4, parse17, remoteRevision4, localRevision4, calendarDayIndex4, reminderDetached4, hidden4, hiddenFromOthers4, alertSound4, parse18, sharedGroupId4, parseList4, textOrNull(_stmt4, "serverBaseline"), textOrNull(_stmt4, "serverReceivedAt"));
                            // The lookups follow TaskEntry's parameter order: subtasks, alerts,
                            // events.
                            final String string11 = _stmt4.getText(_columnIndexOfId4);
                            Object lookup4 = MapsKt.getValue(subtaskMap4, string11);
                            final List list10 = (List)lookup4;
                            final String string12 = _stmt4.getText(_columnIndexOfId4);
                            lookup4 = MapsKt.getValue(alertMap4, string12);
                            final List list11 = (List)lookup4;
                            final String string13 = _stmt4.getText(_columnIndexOfId4);
                            lookup4 = MapsKt.getValue(eventMap4, string13);
                            // Every task in the table yields exactly one entry.
                            list9.add(new TaskEntry(taskRow3, list10, list11, (List)lookup4));
                        }
                        // Empty only when the tasks table has no rows.
                        return list9;
                    }
                    finally {
                        // Releases the statement on every exit from this branch.
                        _stmt4.close();
                    }
                }
                // All occurrences, with no filter and no defined order. There is one relation per
                // row, namely its subtask occurrences, and the result holds OccurrenceWithSubtasks
                // values.
                case 3: {
                    final TaskRelatedLoader $related3 = this.relationLoader;
                    final SQLiteConnection _connection5 = (SQLiteConnection)receiver;
                    // Deleted occurrences are included, because the query has no condition at all.
                    final String _sql5 = "SELECT * FROM recurring_occurrences";
                    final SQLiteStatement _stmt5 = _connection5.prepare(_sql5);
                    try {
                        // Sixteen named columns are resolved up front, and two more are read per
                        // row through textOrNull.
                        final int _columnIndexOfId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "id");
                        // recurringId is read as plain text. Nothing in this branch joins it to
                        // the recurring table.
                        final int _columnIndexOfRecurringId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "recurringId");
                        final int _columnIndexOfDay4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "day");
                        final int _columnIndexOfOrderIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "orderIndex");
                        final int _columnIndexOfIsDetached = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "isDetached");
                        final int _columnIndexOfDetachedTask = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "detachedTask");
                        final int _columnIndexOfCreatedAt5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "createdAt");
                        final int _columnIndexOfCompletedAt4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "completedAt");
                        final int _columnIndexOfModifiedAt5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "modifiedAt");
                        final int _columnIndexOfDeleted5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "isDeleted");
                        final int _columnIndexOfRemoteRevision5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "remoteRevision");
                        final int _columnIndexOfLocalRevision5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "localRevision");
                        final int _columnIndexOfMetadata5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "metadata");
                        final int _columnIndexOfSharedGroupId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sharedGroupId");
                        final int _columnIndexOfSharedLifecycleId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "sharedLifecycleId");
                        final int _columnIndexOfRecurrenceRevision2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "recurrenceRevision");
                        // Keyed by the occurrence's own id, not by recurringId, so each occurrence
                        // gets its own list even when many share one recurring parent.
                        final ArrayMap itemMap = new ArrayMap(0);
                        // The first pass registers each occurrence id with an empty list.
                        while (_stmt5.step()) {
                            final String id18 = _stmt5.getText(_columnIndexOfId5);
                            if (!itemMap.containsKey(id18)) {
                                itemMap.put(id18, new ArrayList());
                            }
                        }
                        // Rewinds the exhausted statement so the second loop sees the same rows
                        // again from the first.
                        _stmt5.reset();
                        // This is the only loader call in this branch; occurrences get no alerts
                        // or events. It runs after every id is registered.
                        $related3.loadRecurringSubtaskOccurrences(_connection5, itemMap);
                        // One OccurrenceWithSubtasks per occurrence row.
                        final ArrayList list12 = new ArrayList();
                        while (_stmt5.step()) {
                            final String id19 = _stmt5.getText(_columnIndexOfId5);
                            // recurringId is read without a null test, unlike detachedTask and the
                            // shared ids below.
                            final String recurringId = _stmt5.getText(_columnIndexOfRecurringId);
                            final String day4 = _stmt5.getText(_columnIndexOfDay4);
                            Integer orderIndex4;
                            // A nullable orderIndex: NULL stays null, and 0 stays 0.
                            if (_stmt5.isNull(_columnIndexOfOrderIndex4)) {
                                orderIndex4 = null;
                            }
                            else {
                                orderIndex4 = (int)_stmt5.getLong(_columnIndexOfOrderIndex4);
                            }
                            // isDetached is true for any nonzero stored value.
                            final boolean detached = (int)_stmt5.getLong(_columnIndexOfIsDetached) != 0;
                            // detachedTask is nullable text and is passed on as null when NULL.
                            final String detachedTask = _stmt5.isNull(_columnIndexOfDetachedTask) ? null : _stmt5.getText(_columnIndexOfDetachedTask);
                            // createdAt is required for occurrences, just as for tasks.
                            final DateTime parse19 = DateConverter.toDateTime(_stmt5.isNull(_columnIndexOfCreatedAt5) ? null : _stmt5.getText(_columnIndexOfCreatedAt5));
                            if (parse19 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // completedAt is optional and may reach the entity as null.
                            final DateTime parse20 = DateConverter.toDateTime(_stmt5.isNull(_columnIndexOfCompletedAt4) ? null : _stmt5.getText(_columnIndexOfCompletedAt4));
                            // For occurrences, modifiedAt is required as well, unlike in the task
                            // and recurring branches where a null is kept.
                            final DateTime parse21 = DateConverter.toDateTime(_stmt5.isNull(_columnIndexOfModifiedAt5) ? null : _stmt5.getText(_columnIndexOfModifiedAt5));
                            // An occurrence with createdAt set but modifiedAt NULL stops the whole
                            // read here with IllegalStateException.
                            if (parse21 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            final boolean deleted5 = (int)_stmt5.getLong(_columnIndexOfDeleted5) != 0;
                            final String remoteRevision5 = _stmt5.getText(_columnIndexOfRemoteRevision5);
                            final String localRevision5 = _stmt5.getText(_columnIndexOfLocalRevision5);
                            final TaskMetadata parse22 = MetadataParser.parse(_stmt5.getText(_columnIndexOfMetadata5));
                            final String sharedGroupId5 = _stmt5.isNull(_columnIndexOfSharedGroupId5) ? null : _stmt5.getText(_columnIndexOfSharedGroupId5);
                            final String sharedLifecycleId2 = _stmt5.isNull(_columnIndexOfSharedLifecycleId2) ? null : _stmt5.getText(_columnIndexOfSharedLifecycleId2);
                            // This revision counter is kept as a full long, with no int narrowing.
                            final long recurrenceRevision2 = _stmt5.getLong(_columnIndexOfRecurrenceRevision2);
                            // The trailing pair is passed as serverReceivedAt, then
                            // serverBaseline, as in the recurring branches.
                            final RecurringOccurrenceEntity occurrenceRow = new RecurringOccurrenceEntity(id19, recurringId, day4, orderIndex4, detached, detachedTask, parse19, parse20, parse21, deleted5, remoteRevision5, localRevision5, parse22, sharedGroupId5, sharedLifecycleId2, recurrenceRevision2, textOrNull(_stmt5, "serverReceivedAt"), textOrNull(_stmt5, "serverBaseline"));
                            // The lookup uses the same occurrence id the first pass registered, so
                            // an occurrence without subtasks gets an empty list.
                            final String string14 = _stmt5.getText(_columnIndexOfId5);
                            final Object lookup5 = MapsKt.getValue(itemMap, string14);
                            // Pairs the occurrence row with its subtask-occurrence list from the
                            // single loader.
                            list12.add(new OccurrenceWithSubtasks(occurrenceRow, (List)lookup5));
                        }
                        // Empty when the occurrences table has no rows.
                        return list12;
                    }
                    finally {
                        // Releases the occurrence statement on every exit.
                        _stmt5.close();
                    }
                }
                // All recurring tasks with no filter. Deleted and hidden ones are included, in no
                // defined order, with the same four relations as the visible-recurring branch.
                case 4: {
                    Object loader3 = this.relationLoader;
                    final SQLiteConnection _connection6 = (SQLiteConnection)receiver;
                    // With no WHERE clause, every recurring row in the table is read and passed to
                    // the loaders.
                    final String _sql6 = "SELECT * FROM recurring";
                    final SQLiteStatement _stmt6 = _connection6.prepare(_sql6);
                    try {
                        // The same column set as the visible-recurring branch, resolved once
                        // before stepping.
                        final int _columnIndexOfId6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "id");
                        final int _columnIndexOfType5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "type");
                        final int _columnIndexOfTitle5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "title");
                        final int _columnIndexOfSymbol5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "symbol");
                        final int _columnIndexOfIsSymbolSet5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "isSymbolSet");
                        final int _columnIndexOfColor5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "color");
                        final int _columnIndexOfStart5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "start");
                        final int _columnIndexOfTimezone5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "timezone");
                        final int _columnIndexOfDuration5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "duration");
                        final int _columnIndexOfIsAllDay5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "isAllDay");
                        final int _columnIndexOfNote5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "note");
                        final int _columnIndexOfRecurringType2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "recurringType");
                        final int _columnIndexOfInterval2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "interval");
                        final int _columnIndexOfDayOfMonth2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "dayOfMonth");
                        final int _columnIndexOfMonday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "monday");
                        final int _columnIndexOfTuesday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "tuesday");
                        final int _columnIndexOfWednesday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "wednesday");
                        final int _columnIndexOfThursday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "thursday");
                        final int _columnIndexOfFriday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "friday");
                        final int _columnIndexOfSaturday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "saturday");
                        final int _columnIndexOfSunday2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sunday");
                        final int _columnIndexOfStartDay2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "startDay");
                        final int _columnIndexOfEndDay2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "endDay");
                        final int _columnIndexOfCreatedAt6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "createdAt");
                        final int _columnIndexOfModifiedAt6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "modifiedAt");
                        final int _columnIndexOfDeleted6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "isDeleted");
                        final int _columnIndexOfEnergyLevel5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "energyLevel");
                        final int _columnIndexOfLastUpdated5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "lastUpdated");
                        final int _columnIndexOfRemoteRevision6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "remoteRevision");
                        final int _columnIndexOfLocalRevision6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "localRevision");
                        final int _columnIndexOfCalendarDayIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "isReminderDetached");
                        final int _columnIndexOfIsHidden5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "isHidden");
                        final int _columnIndexOfAlertSound5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "alertSound");
                        final int _columnIndexOfMetadata6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "metadata");
                        final int _columnIndexOfSharedGroupId6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sharedGroupId");
                        final int _columnIndexOfSharedWith5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sharedWith");
                        final int _columnIndexOfIsHiddenFromOthers5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "isHiddenFromOthers");
                        final int _columnIndexOfSharedLifecycleId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sharedLifecycleId");
                        final int _columnIndexOfSharedStructureRevision2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "sharedStructureRevision");
                        final int _columnIndexOfRecurrenceRevision3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "recurrenceRevision");
                        final int _columnIndexOfRecurrenceAnchorDay2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "recurrenceAnchorDay");
                        final int _columnIndexOfRecurrenceWeekStart2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "recurrenceWeekStart");
                        final int _columnIndexOfRecurrenceDayOfMonth2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt6, "recurrenceDayOfMonth");
                        // Four maps keyed by recurring id: subtasks, occurrences, alerts and
                        // events.
                        final ArrayMap subtaskMap5 = new ArrayMap(0);
                        final ArrayMap occurrenceMap2 = new ArrayMap(0);
                        final ArrayMap alertMap5 = new ArrayMap(0);
                        final ArrayMap eventMap5 = new ArrayMap(0);
                        // The first pass only registers ids in all four maps. A NULL createdAt is
                        // found later, in the second pass.
                        while (_stmt6.step()) {
                            final String id20 = _stmt6.getText(_columnIndexOfId6);
                            if (!subtaskMap5.containsKey(id20)) {
                                subtaskMap5.put(id20, new ArrayList());
                            }
                            final String id21 = _stmt6.getText(_columnIndexOfId6);
                            if (!occurrenceMap2.containsKey(id21)) {
                                occurrenceMap2.put(id21, new ArrayList());
                            }
                            final String id22 = _stmt6.getText(_columnIndexOfId6);
                            if (!alertMap5.containsKey(id22)) {
                                alertMap5.put(id22, new ArrayList());
                            }
                            final String id23 = _stmt6.getText(_columnIndexOfId6);
                            if (!eventMap5.containsKey(id23)) {
                                eventMap5.put(id23, new ArrayList());
                            }
                        }
                        // Rewinds the statement, then the four loaders fill subtasks, occurrences,
                        // alerts and events before any entity is built.
                        _stmt6.reset();
                        ((TaskRelatedLoader)loader3).loadSubtasks(_connection6, subtaskMap5);
                        ((TaskRelatedLoader)loader3).loadRecurringOccurrences(_connection6, occurrenceMap2);
                        ((TaskRelatedLoader)loader3).loadAlerts(_connection6, alertMap5);
                        ((TaskRelatedLoader)loader3).loadEvents(_connection6, eventMap5);
                        // One RecurringTaskEntry per recurring row, in SQLite's return order.
                        final ArrayList arrayList2 = new ArrayList();
                        while (_stmt6.step()) {
                            final String id24 = _stmt6.getText(_columnIndexOfId6);
                            final int type5 = (int)_stmt6.getLong(_columnIndexOfType5);
                            final String title5 = _stmt6.getText(_columnIndexOfTitle5);
                            final String symbol5 = _stmt6.getText(_columnIndexOfSymbol5);
                            final boolean symbolSet4 = (int)_stmt6.getLong(_columnIndexOfIsSymbolSet5) != 0;
                            final String color5 = _stmt6.getText(_columnIndexOfColor5);
                            final float start5 = (float)_stmt6.getDouble(_columnIndexOfStart5);
                            // Nullable timezone: NULL gives null, and otherwise the stored text is
                            // used.
                            String timezone5;
                            if (_stmt6.isNull(_columnIndexOfTimezone5)) {
                                timezone5 = null;
                            }
                            else {
                                timezone5 = _stmt6.getText(_columnIndexOfTimezone5);
                            }
                            final int duration5 = (int)_stmt6.getLong(_columnIndexOfDuration5);
                            final boolean allDay4 = (int)_stmt6.getLong(_columnIndexOfIsAllDay5) != 0;
                            final String note5 = _stmt6.getText(_columnIndexOfNote5);
                            // Schedule ints are narrowed from long with no null test.
                            final int recurringType2 = (int)_stmt6.getLong(_columnIndexOfRecurringType2);
                            final int interval2 = (int)_stmt6.getLong(_columnIndexOfInterval2);
                            final int dayOfMonth2 = (int)_stmt6.getLong(_columnIndexOfDayOfMonth2);
                            // Each weekday flag is true for any nonzero value and false only for
                            // 0.
                            final boolean monday2 = (int)_stmt6.getLong(_columnIndexOfMonday2) != 0;
                            final boolean tuesday2 = (int)_stmt6.getLong(_columnIndexOfTuesday2) != 0;
                            final boolean wednesday2 = (int)_stmt6.getLong(_columnIndexOfWednesday2) != 0;
                            final boolean thursday2 = (int)_stmt6.getLong(_columnIndexOfThursday2) != 0;
                            final boolean friday2 = (int)_stmt6.getLong(_columnIndexOfFriday2) != 0;
                            final boolean saturday2 = (int)_stmt6.getLong(_columnIndexOfSaturday2) != 0;
                            final boolean sunday2 = (int)_stmt6.getLong(_columnIndexOfSunday2) != 0;
                            final String startDay2 = _stmt6.getText(_columnIndexOfStartDay2);
                            final String endDay2 = _stmt6.getText(_columnIndexOfEndDay2);
                            // Because this branch reads deleted and hidden rows too, one recurring
                            // row with a NULL createdAt fails the whole listing.
                            final DateTime parse23 = DateConverter.toDateTime(_stmt6.isNull(_columnIndexOfCreatedAt6) ? null : _stmt6.getText(_columnIndexOfCreatedAt6));
                            if (parse23 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            final DateTime parse24 = DateConverter.toDateTime(_stmt6.isNull(_columnIndexOfModifiedAt6) ? null : _stmt6.getText(_columnIndexOfModifiedAt6));
                            // Can be true here, since deleted rows are not filtered out.
                            final boolean deleted6 = (int)_stmt6.getLong(_columnIndexOfDeleted6) != 0;
                            final int energyLevel5 = (int)_stmt6.getLong(_columnIndexOfEnergyLevel5);
                            final DateTime parse25 = DateConverter.toDateTime(_stmt6.isNull(_columnIndexOfLastUpdated5) ? null : _stmt6.getText(_columnIndexOfLastUpdated5));
                            final String remoteRevision6 = _stmt6.getText(_columnIndexOfRemoteRevision6);
                            final String localRevision6 = _stmt6.getText(_columnIndexOfLocalRevision6);
                            Integer calendarDayIndex5;
                            if (_stmt6.isNull(_columnIndexOfCalendarDayIndex5)) {
                                calendarDayIndex5 = null;
                            }
                            else {
                                calendarDayIndex5 = (int)_stmt6.getLong(_columnIndexOfCalendarDayIndex5);
                            }
                            final boolean reminderDetached5 = (int)_stmt6.getLong(_columnIndexOfIsReminderDetached5) != 0;
                            // Can be true here as well; the hidden flag is read exactly as stored.
                            final boolean hidden5 = (int)_stmt6.getLong(_columnIndexOfIsHidden5) != 0;
                            final String alertSound5 = _stmt6.isNull(_columnIndexOfAlertSound5) ? null : _stmt6.getText(_columnIndexOfAlertSound5);
                            final TaskMetadata parse26 = MetadataParser.parse(_stmt6.getText(_columnIndexOfMetadata6));
                            final String sharedGroupId6 = _stmt6.isNull(_columnIndexOfSharedGroupId6) ? null : _stmt6.getText(_columnIndexOfSharedGroupId6);
                            final List parseList5 = ListConverter.parse(_stmt6.getText(_columnIndexOfSharedWith5));
                            final boolean hiddenFromOthers5 = (int)_stmt6.getLong(_columnIndexOfIsHiddenFromOthers5) != 0;
                            final String sharedLifecycleId3 = _stmt6.isNull(_columnIndexOfSharedLifecycleId3) ? null : _stmt6.getText(_columnIndexOfSharedLifecycleId3);
                            // Both revision counters stay full longs, as in the visible-recurring
                            // branch.
                            final long sharedStructureRevision2 = _stmt6.getLong(_columnIndexOfSharedStructureRevision2);
                            final long recurrenceRevision3 = _stmt6.getLong(_columnIndexOfRecurrenceRevision3);
                            final String recurrenceAnchorDay2 = _stmt6.isNull(_columnIndexOfRecurrenceAnchorDay2) ? null : _stmt6.getText(_columnIndexOfRecurrenceAnchorDay2);
                            Integer recurrenceWeekStart2;
                            if (_stmt6.isNull(_columnIndexOfRecurrenceWeekStart2)) {
                                recurrenceWeekStart2 = null;
                            }
                            else {
                                recurrenceWeekStart2 = (int)_stmt6.getLong(_columnIndexOfRecurrenceWeekStart2);
                            }
                            // A nullable day of month kept apart from the plain int dayOfMonth, so
                            // NULL and 0 stay distinct.
                            Integer recurrenceDayOfMonth3;
                            if (_stmt6.isNull(_columnIndexOfRecurrenceDayOfMonth2)) {
                                recurrenceDayOfMonth3 = null;
                            }
                            else {
                                recurrenceDayOfMonth3 = (int)_stmt6.getLong(_columnIndexOfRecurrenceDayOfMonth2);
                            }
                            // The trailing pair is passed as serverReceivedAt, then
                            // serverBaseline, matching the visible-recurring branch.
                            final RecurringTaskEntity recurringTaskRow2 = new RecurringTaskEntity(id24, type5, title5, symbol5, symbolSet4, color5, start5, timezone5, duration5, allDay4, note5, recurringType2, interval2, dayOfMonth2, monday2, tuesday2, wednesday2, thursday2, friday2, saturday2, sunday2, startDay2, endDay2, parse23, parse24, deleted6, energyLevel5, parse25, remoteRevision6, localRevision6, calendarDayIndex5, reminderDetached5, hidden5, alertSound5, parse26, sharedGroupId6, parseList5, hiddenFromOthers5, sharedLifecycleId3, sharedStructureRevision2, recurrenceRevision3, recurrenceAnchorDay2, recurrenceWeekStart2, recurrenceDayOfMonth3, textOrNull(_stmt6, "serverReceivedAt"), textOrNull(_stmt6, "serverBaseline"));
                            // Four lookups by one id, in RecurringTaskEntry's order: subtasks,
                            // occurrences, alerts, events.
                            final String string15 = _stmt6.getText(_columnIndexOfId6);
                            Object lookup6 = MapsKt.getValue(subtaskMap5, string15);
                            final List list13 = (List)lookup6;
                            final String string16 = _stmt6.getText(_columnIndexOfId6);
                            lookup6 = MapsKt.getValue(occurrenceMap2, string16);
                            final List list14 = (List)lookup6;
                            final String string17 = _stmt6.getText(_columnIndexOfId6);
                            lookup6 = MapsKt.getValue(alertMap5, string17);
                            final List list15 = (List)lookup6;
                            final String string18 = _stmt6.getText(_columnIndexOfId6);
                            lookup6 = MapsKt.getValue(eventMap5, string18);
                            // Every recurring row in the table yields one entry, whether deleted,
                            // hidden or visible.
                            arrayList2.add(new RecurringTaskEntry(recurringTaskRow2, list13, list14, list15, (List)lookup6));
                        }
                        // Empty only when the recurring table has no rows.
                        return arrayList2;
                    }
                    finally {
                        // Releases the statement on every exit from the last branch.
                        _stmt6.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Catching Throwable means errors such as OutOfMemoryError come through as well.
            // sneakyThrow throws the same object, not a wrapper, so callers see the original type
            // and stack trace. The throw keyword in front of the call lets the compiler treat this
            // line as the end of the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so javac asks for no throws clause
        // even when the object is a checked exception. The cast to T is erased at run time and
        // cannot fail. The RuntimeException return type exists only so the call can follow throw;
        // no value is ever returned.
        throw (T) thrown;
    }

    /** The columns that the schema gained after these readers were written (nullable text). */
    private static String textOrNull(SQLiteStatement statement, String column) {
        // Resolves the index on every call, so with five rows each of these two columns is looked
        // up five times. A missing column makes getColumnIndexOrThrow throw, but only once a row
        // is being built; a branch with no rows returns an empty list without checking these
        // columns.
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // A NULL column gives null, and getText is called only when a value is present.
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
