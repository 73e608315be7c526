/*
 * Runs one of two read queries on the DatabaseConnection given to invoke, chosen by kind. A kind
 * of 0 reads recurring rows into RecurringTaskWithDetails, and any other value reads tasks rows
 * into TaskWithDetails. Both branches select rows whose remote and local revisions disagree,
 * newest lastUpdated first, capped at limit. Each branch makes two passes over one statement: the
 * first puts every row id into per-relation maps, those maps go to the RelatedRowsLoader, and
 * after a reset the second pass builds entities and attaches the list stored under each id. The
 * statement is closed on every outcome, and any Throwable is rethrown as the same object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class RevisionQueryFunction implements ValueTransform {
    /**
     * Chooses the branch in invoke. Only 0 selects the recurring table; every other value,
     * negative ones included, falls to the tasks branch.
     */
    public final int kind;
    /**
     * Bound to the single LIMIT placeholder, so it caps only the parent rows of this query. The
     * rows fetched by the loaders are not part of this statement.
     */
    public final int limit;
    /**
     * Shared by both branches and by every call. Its load methods receive the id-keyed maps
     * between the two passes.
     */
    public final RelatedRowsLoader updater;

    /**
     * The parameter order does not match the field order. The first int becomes limit and the last
     * becomes kind, so new RevisionQueryFunction(50, loader, 0) reads up to 50 recurring rows.
     */
    public RevisionQueryFunction(int i, RelatedRowsLoader relatedRowsLoader, int i2) {
        this.kind = i2;
        this.limit = i;
        this.updater = relatedRowsLoader;
    }

    /**
     * obj must be a DatabaseConnection; otherwise the cast throws ClassCastException, which the
     * catch below rethrows unchanged. Each call builds a new ArrayList. When no row matches, the
     * loaders are still called, with maps holding no keys, and an empty list is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        // This single catch covers preparing, binding, decoding columns, the loaders and the
        // missing-createdAt check alike.
        try {
            switch (this.kind) {
                case 0: {
                    DatabaseConnection db_1 = (DatabaseConnection) obj;
                    // Matches recurring rows whose remoteRevision differs from localRevision, or
                    // whose remoteRevision is the empty string. Rows are ordered by lastUpdated
                    // descending, so when more rows match than limit allows, the least recently
                    // updated ones are left out.
                    SqlStatement _stmt_1 = db_1.prepare("SELECT * FROM recurring WHERE (remoteRevision != localRevision OR remoteRevision IS '') ORDER BY lastUpdated DESC LIMIT ?");
                    try {
                        // Parameter indexes start at 1. This binds the only placeholder, the
                        // LIMIT, widening the int to long.
                        _stmt_1.bindLong(1, (long) this.limit);
                        // Column positions are resolved once, by name, from the SELECT * result.
                        // Reads in the row loop therefore use these indexes and do not rely on the
                        // table's column order.
                        final int _columnIndexOfId_1 = CursorUtil.columnIndex(_stmt_1, "id");
                        final int _columnIndexOfType_1 = CursorUtil.columnIndex(_stmt_1, "type");
                        final int _columnIndexOfTitle_1 = CursorUtil.columnIndex(_stmt_1, "title");
                        final int _columnIndexOfSymbol_1 = CursorUtil.columnIndex(_stmt_1, "symbol");
                        final int _columnIndexOfIsSymbolSet_1 = CursorUtil.columnIndex(_stmt_1, "isSymbolSet");
                        final int _columnIndexOfColor_1 = CursorUtil.columnIndex(_stmt_1, "color");
                        final int _columnIndexOfStart_1 = CursorUtil.columnIndex(_stmt_1, "start");
                        final int _columnIndexOfTimezone_1 = CursorUtil.columnIndex(_stmt_1, "timezone");
                        final int _columnIndexOfDuration_1 = CursorUtil.columnIndex(_stmt_1, "duration");
                        final int _columnIndexOfIsAllDay_1 = CursorUtil.columnIndex(_stmt_1, "isAllDay");
                        final int _columnIndexOfNote_1 = CursorUtil.columnIndex(_stmt_1, "note");
                        final int _columnIndexOfRecurringType = CursorUtil.columnIndex(_stmt_1, "recurringType");
                        final int _columnIndexOfInterval = CursorUtil.columnIndex(_stmt_1, "interval");
                        final int _columnIndexOfDayOfMonth = CursorUtil.columnIndex(_stmt_1, "dayOfMonth");
                        final int _columnIndexOfMonday = CursorUtil.columnIndex(_stmt_1, "monday");
                        final int _columnIndexOfTuesday = CursorUtil.columnIndex(_stmt_1, "tuesday");
                        final int _columnIndexOfWednesday = CursorUtil.columnIndex(_stmt_1, "wednesday");
                        final int _columnIndexOfThursday = CursorUtil.columnIndex(_stmt_1, "thursday");
                        final int _columnIndexOfFriday = CursorUtil.columnIndex(_stmt_1, "friday");
                        final int _columnIndexOfSaturday = CursorUtil.columnIndex(_stmt_1, "saturday");
                        final int _columnIndexOfSunday = CursorUtil.columnIndex(_stmt_1, "sunday");
                        final int _columnIndexOfStartDay = CursorUtil.columnIndex(_stmt_1, "startDay");
                        final int _columnIndexOfEndDay = CursorUtil.columnIndex(_stmt_1, "endDay");
                        final int _columnIndexOfCreatedAt_1 = CursorUtil.columnIndex(_stmt_1, "createdAt");
                        final int _columnIndexOfModifiedAt_1 = CursorUtil.columnIndex(_stmt_1, "modifiedAt");
                        final int _columnIndexOfIsDeleted_1 = CursorUtil.columnIndex(_stmt_1, "isDeleted");
                        final int _columnIndexOfEnergyLevel_1 = CursorUtil.columnIndex(_stmt_1, "energyLevel");
                        final int _columnIndexOfLastUpdated_1 = CursorUtil.columnIndex(_stmt_1, "lastUpdated");
                        final int _columnIndexOfRemoteRevision_1 = CursorUtil.columnIndex(_stmt_1, "remoteRevision");
                        final int _columnIndexOfLocalRevision_1 = CursorUtil.columnIndex(_stmt_1, "localRevision");
                        final int _columnIndexOfCalendarDayIndex_1 = CursorUtil.columnIndex(_stmt_1, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached_1 = CursorUtil.columnIndex(_stmt_1, "isReminderDetached");
                        final int _columnIndexOfIsHidden_1 = CursorUtil.columnIndex(_stmt_1, "isHidden");
                        final int _columnIndexOfAlertSound_1 = CursorUtil.columnIndex(_stmt_1, "alertSound");
                        final int _columnIndexOfMetadata_1 = CursorUtil.columnIndex(_stmt_1, "metadata");
                        final int _columnIndexOfSharedGroupId_1 = CursorUtil.columnIndex(_stmt_1, "sharedGroupId");
                        final int _columnIndexOfSharedWith_1 = CursorUtil.columnIndex(_stmt_1, "sharedWith");
                        final int _columnIndexOfIsHiddenFromOthers_1 = CursorUtil.columnIndex(_stmt_1, "isHiddenFromOthers");
                        final int _columnIndexOfSharedLifecycleId = CursorUtil.columnIndex(_stmt_1, "sharedLifecycleId");
                        final int _columnIndexOfSharedStructureRevision = CursorUtil.columnIndex(_stmt_1, "sharedStructureRevision");
                        final int _columnIndexOfRecurrenceRevision = CursorUtil.columnIndex(_stmt_1, "recurrenceRevision");
                        final int _columnIndexOfRecurrenceAnchorDay = CursorUtil.columnIndex(_stmt_1, "recurrenceAnchorDay");
                        final int _columnIndexOfRecurrenceWeekStart = CursorUtil.columnIndex(_stmt_1, "recurrenceWeekStart");
                        final int _columnIndexOfRecurrenceDayOfMonth = CursorUtil.columnIndex(_stmt_1, "recurrenceDayOfMonth");
                        // One map per related list, all keyed by the recurring row id. Each starts
                        // empty and gains one entry per distinct id during the first pass.
                        final ListMultiMap _collectionSubtasks_1 = new ListMultiMap(0);
                        final ListMultiMap _collectionOccurrences = new ListMultiMap(0);
                        final ListMultiMap _collectionAlerts_1 = new ListMultiMap(0);
                        final ListMultiMap _collectionEvents_1 = new ListMultiMap(0);
                        // First pass: collect the ids whose related rows are loaded below
                        while (_stmt_1.step()) {
                            // The containsKey check keeps the first list for an id, so a repeated
                            // id does not replace a list that is already stored. The same id is
                            // read once per map, so all four maps end with identical key sets.
                            final String _key_3 = _stmt_1.getString(_columnIndexOfId_1);
                            if (!_collectionSubtasks_1.containsKey(_key_3)) {
                                _collectionSubtasks_1.put(_key_3, new ArrayList<>());
                            }
                            final String _key_4 = _stmt_1.getString(_columnIndexOfId_1);
                            if (!_collectionOccurrences.containsKey(_key_4)) {
                                _collectionOccurrences.put(_key_4, new ArrayList<>());
                            }
                            final String _key_5 = _stmt_1.getString(_columnIndexOfId_1);
                            if (!_collectionAlerts_1.containsKey(_key_5)) {
                                _collectionAlerts_1.put(_key_5, new ArrayList<>());
                            }
                            final String _key_6 = _stmt_1.getString(_columnIndexOfId_1);
                            if (!_collectionEvents_1.containsKey(_key_6)) {
                                _collectionEvents_1.put(_key_6, new ArrayList<>());
                            }
                        }
                        // The first loop stepped the statement to its end. reset lets the second
                        // loop step through the same rows again without preparing a new statement.
                        _stmt_1.reset();
                        // The loaders are called after every id is in the maps and before the
                        // second loop reads lists back out of them. Moving these calls into either
                        // loop would break that order.
                        this.updater.loadSubtasksInPlace(db_1, _collectionSubtasks_1);
                        this.updater.loadRecurringOccurrencesInPlace(db_1, _collectionOccurrences);
                        this.updater.loadAlertsInPlace(db_1, _collectionAlerts_1);
                        this.updater.loadEventsInPlace(db_1, _collectionEvents_1);
                        final ArrayList<RecurringTaskWithDetails> _result_1 = new ArrayList<>();
                        // Second pass: one entity per row, appended in step order, so the result
                        // keeps the lastUpdated-descending order of the query.
                        while (_stmt_1.step()) {
                            final String _tmpId_1 = _stmt_1.getString(_columnIndexOfId_1);
                            // Integer columns are read as long and cast to int, which keeps only
                            // the low 32 bits. Only values within int range come back unchanged.
                            final int _tmpType_1 = (int) (_stmt_1.getLong(_columnIndexOfType_1));
                            final String _tmpTitle_1 = _stmt_1.getString(_columnIndexOfTitle_1);
                            final String _tmpSymbol_1 = _stmt_1.getString(_columnIndexOfSymbol_1);
                            // Boolean columns are stored as integers: any nonzero value reads as
                            // true and 0 reads as false.
                            final boolean _tmpIsSymbolSet_1 = (int) (_stmt_1.getLong(_columnIndexOfIsSymbolSet_1)) != 0;
                            final String _tmpColor_1 = _stmt_1.getString(_columnIndexOfColor_1);
                            // start is read as a double and narrowed to float, so it keeps only
                            // float precision.
                            final float _tmpStart_1 = (float) (_stmt_1.getDouble(_columnIndexOfStart_1));
                            // Nullable text columns are checked with isNull first, so SQL NULL
                            // becomes Java null. Columns read without this check, such as title or
                            // note, go straight to getString.
                            final String _tmpTimezone_1 = _stmt_1.isNull(_columnIndexOfTimezone_1) ? null : _stmt_1.getString(_columnIndexOfTimezone_1);
                            final int _tmpDuration_1 = (int) (_stmt_1.getLong(_columnIndexOfDuration_1));
                            final boolean _tmpIsAllDay_1 = (int) (_stmt_1.getLong(_columnIndexOfIsAllDay_1)) != 0;
                            final String _tmpNote_1 = _stmt_1.getString(_columnIndexOfNote_1);
                            final int _tmpRecurringType = (int) (_stmt_1.getLong(_columnIndexOfRecurringType));
                            final int _tmpInterval = (int) (_stmt_1.getLong(_columnIndexOfInterval));
                            final int _tmpDayOfMonth = (int) (_stmt_1.getLong(_columnIndexOfDayOfMonth));
                            final boolean _tmpMonday = (int) (_stmt_1.getLong(_columnIndexOfMonday)) != 0;
                            final boolean _tmpTuesday = (int) (_stmt_1.getLong(_columnIndexOfTuesday)) != 0;
                            final boolean _tmpWednesday = (int) (_stmt_1.getLong(_columnIndexOfWednesday)) != 0;
                            final boolean _tmpThursday = (int) (_stmt_1.getLong(_columnIndexOfThursday)) != 0;
                            final boolean _tmpFriday = (int) (_stmt_1.getLong(_columnIndexOfFriday)) != 0;
                            final boolean _tmpSaturday = (int) (_stmt_1.getLong(_columnIndexOfSaturday)) != 0;
                            final boolean _tmpSunday = (int) (_stmt_1.getLong(_columnIndexOfSunday)) != 0;
                            final String _tmpStartDay = _stmt_1.getString(_columnIndexOfStartDay);
                            final String _tmpEndDay = _stmt_1.getString(_columnIndexOfEndDay);
                            // createdAt is required. If parsing it gives null, the whole call
                            // fails with IllegalStateException and no partial list is returned.
                            // modifiedAt and lastUpdated are allowed to stay null.
                            final DateTime _tmpCreatedAt_1 = DateParser.parse(_stmt_1.isNull(_columnIndexOfCreatedAt_1) ? null : _stmt_1.getString(_columnIndexOfCreatedAt_1));
                            if (_tmpCreatedAt_1 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            final DateTime _tmpModifiedAt_1 = DateParser.parse(_stmt_1.isNull(_columnIndexOfModifiedAt_1) ? null : _stmt_1.getString(_columnIndexOfModifiedAt_1));
                            final boolean _tmpIsDeleted_1 = (int) (_stmt_1.getLong(_columnIndexOfIsDeleted_1)) != 0;
                            final int _tmpEnergyLevel_1 = (int) (_stmt_1.getLong(_columnIndexOfEnergyLevel_1));
                            final DateTime _tmpLastUpdated_1 = DateParser.parse(_stmt_1.isNull(_columnIndexOfLastUpdated_1) ? null : _stmt_1.getString(_columnIndexOfLastUpdated_1));
                            final String _tmpRemoteRevision_1 = _stmt_1.getString(_columnIndexOfRemoteRevision_1);
                            final String _tmpLocalRevision_1 = _stmt_1.getString(_columnIndexOfLocalRevision_1);
                            final Integer _tmpCalendarDayIndex_1;
                            // Nullable integer columns are kept as boxed Integer, so NULL stays
                            // null instead of turning into 0.
                            if (_stmt_1.isNull(_columnIndexOfCalendarDayIndex_1)) {
                                _tmpCalendarDayIndex_1 = null;
                            } else {
                                _tmpCalendarDayIndex_1 = (int) (_stmt_1.getLong(_columnIndexOfCalendarDayIndex_1));
                            }
                            final boolean _tmpIsReminderDetached_1 = (int) (_stmt_1.getLong(_columnIndexOfIsReminderDetached_1)) != 0;
                            final boolean _tmpIsHidden_1 = (int) (_stmt_1.getLong(_columnIndexOfIsHidden_1)) != 0;
                            final String _tmpAlertSound_1 = _stmt_1.isNull(_columnIndexOfAlertSound_1) ? null : _stmt_1.getString(_columnIndexOfAlertSound_1);
                            // metadata and sharedWith are decoded from their stored strings by
                            // JsonParser and Logger2. Anything those calls throw ends the whole
                            // call through the outer catch.
                            final Metadata _tmpMetadata_1 = JsonParser.parse(_stmt_1.getString(_columnIndexOfMetadata_1));
                            final String _tmpSharedGroupId_1 = _stmt_1.isNull(_columnIndexOfSharedGroupId_1) ? null : _stmt_1.getString(_columnIndexOfSharedGroupId_1);
                            final List _tmpSharedWith_1 = Logger2.parseList(_stmt_1.getString(_columnIndexOfSharedWith_1));
                            final boolean _tmpIsHiddenFromOthers_1 = (int) (_stmt_1.getLong(_columnIndexOfIsHiddenFromOthers_1)) != 0;
                            final String _tmpSharedLifecycleId = _stmt_1.isNull(_columnIndexOfSharedLifecycleId) ? null : _stmt_1.getString(_columnIndexOfSharedLifecycleId);
                            // The revision counters keep the full long, unlike the int columns
                            // above, which are cast down from getLong.
                            final long _tmpSharedStructureRevision = _stmt_1.getLong(_columnIndexOfSharedStructureRevision);
                            final long _tmpRecurrenceRevision = _stmt_1.getLong(_columnIndexOfRecurrenceRevision);
                            final String _tmpRecurrenceAnchorDay = _stmt_1.isNull(_columnIndexOfRecurrenceAnchorDay) ? null : _stmt_1.getString(_columnIndexOfRecurrenceAnchorDay);
                            final Integer _tmpRecurrenceWeekStart;
                            if (_stmt_1.isNull(_columnIndexOfRecurrenceWeekStart)) {
                                _tmpRecurrenceWeekStart = null;
                            } else {
                                _tmpRecurrenceWeekStart = (int) (_stmt_1.getLong(_columnIndexOfRecurrenceWeekStart));
                            }
                            final Integer _tmpRecurrenceDayOfMonth;
                            if (_stmt_1.isNull(_columnIndexOfRecurrenceDayOfMonth)) {
                                _tmpRecurrenceDayOfMonth = null;
                            } else {
                                _tmpRecurrenceDayOfMonth = (int) (_stmt_1.getLong(_columnIndexOfRecurrenceDayOfMonth));
                            }
                            // Every value read above is passed by position. The order must match
                            // RecurringTaskEntity's parameters, and a swap between same-typed
                            // neighbours, such as the seven weekday flags, would still compile.
                            final RecurringTaskEntity _tmpRecurringTask = new RecurringTaskEntity(_tmpId_1, _tmpType_1, _tmpTitle_1, _tmpSymbol_1, _tmpIsSymbolSet_1, _tmpColor_1, _tmpStart_1, _tmpTimezone_1, _tmpDuration_1, _tmpIsAllDay_1, _tmpNote_1, _tmpRecurringType, _tmpInterval, _tmpDayOfMonth, _tmpMonday, _tmpTuesday, _tmpWednesday, _tmpThursday, _tmpFriday, _tmpSaturday, _tmpSunday, _tmpStartDay, _tmpEndDay, _tmpCreatedAt_1, _tmpModifiedAt_1, _tmpIsDeleted_1, _tmpEnergyLevel_1, _tmpLastUpdated_1, _tmpRemoteRevision_1, _tmpLocalRevision_1, _tmpCalendarDayIndex_1, _tmpIsReminderDetached_1, _tmpIsHidden_1, _tmpAlertSound_1, _tmpMetadata_1, _tmpSharedGroupId_1, _tmpSharedWith_1, _tmpIsHiddenFromOthers_1, _tmpSharedLifecycleId, _tmpSharedStructureRevision, _tmpRecurrenceRevision, _tmpRecurrenceAnchorDay, _tmpRecurrenceWeekStart, _tmpRecurrenceDayOfMonth);
                            // The id is read again and looked up in each map the loaders were
                            // given. The value MapLookup.getValue returns is cast to List without
                            // a type check.
                            final List _tmpSubtasks_1 = (List) MapLookup.getValue(_stmt_1.getString(_columnIndexOfId_1), _collectionSubtasks_1);
                            final List _tmpOccurrences = (List) MapLookup.getValue(_stmt_1.getString(_columnIndexOfId_1), _collectionOccurrences);
                            final List _tmpAlerts_1 = (List) MapLookup.getValue(_stmt_1.getString(_columnIndexOfId_1), _collectionAlerts_1);
                            final List _tmpEvents_1 = (List) MapLookup.getValue(_stmt_1.getString(_columnIndexOfId_1), _collectionEvents_1);
                            _result_1.add(new RecurringTaskWithDetails(_tmpRecurringTask, _tmpSubtasks_1, _tmpOccurrences, _tmpAlerts_1, _tmpEvents_1));
                        }
                        // Returning inside the try still runs the finally, so the statement is
                        // closed before the caller receives the list.
                        return _result_1;
                    } finally {
                        // Runs on success and on any exception thrown after prepare. If prepare
                        // itself fails, the statement is never created and this try is never
                        // entered.
                        _stmt_1.close();
                    }
                }
                // Handles every kind other than 0. It follows the same two-pass shape on the tasks
                // table, with orderIndex, day, isInInbox and completedAt instead of the recurrence
                // columns, and it has three related maps, with no occurrences map.
                default: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    // Uses the same revision filter, ordering and LIMIT as the recurring query,
                    // applied to the tasks table.
                    SqlStatement _stmt = db.prepare("SELECT * FROM tasks WHERE (remoteRevision != localRevision OR remoteRevision IS '') ORDER BY lastUpdated DESC LIMIT ?");
                    try {
                        // Binds limit to the one placeholder, so both branches honour the same
                        // cap.
                        _stmt.bindLong(1, (long) this.limit);
                        final int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
                        final int _columnIndexOfType = CursorUtil.columnIndex(_stmt, "type");
                        final int _columnIndexOfTitle = CursorUtil.columnIndex(_stmt, "title");
                        final int _columnIndexOfSymbol = CursorUtil.columnIndex(_stmt, "symbol");
                        final int _columnIndexOfIsSymbolSet = CursorUtil.columnIndex(_stmt, "isSymbolSet");
                        final int _columnIndexOfColor = CursorUtil.columnIndex(_stmt, "color");
                        final int _columnIndexOfStart = CursorUtil.columnIndex(_stmt, "start");
                        final int _columnIndexOfTimezone = CursorUtil.columnIndex(_stmt, "timezone");
                        final int _columnIndexOfDuration = CursorUtil.columnIndex(_stmt, "duration");
                        final int _columnIndexOfOrderIndex = CursorUtil.columnIndex(_stmt, "orderIndex");
                        final int _columnIndexOfDay = CursorUtil.columnIndex(_stmt, "day");
                        final int _columnIndexOfIsInInbox = CursorUtil.columnIndex(_stmt, "isInInbox");
                        final int _columnIndexOfIsAllDay = CursorUtil.columnIndex(_stmt, "isAllDay");
                        final int _columnIndexOfNote = CursorUtil.columnIndex(_stmt, "note");
                        final int _columnIndexOfCompletedAt = CursorUtil.columnIndex(_stmt, "completedAt");
                        final int _columnIndexOfCreatedAt = CursorUtil.columnIndex(_stmt, "createdAt");
                        final int _columnIndexOfModifiedAt = CursorUtil.columnIndex(_stmt, "modifiedAt");
                        final int _columnIndexOfIsDeleted = CursorUtil.columnIndex(_stmt, "isDeleted");
                        final int _columnIndexOfEnergyLevel = CursorUtil.columnIndex(_stmt, "energyLevel");
                        final int _columnIndexOfLastUpdated = CursorUtil.columnIndex(_stmt, "lastUpdated");
                        final int _columnIndexOfRemoteRevision = CursorUtil.columnIndex(_stmt, "remoteRevision");
                        final int _columnIndexOfLocalRevision = CursorUtil.columnIndex(_stmt, "localRevision");
                        final int _columnIndexOfCalendarDayIndex = CursorUtil.columnIndex(_stmt, "calendarDayIndex");
                        final int _columnIndexOfIsReminderDetached = CursorUtil.columnIndex(_stmt, "isReminderDetached");
                        final int _columnIndexOfIsHidden = CursorUtil.columnIndex(_stmt, "isHidden");
                        final int _columnIndexOfIsHiddenFromOthers = CursorUtil.columnIndex(_stmt, "isHiddenFromOthers");
                        final int _columnIndexOfAlertSound = CursorUtil.columnIndex(_stmt, "alertSound");
                        final int _columnIndexOfMetadata = CursorUtil.columnIndex(_stmt, "metadata");
                        final int _columnIndexOfSharedGroupId = CursorUtil.columnIndex(_stmt, "sharedGroupId");
                        final int _columnIndexOfSharedWith = CursorUtil.columnIndex(_stmt, "sharedWith");
                        // Keyed by task id, like the maps in the recurring branch. Each distinct
                        // id gets one empty list during the first pass below.
                        final ListMultiMap _collectionSubtasks = new ListMultiMap(0);
                        final ListMultiMap _collectionAlerts = new ListMultiMap(0);
                        final ListMultiMap _collectionEvents = new ListMultiMap(0);
                        // First pass: collect the ids whose related rows are loaded below
                        while (_stmt.step()) {
                            final String _key = _stmt.getString(_columnIndexOfId);
                            if (!_collectionSubtasks.containsKey(_key)) {
                                _collectionSubtasks.put(_key, new ArrayList<>());
                            }
                            final String _key_1 = _stmt.getString(_columnIndexOfId);
                            if (!_collectionAlerts.containsKey(_key_1)) {
                                _collectionAlerts.put(_key_1, new ArrayList<>());
                            }
                            final String _key_2 = _stmt.getString(_columnIndexOfId);
                            if (!_collectionEvents.containsKey(_key_2)) {
                                _collectionEvents.put(_key_2, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement that the first loop stepped to its end, so the
                        // rows can be read a second time.
                        _stmt.reset();
                        // The loaders must run between the two loops, after all ids are collected
                        // and before any list is read back in the second loop.
                        this.updater.loadSubtasksInPlace(db, _collectionSubtasks);
                        this.updater.loadAlertsInPlace(db, _collectionAlerts);
                        this.updater.loadEventsInPlace(db, _collectionEvents);
                        final ArrayList<TaskWithDetails> _result = new ArrayList<>();
                        while (_stmt.step()) {
                            final String _tmpId = _stmt.getString(_columnIndexOfId);
                            final int _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                            final String _tmpTitle = _stmt.getString(_columnIndexOfTitle);
                            final String _tmpSymbol = _stmt.getString(_columnIndexOfSymbol);
                            final boolean _tmpIsSymbolSet = (int) (_stmt.getLong(_columnIndexOfIsSymbolSet)) != 0;
                            final String _tmpColor = _stmt.getString(_columnIndexOfColor);
                            final float _tmpStart = (float) (_stmt.getDouble(_columnIndexOfStart));
                            final String _tmpTimezone = _stmt.isNull(_columnIndexOfTimezone) ? null : _stmt.getString(_columnIndexOfTimezone);
                            final int _tmpDuration = (int) (_stmt.getLong(_columnIndexOfDuration));
                            // orderIndex may be NULL and is kept as a boxed Integer, so NULL is
                            // not read as 0.
                            final Integer _tmpOrderIndex;
                            if (_stmt.isNull(_columnIndexOfOrderIndex)) {
                                _tmpOrderIndex = null;
                            } else {
                                _tmpOrderIndex = (int) (_stmt.getLong(_columnIndexOfOrderIndex));
                            }
                            final String _tmpDay = _stmt.getString(_columnIndexOfDay);
                            final boolean _tmpIsInInbox = (int) (_stmt.getLong(_columnIndexOfIsInInbox)) != 0;
                            final boolean _tmpIsAllDay = (int) (_stmt.getLong(_columnIndexOfIsAllDay)) != 0;
                            final String _tmpNote = _stmt.getString(_columnIndexOfNote);
                            // completedAt and modifiedAt may stay null. Only a null createdAt
                            // stops the call.
                            final DateTime _tmpCompletedAt = DateParser.parse(_stmt.isNull(_columnIndexOfCompletedAt) ? null : _stmt.getString(_columnIndexOfCompletedAt));
                            final DateTime _tmpCreatedAt = DateParser.parse(_stmt.isNull(_columnIndexOfCreatedAt) ? null : _stmt.getString(_columnIndexOfCreatedAt));
                            if (_tmpCreatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            final DateTime _tmpModifiedAt = DateParser.parse(_stmt.isNull(_columnIndexOfModifiedAt) ? null : _stmt.getString(_columnIndexOfModifiedAt));
                            final boolean _tmpIsDeleted = (int) (_stmt.getLong(_columnIndexOfIsDeleted)) != 0;
                            final int _tmpEnergyLevel = (int) (_stmt.getLong(_columnIndexOfEnergyLevel));
                            final DateTime _tmpLastUpdated = DateParser.parse(_stmt.isNull(_columnIndexOfLastUpdated) ? null : _stmt.getString(_columnIndexOfLastUpdated));
                            final String _tmpRemoteRevision = _stmt.getString(_columnIndexOfRemoteRevision);
                            final String _tmpLocalRevision = _stmt.getString(_columnIndexOfLocalRevision);
                            final Integer _tmpCalendarDayIndex;
                            if (_stmt.isNull(_columnIndexOfCalendarDayIndex)) {
                                _tmpCalendarDayIndex = null;
                            } else {
                                _tmpCalendarDayIndex = (int) (_stmt.getLong(_columnIndexOfCalendarDayIndex));
                            }
                            final boolean _tmpIsReminderDetached = (int) (_stmt.getLong(_columnIndexOfIsReminderDetached)) != 0;
                            final boolean _tmpIsHidden = (int) (_stmt.getLong(_columnIndexOfIsHidden)) != 0;
                            final boolean _tmpIsHiddenFromOthers = (int) (_stmt.getLong(_columnIndexOfIsHiddenFromOthers)) != 0;
                            final String _tmpAlertSound = _stmt.isNull(_columnIndexOfAlertSound) ? null : _stmt.getString(_columnIndexOfAlertSound);
                            final Metadata _tmpMetadata = JsonParser.parse(_stmt.getString(_columnIndexOfMetadata));
                            final String _tmpSharedGroupId = _stmt.isNull(_columnIndexOfSharedGroupId) ? null : _stmt.getString(_columnIndexOfSharedGroupId);
                            final List _tmpSharedWith = Logger2.parseList(_stmt.getString(_columnIndexOfSharedWith));
                            // Values are passed by position and must follow TaskEntity's parameter
                            // order. Adjacent boolean or String arguments that are swapped would
                            // still compile.
                            final TaskEntity _tmpTask = new TaskEntity(_tmpId, _tmpType, _tmpTitle, _tmpSymbol, _tmpIsSymbolSet, _tmpColor, _tmpStart, _tmpTimezone, _tmpDuration, _tmpOrderIndex, _tmpDay, _tmpIsInInbox, _tmpIsAllDay, _tmpNote, _tmpCompletedAt, _tmpCreatedAt, _tmpModifiedAt, _tmpIsDeleted, _tmpEnergyLevel, _tmpLastUpdated, _tmpRemoteRevision, _tmpLocalRevision, _tmpCalendarDayIndex, _tmpIsReminderDetached, _tmpIsHidden, _tmpIsHiddenFromOthers, _tmpAlertSound, _tmpMetadata, _tmpSharedGroupId, _tmpSharedWith);
                            // Each lookup uses the row id read again. The result is cast to List
                            // unchecked and stored in the wrapper as returned.
                            final List _tmpSubtasks = (List) MapLookup.getValue(_stmt.getString(_columnIndexOfId), _collectionSubtasks);
                            final List _tmpAlerts = (List) MapLookup.getValue(_stmt.getString(_columnIndexOfId), _collectionAlerts);
                            final List _tmpEvents = (List) MapLookup.getValue(_stmt.getString(_columnIndexOfId), _collectionEvents);
                            _result.add(new TaskWithDetails(_tmpTask, _tmpSubtasks, _tmpAlerts, _tmpEvents));
                        }
                        return _result;
                    } finally {
                        // Closes the tasks statement on return and on any exception raised after
                        // prepare.
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked exceptions and Errors included, leaves as the same object.
            // The throw keyword here only marks the path as ending for the compiler, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable is
        // thrown. At the call site T is inferred as RuntimeException, which is why invoke needs no
        // throws clause.
        throw (T) thrown;
    }
}
