/*
 * Runs one of many small actions, chosen by an integer opcode, on a single string and on the
 * object handed to invoke. Most branches cast that object to eg6, get an lg6 from eg6.l0 for a
 * fixed SQL string and hand the string to F at position 1. They then either issue a DELETE or map
 * rows into TaskRow, RecurringTaskRow, SubtaskRow, OccurrenceRow, EventRow or
 * RecurringSubtaskOccurrence. Other branches call static ln6 helpers on an on6 receiver, copy a
 * FormState, assign a g45 field or merge two strings. Both fields are final, so one instance
 * always runs the same branch, and every statement is closed in a finally block.
 */
package unnamed;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Implements zu2 through the single invoke method. The type invoke needs for its argument depends
 * entirely on $opcode, and a mismatch fails with ClassCastException inside invoke, which the catch
 * there rethrows unchanged.
 */
public final class RequestAction implements zu2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 are handled explicitly, with 26 and 28
     * delegating to the private query methods. Every other value, negatives included, reaches the
     * default branch that reads recurring_occurrences.
     */
    public final int $opcode;
    /**
     * Despite its name, this string is whatever key or value the chosen branch needs: a task id,
     * recurring id, subtask id, notification id, occurrence id, an email value, or the base string
     * for the merge in case 20.
     */
    public final String $taskId;

    /**
     * Argument order is string first, opcode second, the reverse of the field order; for example
     * new RequestAction("t1", 13) deletes events whose taskId is "t1" when invoked.
     */
    public RequestAction(String str, int i) {
        this.$opcode = i;
        this.$taskId = str;
    }

    /**
     * Maps the recurring row whose id equals $taskId into a RecurringTaskRow, or returns null when
     * h0 reports false. Only the first row is read, since an if rather than a loop guards the
     * mapping. Declared to throw Exception; invoke's catch passes whatever escapes through
     * sneakyThrow unchanged.
     */
    private final Object queryRecurring(Object obj) throws Exception {
        String str = this.$taskId;
        // The argument must be an eg6. Any other type fails here with ClassCastException before a
        // statement exists, so nothing is left to close.
        eg6 db = (eg6) obj;
        lg6 statement = db.l0("SELECT * FROM recurring WHERE id = ?");
        RecurringTaskRow recurringTaskRow = null;
        try {
            // F receives the id at position 1, matching the single ? placeholder in the SQL.
            statement.F(1, str);
            // Column indices are fetched per column name once, before the row is read, and then
            // reused by every read below.
            int idIndex = gm5.t(statement, "id");
            int typeIndex = gm5.t(statement, "type");
            int titleIndex = gm5.t(statement, "title");
            int symbolIndex = gm5.t(statement, "symbol");
            int isSymbolSetIndex = gm5.t(statement, "isSymbolSet");
            int colorIndex = gm5.t(statement, "color");
            int startIndex = gm5.t(statement, "start");
            int timezoneIndex = gm5.t(statement, "timezone");
            int durationIndex = gm5.t(statement, "duration");
            int isAllDayIndex = gm5.t(statement, "isAllDay");
            int noteIndex = gm5.t(statement, "note");
            int recurringTypeIndex = gm5.t(statement, "recurringType");
            int intervalIndex = gm5.t(statement, "interval");
            int dayOfMonthIndex = gm5.t(statement, "dayOfMonth");
            int mondayIndex = gm5.t(statement, "monday");
            int tuesdayIndex = gm5.t(statement, "tuesday");
            int wednesdayIndex = gm5.t(statement, "wednesday");
            int thursdayIndex = gm5.t(statement, "thursday");
            int fridayIndex = gm5.t(statement, "friday");
            int saturdayIndex = gm5.t(statement, "saturday");
            int sundayIndex = gm5.t(statement, "sunday");
            int startDayIndex = gm5.t(statement, "startDay");
            int endDayIndex = gm5.t(statement, "endDay");
            int createdAtIndex = gm5.t(statement, "createdAt");
            int modifiedAtIndex = gm5.t(statement, "modifiedAt");
            int isDeletedIndex = gm5.t(statement, "isDeleted");
            int energyLevelIndex = gm5.t(statement, "energyLevel");
            int lastUpdatedIndex = gm5.t(statement, "lastUpdated");
            int remoteRevisionIndex = gm5.t(statement, "remoteRevision");
            int localRevisionIndex = gm5.t(statement, "localRevision");
            int calendarDayIndexIndex = gm5.t(statement, "calendarDayIndex");
            int isReminderDetachedIndex = gm5.t(statement, "isReminderDetached");
            int isHiddenIndex = gm5.t(statement, "isHidden");
            int alertSoundIndex = gm5.t(statement, "alertSound");
            int metadataIndex = gm5.t(statement, "metadata");
            int sharedGroupIdIndex = gm5.t(statement, "sharedGroupId");
            int sharedWithIndex = gm5.t(statement, "sharedWith");
            int isHiddenFromOthersIndex = gm5.t(statement, "isHiddenFromOthers");
            int sharedLifecycleIdIndex = gm5.t(statement, "sharedLifecycleId");
            int sharedStructureRevisionIndex = gm5.t(statement, "sharedStructureRevision");
            int recurrenceRevisionIndex = gm5.t(statement, "recurrenceRevision");
            int recurrenceAnchorDayIndex = gm5.t(statement, "recurrenceAnchorDay");
            int recurrenceWeekStartIndex = gm5.t(statement, "recurrenceWeekStart");
            int recurrenceDayOfMonthIndex = gm5.t(statement, "recurrenceDayOfMonth");
            // Only one row is mapped. If h0 returns false, recurringTaskRow stays null, and null
            // is returned after the statement closes.
            if (statement.h0()) {
                String id = statement.T(idIndex);
                int type = (int) statement.getLong(typeIndex);
                String title = statement.T(titleIndex);
                String symbol = statement.T(symbolIndex);
                // Flags are stored as integers, and any nonzero value reads as true. The (int)
                // narrowing keeps only the low 32 bits, so a stored 4294967296 would become 0 and
                // read as false.
                boolean isSymbolSet = ((int) statement.getLong(isSymbolSetIndex)) != 0;
                String color = statement.T(colorIndex);
                float start = (float) statement.getDouble(startIndex);
                // timezone is checked with isNull and kept as Java null. Columns read straight
                // through T, such as title or note, get no such check.
                String timezone = statement.isNull(timezoneIndex) ? null : statement.T(timezoneIndex);
                int duration = (int) statement.getLong(durationIndex);
                boolean isAllDay = ((int) statement.getLong(isAllDayIndex)) != 0;
                String note = statement.T(noteIndex);
                int recurringType = (int) statement.getLong(recurringTypeIndex);
                int interval = (int) statement.getLong(intervalIndex);
                int dayOfMonth = (int) statement.getLong(dayOfMonthIndex);
                boolean monday = ((int) statement.getLong(mondayIndex)) != 0;
                boolean tuesday = ((int) statement.getLong(tuesdayIndex)) != 0;
                boolean wednesday = ((int) statement.getLong(wednesdayIndex)) != 0;
                boolean thursday = ((int) statement.getLong(thursdayIndex)) != 0;
                boolean friday = ((int) statement.getLong(fridayIndex)) != 0;
                boolean saturday = ((int) statement.getLong(saturdayIndex)) != 0;
                boolean sunday = ((int) statement.getLong(sundayIndex)) != 0;
                String startDay = statement.T(startDayIndex);
                String endDay = statement.T(endDayIndex);
                // A NULL createdAt column is passed to DateParser.parse as null. Whatever the
                // cause, a null result stops the mapping with IllegalStateException, and the
                // finally block still closes the statement.
                DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                // modifiedAt and lastUpdated may stay null here; createdAt is the only date a
                // recurring row requires.
                DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                boolean isDeleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                int energyLevel = (int) statement.getLong(energyLevelIndex);
                DateTime lastUpdated = DateParser.parse(statement.isNull(lastUpdatedIndex) ? null : statement.T(lastUpdatedIndex));
                String remoteRevision = statement.T(remoteRevisionIndex);
                String localRevision = statement.T(localRevisionIndex);
                // Nullable integer columns become a boxed Integer, so NULL survives as null
                // instead of turning into 0.
                Integer calendarDayIndex = statement.isNull(calendarDayIndexIndex) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexIndex));
                boolean isReminderDetached = ((int) statement.getLong(isReminderDetachedIndex)) != 0;
                boolean isHidden = ((int) statement.getLong(isHiddenIndex)) != 0;
                String alertSound = statement.isNull(alertSoundIndex) ? null : statement.T(alertSoundIndex);
                // Arguments follow the same order as the column lookups above. metadata and
                // sharedWith are converted from their text by MetadataConverter and
                // StringListConverter. The two revision columns are read directly as long, and the
                // three recurrence columns keep NULL as null.
                recurringTaskRow = new RecurringTaskRow(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound,
                        MetadataConverter.fromString(statement.T(metadataIndex)),
                        statement.isNull(sharedGroupIdIndex) ? null : statement.T(sharedGroupIdIndex),
                        StringListConverter.fromString(statement.T(sharedWithIndex)),
                        ((int) statement.getLong(isHiddenFromOthersIndex)) != 0,
                        statement.isNull(sharedLifecycleIdIndex) ? null : statement.T(sharedLifecycleIdIndex),
                        statement.getLong(sharedStructureRevisionIndex),
                        statement.getLong(recurrenceRevisionIndex),
                        statement.isNull(recurrenceAnchorDayIndex) ? null : statement.T(recurrenceAnchorDayIndex),
                        statement.isNull(recurrenceWeekStartIndex) ? null : Integer.valueOf((int) statement.getLong(recurrenceWeekStartIndex)),
                        statement.isNull(recurrenceDayOfMonthIndex) ? null : Integer.valueOf((int) statement.getLong(recurrenceDayOfMonthIndex)));
            }
        } finally {
            // Closing in finally happens on a found row, on an empty result, and when the
            // createdAt check throws.
            statement.close();
        }
        return recurringTaskRow;
    }

    /**
     * Follows the same pattern as queryRecurring for the tasks table: at most one row whose id
     * equals $taskId becomes a TaskRow, otherwise null. Task rows add orderIndex, day, isInInbox
     * and completedAt. They have none of the recurrence-rule, weekday and sharing-lifecycle
     * columns.
     */
    private final Object queryTask(Object obj) throws Exception {
        String str = this.$taskId;
        eg6 db = (eg6) obj;
        lg6 statement = db.l0("SELECT * FROM tasks WHERE id = ?");
        TaskRow taskRow = null;
        try {
            statement.F(1, str);
            int idIndex = gm5.t(statement, "id");
            int typeIndex = gm5.t(statement, "type");
            int titleIndex = gm5.t(statement, "title");
            int symbolIndex = gm5.t(statement, "symbol");
            int isSymbolSetIndex = gm5.t(statement, "isSymbolSet");
            int colorIndex = gm5.t(statement, "color");
            int startIndex = gm5.t(statement, "start");
            int timezoneIndex = gm5.t(statement, "timezone");
            int durationIndex = gm5.t(statement, "duration");
            int orderIndexIndex = gm5.t(statement, "orderIndex");
            int dayIndex = gm5.t(statement, "day");
            int isInInboxIndex = gm5.t(statement, "isInInbox");
            int isAllDayIndex = gm5.t(statement, "isAllDay");
            int noteIndex = gm5.t(statement, "note");
            int completedAtIndex = gm5.t(statement, "completedAt");
            int createdAtIndex = gm5.t(statement, "createdAt");
            int modifiedAtIndex = gm5.t(statement, "modifiedAt");
            int isDeletedIndex = gm5.t(statement, "isDeleted");
            int energyLevelIndex = gm5.t(statement, "energyLevel");
            int lastUpdatedIndex = gm5.t(statement, "lastUpdated");
            int remoteRevisionIndex = gm5.t(statement, "remoteRevision");
            int localRevisionIndex = gm5.t(statement, "localRevision");
            int calendarDayIndexIndex = gm5.t(statement, "calendarDayIndex");
            int isReminderDetachedIndex = gm5.t(statement, "isReminderDetached");
            int isHiddenIndex = gm5.t(statement, "isHidden");
            int isHiddenFromOthersIndex = gm5.t(statement, "isHiddenFromOthers");
            int alertSoundIndex = gm5.t(statement, "alertSound");
            int metadataIndex = gm5.t(statement, "metadata");
            int sharedGroupIdIndex = gm5.t(statement, "sharedGroupId");
            int sharedWithIndex = gm5.t(statement, "sharedWith");
            // h0 is called once; a false result leaves taskRow null.
            if (statement.h0()) {
                String id = statement.T(idIndex);
                int type = (int) statement.getLong(typeIndex);
                String title = statement.T(titleIndex);
                String symbol = statement.T(symbolIndex);
                boolean isSymbolSet = ((int) statement.getLong(isSymbolSetIndex)) != 0;
                String color = statement.T(colorIndex);
                float start = (float) statement.getDouble(startIndex);
                String timezone = statement.isNull(timezoneIndex) ? null : statement.T(timezoneIndex);
                int duration = (int) statement.getLong(durationIndex);
                // orderIndex is optional for tasks, unlike the subtask query below, which reads it
                // as a plain int.
                Integer orderIndex = statement.isNull(orderIndexIndex) ? null : Integer.valueOf((int) statement.getLong(orderIndexIndex));
                String day = statement.T(dayIndex);
                boolean isInInbox = ((int) statement.getLong(isInInboxIndex)) != 0;
                boolean isAllDay = ((int) statement.getLong(isAllDayIndex)) != 0;
                String note = statement.T(noteIndex);
                // completedAt, modifiedAt and lastUpdated may be null; only createdAt must parse
                // to a non-null DateTime.
                DateTime completedAt = DateParser.parse(statement.isNull(completedAtIndex) ? null : statement.T(completedAtIndex));
                DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                boolean isDeleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                int energyLevel = (int) statement.getLong(energyLevelIndex);
                DateTime lastUpdated = DateParser.parse(statement.isNull(lastUpdatedIndex) ? null : statement.T(lastUpdatedIndex));
                String remoteRevision = statement.T(remoteRevisionIndex);
                String localRevision = statement.T(localRevisionIndex);
                Integer calendarDayIndex = statement.isNull(calendarDayIndexIndex) ? null : Integer.valueOf((int) statement.getLong(calendarDayIndexIndex));
                boolean isReminderDetached = ((int) statement.getLong(isReminderDetachedIndex)) != 0;
                // The last six arguments are read inline. isHidden and isHiddenFromOthers use the
                // nonzero-is-true rule, alertSound and sharedGroupId keep NULL as null, and
                // metadata and sharedWith go through their converters.
                taskRow = new TaskRow(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached,
                        ((int) statement.getLong(isHiddenIndex)) != 0,
                        ((int) statement.getLong(isHiddenFromOthersIndex)) != 0,
                        statement.isNull(alertSoundIndex) ? null : statement.T(alertSoundIndex),
                        MetadataConverter.fromString(statement.T(metadataIndex)),
                        statement.isNull(sharedGroupIdIndex) ? null : statement.T(sharedGroupIdIndex),
                        StringListConverter.fromString(statement.T(sharedWithIndex)));
            }
        } finally {
            statement.close();
        }
        return taskRow;
    }

    /**
     * Dispatches on $opcode, with $taskId as the only string input and obj as a branch-specific
     * argument. Branches that act only for their effect return te8.a. Query branches return a row,
     * a list or null. Cases 14, 15 and 20 return a new FormState or String that the caller must
     * use.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            te8 unit = te8.a;
            // Copied into a local because case 20 reassigns it; the final field itself never
            // changes.
            String str = this.$taskId;
            switch (this.$opcode) {
                // Case 0 issues DELETE on alert by taskId. The h0 result is ignored, and unit is
                // returned either way.
                case 0: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("DELETE FROM alert WHERE taskId = ?");
                    try {
                        statement.F(1, str);
                        statement.h0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Case 1 passes the literal "email" and the string to fx0.I along with the hv3
                // argument.
                case 1: {
                    hv3 builder = (hv3) obj;
                    fx0.I(builder, "email", str);
                    return unit;
                }
                // Case 2 assigns the string to field a of the g45 argument and touches nothing
                // else on it.
                case 2: {
                    g45 holder = (g45) obj;
                    holder.a = str;
                    return unit;
                }
                // Cases 3 to 11 and 16 to 18 all take an on6 receiver and call static ln6 helpers
                // on it; only the calls, their order and their arguments differ. Here ln6.e gets 1
                // before ln6.f gets the string.
                case 3: {
                    on6 receiver = (on6) obj;
                    ln6.e(receiver, 1);
                    ln6.f(receiver, str);
                    return unit;
                }
                case 4:
                    ln6.d((on6) obj, str);
                    return unit;
                // After ln6.f, case 5 also passes jn6.u and the float 0.0F to receiver.f.
                case 5: {
                    on6 receiver = (on6) obj;
                    ln6.f(receiver, str);
                    nn6 key = jn6.u;
                    w04 property = ln6.a[11];
                    receiver.f(key, 0.0F);
                    return unit;
                }
                // Cases 6 and 8 make the same two calls in the same order: ln6.e with 0, then
                // ln6.d with the string.
                case 6: {
                    on6 receiver = (on6) obj;
                    ln6.e(receiver, 0);
                    ln6.d(receiver, str);
                    return unit;
                }
                case 7:
                    ln6.f((on6) obj, str);
                    return unit;
                case 8: {
                    on6 receiver = (on6) obj;
                    ln6.e(receiver, 0);
                    ln6.d(receiver, str);
                    return unit;
                }
                // Cases 9 and 10 both wrap the string in a new ou for ln6.j, then call ln6.g with
                // 0.
                case 9: {
                    on6 receiver = (on6) obj;
                    ln6.j(receiver, new ou(str));
                    ln6.g(receiver, 0);
                    return unit;
                }
                case 10: {
                    on6 receiver = (on6) obj;
                    ln6.j(receiver, new ou(str));
                    ln6.g(receiver, 0);
                    return unit;
                }
                case 11:
                    ln6.f((on6) obj, str);
                    return unit;
                case 12: {
                    eg6 conn = (eg6) obj;
                    // Case 12 returns every events row whose taskId matches, in the order h0
                    // yields them. No match gives an empty ArrayList, never null.
                    lg6 statement = conn.l0("SELECT * FROM events WHERE taskId = ?");
                    ArrayList arrayList;
                    try {
                        statement.F(1, str);
                        int idIndex = gm5.t(statement, "id");
                        int taskIdIndex = gm5.t(statement, "taskId");
                        int deviceIndex = gm5.t(statement, "device");
                        int sourceIndex = gm5.t(statement, "source");
                        arrayList = new ArrayList<>();
                        while (statement.h0()) {
                            // EventRow takes id, taskId, device and source in that order, each
                            // read through T without an isNull check.
                            arrayList.add(new EventRow(statement.T(idIndex), statement.T(taskIdIndex), statement.T(deviceIndex), statement.T(sourceIndex)));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                // Case 13 deletes the events for this taskId; like case 0, it ignores the h0
                // result.
                case 13: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("DELETE FROM events WHERE taskId = ?");
                    try {
                        statement.F(1, str);
                        statement.h0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Case 14 returns the state built by FormState.copy, with the string as its second
                // argument and 55 as its last.
                case 14: {
                    FormState state = (FormState) obj;
                    return FormState.copy(state, str, null, null, 55);
                }
                // Case 15 puts the string in the fourth argument instead and passes 31 as the last
                // one.
                case 15: {
                    FormState state = (FormState) obj;
                    return FormState.copy(state, null, null, str, 31);
                }
                // Cases 16 and 17 call ln6.d with the string, then ln6.g with 5.
                case 16: {
                    on6 receiver = (on6) obj;
                    ln6.d(receiver, str);
                    ln6.g(receiver, 5);
                    return unit;
                }
                case 17: {
                    on6 receiver = (on6) obj;
                    ln6.d(receiver, str);
                    ln6.g(receiver, 5);
                    return unit;
                }
                case 18:
                    ln6.f((on6) obj, str);
                    return unit;
                // Case 19 deletes from notifications by id, so here the string is a notification
                // id.
                case 19: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("DELETE FROM notifications WHERE id = ?");
                    try {
                        statement.F(1, str);
                        statement.h0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Case 20 merges the incoming String with the stored one. When d57.F0(response) is
                // true, the longer string wins, with response winning a tie: stored "ab" and
                // response "xyz" give "xyz", while response "x" gives "ab". Otherwise response is
                // appended, so "ab" and "cd" give "abcd", and an empty response leaves "ab".
                case 20: {
                    String response = (String) obj;
                    if (d57.F0(response)) {
                        if (response.length() >= str.length()) {
                            str = response;
                        }
                    } else {
                        str = str.concat(response);
                    }
                    return str;
                }
                // Case 21 maps at most one recurring_subtask_occurrences row by id, or returns
                // null. Both createdAt and modifiedAt are required here; completedAt may be null.
                case 21: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("SELECT * FROM recurring_subtask_occurrences WHERE id = ?");
                    RecurringSubtaskOccurrence recurringSubtaskOccurrence = null;
                    try {
                        statement.F(1, str);
                        int idIndex = gm5.t(statement, "id");
                        int subtaskIdIndex = gm5.t(statement, "subtaskId");
                        int occurrenceIdIndex = gm5.t(statement, "occurrenceId");
                        int completedAtIndex = gm5.t(statement, "completedAt");
                        int createdAtIndex = gm5.t(statement, "createdAt");
                        int modifiedAtIndex = gm5.t(statement, "modifiedAt");
                        int isDeletedIndex = gm5.t(statement, "isDeleted");
                        if (statement.h0()) {
                            String id = statement.T(idIndex);
                            String subtaskId = statement.T(subtaskIdIndex);
                            String occurrenceId = statement.T(occurrenceIdIndex);
                            DateTime completedAt = DateParser.parse(statement.isNull(completedAtIndex) ? null : statement.T(completedAtIndex));
                            DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                            if (modifiedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // isDeleted is read inline as the last constructor argument, using the
                            // nonzero-is-true rule.
                            recurringSubtaskOccurrence = new RecurringSubtaskOccurrence(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, ((int) statement.getLong(isDeletedIndex)) != 0);
                        }
                    } finally {
                        statement.close();
                    }
                    return recurringSubtaskOccurrence;
                }
                // Case 22 deletes one recurring_subtask_occurrences row by id, the same key case
                // 21 reads by.
                case 22: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("DELETE FROM recurring_subtask_occurrences WHERE id = ?");
                    try {
                        statement.F(1, str);
                        statement.h0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Case 23 lists all records for one occurrenceId, returning an empty list when
                // none match. A row with a null createdAt or modifiedAt throws mid-loop, so rows
                // already collected are dropped and nothing is returned.
                case 23: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("SELECT * FROM recurring_subtask_occurrences WHERE occurrenceId = ?");
                    ArrayList arrayList;
                    try {
                        statement.F(1, str);
                        int idIndex = gm5.t(statement, "id");
                        int subtaskIdIndex = gm5.t(statement, "subtaskId");
                        int occurrenceIdIndex = gm5.t(statement, "occurrenceId");
                        int completedAtIndex = gm5.t(statement, "completedAt");
                        int createdAtIndex = gm5.t(statement, "createdAt");
                        int modifiedAtIndex = gm5.t(statement, "modifiedAt");
                        int isDeletedIndex = gm5.t(statement, "isDeleted");
                        arrayList = new ArrayList<>();
                        while (statement.h0()) {
                            String id = statement.T(idIndex);
                            String subtaskId = statement.T(subtaskIdIndex);
                            String occurrenceId = statement.T(occurrenceIdIndex);
                            DateTime completedAt = DateParser.parse(statement.isNull(completedAtIndex) ? null : statement.T(completedAtIndex));
                            DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                            if (modifiedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            arrayList.add(new RecurringSubtaskOccurrence(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, ((int) statement.getLong(isDeletedIndex)) != 0));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                // Case 24 deletes from subtasks by id and returns unit.
                case 24: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("DELETE FROM subtasks WHERE id = ?");
                    try {
                        statement.F(1, str);
                        statement.h0();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Cases 25 and 27 run the same subtask query and mapping; each returns one
                // SubtaskRow or null.
                case 25: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("SELECT * FROM subtasks WHERE id = ?");
                    SubtaskRow subtaskRow = null;
                    try {
                        statement.F(1, str);
                        int idIndex = gm5.t(statement, "id");
                        int taskIdIndex = gm5.t(statement, "taskId");
                        int titleIndex = gm5.t(statement, "title");
                        int orderIndexIndex = gm5.t(statement, "orderIndex");
                        int createdAtIndex = gm5.t(statement, "createdAt");
                        int completedAtIndex = gm5.t(statement, "completedAt");
                        int modifiedAtIndex = gm5.t(statement, "modifiedAt");
                        int isDeletedIndex = gm5.t(statement, "isDeleted");
                        int syncOrderIndex = gm5.t(statement, "syncOrder");
                        if (statement.h0()) {
                            String id = statement.T(idIndex);
                            String taskId = statement.T(taskIdIndex);
                            String title = statement.T(titleIndex);
                            // orderIndex is read as a plain int without an isNull check, while
                            // syncOrder below keeps NULL as null.
                            int orderIndex = (int) statement.getLong(orderIndexIndex);
                            DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime completedAt = DateParser.parse(statement.isNull(completedAtIndex) ? null : statement.T(completedAtIndex));
                            DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                            boolean isDeleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                            Integer syncOrder = statement.isNull(syncOrderIndex) ? null : Integer.valueOf((int) statement.getLong(syncOrderIndex));
                            // SubtaskRow takes orderIndex and syncOrder first, then the string and
                            // date fields, which differs from the column lookup order above.
                            subtaskRow = new SubtaskRow(orderIndex, syncOrder, id, taskId, title, createdAt, completedAt, modifiedAt, isDeleted);
                        }
                    } finally {
                        statement.close();
                    }
                    return subtaskRow;
                }
                // Case 26 hands the same obj to queryRecurring, which must likewise be an eg6.
                case 26:
                    return queryRecurring(obj);
                case 27: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("SELECT * FROM subtasks WHERE id = ?");
                    SubtaskRow subtaskRow = null;
                    try {
                        statement.F(1, str);
                        int idIndex = gm5.t(statement, "id");
                        int taskIdIndex = gm5.t(statement, "taskId");
                        int titleIndex = gm5.t(statement, "title");
                        int orderIndexIndex = gm5.t(statement, "orderIndex");
                        int createdAtIndex = gm5.t(statement, "createdAt");
                        int completedAtIndex = gm5.t(statement, "completedAt");
                        int modifiedAtIndex = gm5.t(statement, "modifiedAt");
                        int isDeletedIndex = gm5.t(statement, "isDeleted");
                        int syncOrderIndex = gm5.t(statement, "syncOrder");
                        if (statement.h0()) {
                            String id = statement.T(idIndex);
                            String taskId = statement.T(taskIdIndex);
                            String title = statement.T(titleIndex);
                            int orderIndex = (int) statement.getLong(orderIndexIndex);
                            DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime completedAt = DateParser.parse(statement.isNull(completedAtIndex) ? null : statement.T(completedAtIndex));
                            DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                            boolean isDeleted = ((int) statement.getLong(isDeletedIndex)) != 0;
                            Integer syncOrder = statement.isNull(syncOrderIndex) ? null : Integer.valueOf((int) statement.getLong(syncOrderIndex));
                            subtaskRow = new SubtaskRow(orderIndex, syncOrder, id, taskId, title, createdAt, completedAt, modifiedAt, isDeleted);
                        }
                    } finally {
                        statement.close();
                    }
                    return subtaskRow;
                }
                // Case 28 hands obj to queryTask for the tasks row with this id.
                case 28:
                    return queryTask(obj);
                // Any opcode outside 0 to 28 lands here and reads at most one
                // recurring_occurrences row by id, returning null when none exists.
                default: {
                    eg6 conn = (eg6) obj;
                    lg6 statement = conn.l0("SELECT * FROM recurring_occurrences WHERE id = ?");
                    OccurrenceRow occurrenceRow = null;
                    try {
                        statement.F(1, str);
                        int idIndex = gm5.t(statement, "id");
                        int recurringIdIndex = gm5.t(statement, "recurringId");
                        int dayIndex = gm5.t(statement, "day");
                        int orderIndexIndex = gm5.t(statement, "orderIndex");
                        int isDetachedIndex = gm5.t(statement, "isDetached");
                        int detachedTaskIndex = gm5.t(statement, "detachedTask");
                        int createdAtIndex = gm5.t(statement, "createdAt");
                        int completedAtIndex = gm5.t(statement, "completedAt");
                        int modifiedAtIndex = gm5.t(statement, "modifiedAt");
                        int isDeletedIndex = gm5.t(statement, "isDeleted");
                        int remoteRevisionIndex = gm5.t(statement, "remoteRevision");
                        int localRevisionIndex = gm5.t(statement, "localRevision");
                        int metadataIndex = gm5.t(statement, "metadata");
                        int sharedGroupIdIndex = gm5.t(statement, "sharedGroupId");
                        int sharedLifecycleIdIndex = gm5.t(statement, "sharedLifecycleId");
                        int recurrenceRevisionIndex = gm5.t(statement, "recurrenceRevision");
                        if (statement.h0()) {
                            String id = statement.T(idIndex);
                            String recurringId = statement.T(recurringIdIndex);
                            String day = statement.T(dayIndex);
                            // orderIndex and detachedTask are optional. createdAt and modifiedAt
                            // are required, while completedAt is not.
                            Integer orderIndex = statement.isNull(orderIndexIndex) ? null : Integer.valueOf((int) statement.getLong(orderIndexIndex));
                            boolean isDetached = ((int) statement.getLong(isDetachedIndex)) != 0;
                            String detachedTask = statement.isNull(detachedTaskIndex) ? null : statement.T(detachedTaskIndex);
                            DateTime createdAt = DateParser.parse(statement.isNull(createdAtIndex) ? null : statement.T(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime completedAt = DateParser.parse(statement.isNull(completedAtIndex) ? null : statement.T(completedAtIndex));
                            DateTime modifiedAt = DateParser.parse(statement.isNull(modifiedAtIndex) ? null : statement.T(modifiedAtIndex));
                            if (modifiedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // The last seven arguments are read inline. isDeleted uses the nonzero
                            // rule, and both revisions are read as text through T. metadata goes
                            // through MetadataConverter, sharedGroupId and sharedLifecycleId keep
                            // NULL as null, and recurrenceRevision is read as a long.
                            occurrenceRow = new OccurrenceRow(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, ((int) statement.getLong(isDeletedIndex)) != 0, statement.T(remoteRevisionIndex), statement.T(localRevisionIndex), MetadataConverter.fromString(statement.T(metadataIndex)), statement.isNull(sharedGroupIdIndex) ? null : statement.T(sharedGroupIdIndex), statement.isNull(sharedLifecycleIdIndex) ? null : statement.T(sharedLifecycleIdIndex), statement.getLong(recurrenceRevisionIndex));
                        }
                    } finally {
                        statement.close();
                    }
                    return occurrenceRow;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable means that Errors, a ClassCastException from a wrong obj type and
            // the IllegalStateException from the date checks all leave here unchanged. The throw
            // keyword only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public RequestAction(String str, mn7 marker, int i) {
        this.$opcode = i;
        this.$taskId = str;
    }

    // Rethrows any throwable unchecked, so invoke needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime, so the same throwable object is
        // thrown whatever its class, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
