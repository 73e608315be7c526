/*
 * Serves as a one-opcode callback: each instance holds a fixed opcode, and invoke(Object) switches
 * on it to run one of 29 numbered actions on its argument, with any other opcode falling to a
 * default branch. Opcodes 18 to 23 work on the shared_task_intents table through a
 * DatabaseConnection. Five of them select rows ordered by createdAt then id and map each row into
 * a SharedTaskIntentEntity, and opcode 22 deletes every row. The other opcodes pick message styles
 * for event rows, set flags on editor, search, preference and route-option objects, format
 * strings, and choose navigation transitions. invoke catches every Throwable and rethrows it
 * unchanged through sneakyThrow, so checked exceptions from the database reads leave without
 * wrapping. The only state an instance keeps is the opcode, so one instance can be invoked any
 * number of times.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Implements Callback2 so an instance can be passed where a one-argument callback is expected. The
 * argument's required type depends entirely on opcode, and a mismatched argument fails with
 * ClassCastException at the cast inside the chosen branch.
 */
public final class SharedTaskIntentQuery implements Callback2 {
    /**
     * Set once by a constructor and read on every invoke call to select a branch. Values 0 to 28
     * pick a specific case, and any other value, negative ones included, reaches the default
     * branch.
     */
    public final int opcode;

    /**
     * No range check is made here, so an out-of-range opcode only shows up later, when invoke
     * takes its default branch.
     */
    public SharedTaskIntentQuery(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Runs for opcode 20. It returns every row whose status is 'applied', whose isDeleted is 0 and
     * whose resultSubtaskIds is NULL, mapped to SharedTaskIntentEntity objects in createdAt order.
     * The declared Exception passes up through invoke's catch-and-rethrow unchanged.
     */
    private final Object loadAppliedUnresolvedIntents(Object o) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) o;
        // Calling getClass on the connection forces a NullPointerException before any query is
        // issued if invoke was given null. The same idiom guards the argument in most branches
        // below.
        connection.getClass();
        // The WHERE clause fixes what callers get back: only applied, non-deleted rows with no
        // recorded subtask ids. id ASC breaks ties, so two rows with the same createdAt always
        // come back in the same order.
        DatabaseCursor cursor = connection.query("SELECT * FROM shared_task_intents WHERE status = 'applied' AND isDeleted = 0 AND resultSubtaskIds IS NULL ORDER BY createdAt ASC, id ASC");
        ArrayList list;
        try {
            // Column positions are resolved by name once per query, before the loop. Each row is
            // then read by position, so the mapping does not depend on where SELECT * places each
            // column. A missing column fails here, before any row is read.
            int idIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "userId");
            int taskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "taskId");
            int verbIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "verb");
            int targetUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetUserIds");
            int createdAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "createdAt");
            int statusIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "status");
            int outcomeReasonIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeReason");
            int outcomeUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeUserIds");
            int localRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "localRevision");
            int remoteRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "remoteRevision");
            int sequenceIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "sequence");
            int deferredOrderIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "deferredOrder");
            int receivedAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "receivedAt");
            int isDeletedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "isDeleted");
            int outcomeAcknowledgedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeAcknowledged");
            int recurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "recurringId");
            int scopeIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "scope");
            int occurrenceDayIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "occurrenceDay");
            int requestIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "request");
            int resultIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultId");
            int outcomeTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeTaskId");
            int outcomeRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeRecurringId");
            int targetIntentIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetIntentId");
            int editsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "edits");
            int resultTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultTaskId");
            int resultRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultRecurringId");
            int resultSubtaskIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultSubtaskIds");
            // The list is created only after all 28 lookups succeed. Any failure up to this point
            // still reaches the finally block, which closes the cursor.
            list = new ArrayList<>();
            // Each pass maps exactly one row. When no rows match, the loop body never runs and an
            // empty list is returned rather than null.
            while (cursor.moveToNext()) {
                // id and userId are read without an isNull check, unlike the optional columns
                // below, which are turned into Java null explicitly.
                String id = cursor.getString(idIndex);
                String userId = cursor.getString(userIdIndex);
                boolean taskIdNull = cursor.isNull(taskIdIndex);
                // Starts as null and is set only when the column holds a value. Since the query
                // demands resultSubtaskIds IS NULL, rows from this statement leave it null.
                String resultSubtaskIds = null;
                String taskId = taskIdNull ? null : cursor.getString(taskIdIndex);
                String verb = cursor.getString(verbIndex);
                // The stored text is handed to TypefaceCompat29.decodeJsonList to produce the List
                // the entity takes. No isNull check comes first, so a NULL column reaches that
                // decoder as is.
                List targetUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(targetUserIdsIndex));
                // DateConverter.toDateTime receives null when the column is NULL. A null result is
                // treated as corrupt data, not as an optional value.
                DateTime createdAt = DateConverter.toDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    // Thrown inside the try, so the cursor is still closed and no partial list
                    // escapes. A single bad createdAt fails the whole read rather than skipping
                    // the row.
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = cursor.getString(statusIndex);
                String outcomeReason = cursor.isNull(outcomeReasonIndex) ? null : cursor.getString(outcomeReasonIndex);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(outcomeUserIdsIndex));
                String localRevision = cursor.getString(localRevisionIndex);
                String remoteRevision = cursor.isNull(remoteRevisionIndex) ? null : cursor.getString(remoteRevisionIndex);
                // Boxed Long keeps a stored NULL distinct from 0. A NULL sequence yields null,
                // while a stored 0 yields Long.valueOf(0).
                Long sequence = cursor.isNull(sequenceIndex) ? null : Long.valueOf(cursor.getLong(sequenceIndex));
                Long deferredOrder = cursor.isNull(deferredOrderIndex) ? null : Long.valueOf(cursor.getLong(deferredOrderIndex));
                String receivedAt;
                if (cursor.isNull(receivedAtIndex)) {
                    receivedAt = null;
                } else {
                    receivedAt = cursor.getString(receivedAtIndex);
                }
                // The long is narrowed to int before the zero test, so only its low 32 bits
                // decide. A stored 1 or 2 gives true, while 0 and 4294967296 both give false.
                int deletedFlag = (int) cursor.getLong(isDeletedIndex);
                // Both flags start true and are cleared below only when the stored value is 0.
                // This gives the same result as a direct != 0 comparison.
                boolean isDeleted = true;
                boolean outcomeAcknowledged = true;
                if (deletedFlag == 0) {
                    isDeleted = false;
                }
                if ((int) cursor.getLong(outcomeAcknowledgedIndex) == 0) {
                    outcomeAcknowledged = false;
                }
                String recurringId = cursor.isNull(recurringIdIndex) ? null : cursor.getString(recurringIdIndex);
                String scope = cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex);
                String occurrenceDay = cursor.isNull(occurrenceDayIndex) ? null : cursor.getString(occurrenceDayIndex);
                String request = cursor.isNull(requestIndex) ? null : cursor.getString(requestIndex);
                String resultId = cursor.isNull(resultIdIndex) ? null : cursor.getString(resultIdIndex);
                String outcomeTaskId = cursor.isNull(outcomeTaskIdIndex) ? null : cursor.getString(outcomeTaskIdIndex);
                String outcomeRecurringId = cursor.isNull(outcomeRecurringIdIndex) ? null : cursor.getString(outcomeRecurringIdIndex);
                String targetIntentId = cursor.isNull(targetIntentIdIndex) ? null : cursor.getString(targetIntentIdIndex);
                String edits = cursor.isNull(editsIndex) ? null : cursor.getString(editsIndex);
                String resultTaskId = cursor.isNull(resultTaskIdIndex) ? null : cursor.getString(resultTaskIdIndex);
                String resultRecurringId = cursor.isNull(resultRecurringIdIndex) ? null : cursor.getString(resultRecurringIdIndex);
                if (!cursor.isNull(resultSubtaskIdsIndex)) {
                    resultSubtaskIds = cursor.getString(resultSubtaskIdsIndex);
                }
                // The 28 values are passed positionally in the same order as the column lookups
                // above. Reordering either list, or adding a column, must keep the constructor's
                // parameter order in step.
                list.add(new SharedTaskIntentEntity(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            // Runs on success and on every exception from the lookups, the loop or the entity
            // constructor. The cursor is therefore never left open by this method.
            cursor.close();
        }
        // The result is typed Object because it flows back through invoke; callers receive an
        // ArrayList of SharedTaskIntentEntity.
        return list;
    }

    /**
     * Runs for opcode 21. It returns every row in the table, mapped the same way as
     * loadAppliedUnresolvedIntents. There is no status or isDeleted filter, so soft-deleted rows
     * are included with isDeleted set to true.
     */
    private final Object loadAllIntents(Object o) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) o;
        connection.getClass();
        // No WHERE clause: the table's full contents come back in createdAt order, with id as the
        // tiebreaker for equal timestamps.
        DatabaseCursor cursor = connection.query("SELECT * FROM shared_task_intents ORDER BY createdAt ASC, id ASC");
        ArrayList list;
        try {
            int idIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "userId");
            int taskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "taskId");
            int verbIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "verb");
            int targetUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetUserIds");
            int createdAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "createdAt");
            int statusIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "status");
            int outcomeReasonIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeReason");
            int outcomeUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeUserIds");
            int localRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "localRevision");
            int remoteRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "remoteRevision");
            int sequenceIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "sequence");
            int deferredOrderIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "deferredOrder");
            int receivedAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "receivedAt");
            int isDeletedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "isDeleted");
            int outcomeAcknowledgedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeAcknowledged");
            int recurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "recurringId");
            int scopeIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "scope");
            int occurrenceDayIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "occurrenceDay");
            int requestIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "request");
            int resultIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultId");
            int outcomeTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeTaskId");
            int outcomeRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeRecurringId");
            int targetIntentIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetIntentId");
            int editsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "edits");
            int resultTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultTaskId");
            int resultRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultRecurringId");
            int resultSubtaskIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultSubtaskIds");
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String userId = cursor.getString(userIdIndex);
                boolean taskIdNull = cursor.isNull(taskIdIndex);
                String resultSubtaskIds = null;
                String taskId = taskIdNull ? null : cursor.getString(taskIdIndex);
                String verb = cursor.getString(verbIndex);
                List targetUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(targetUserIdsIndex));
                // The same rule holds here as for the filtered query: a row whose createdAt
                // converts to null aborts the whole read with IllegalStateException.
                DateTime createdAt = DateConverter.toDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = cursor.getString(statusIndex);
                String outcomeReason = cursor.isNull(outcomeReasonIndex) ? null : cursor.getString(outcomeReasonIndex);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(outcomeUserIdsIndex));
                String localRevision = cursor.getString(localRevisionIndex);
                String remoteRevision = cursor.isNull(remoteRevisionIndex) ? null : cursor.getString(remoteRevisionIndex);
                Long sequence = cursor.isNull(sequenceIndex) ? null : Long.valueOf(cursor.getLong(sequenceIndex));
                Long deferredOrder = cursor.isNull(deferredOrderIndex) ? null : Long.valueOf(cursor.getLong(deferredOrderIndex));
                String receivedAt;
                if (cursor.isNull(receivedAtIndex)) {
                    receivedAt = null;
                } else {
                    receivedAt = cursor.getString(receivedAtIndex);
                }
                // isDeleted is read rather than filtered here, so a soft-deleted row shows up as
                // true. Any non-zero low 32 bits count as deleted.
                int deletedFlag = (int) cursor.getLong(isDeletedIndex);
                boolean isDeleted = true;
                boolean outcomeAcknowledged = true;
                if (deletedFlag == 0) {
                    isDeleted = false;
                }
                if ((int) cursor.getLong(outcomeAcknowledgedIndex) == 0) {
                    outcomeAcknowledged = false;
                }
                String recurringId = cursor.isNull(recurringIdIndex) ? null : cursor.getString(recurringIdIndex);
                String scope = cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex);
                String occurrenceDay = cursor.isNull(occurrenceDayIndex) ? null : cursor.getString(occurrenceDayIndex);
                String request = cursor.isNull(requestIndex) ? null : cursor.getString(requestIndex);
                String resultId = cursor.isNull(resultIdIndex) ? null : cursor.getString(resultIdIndex);
                String outcomeTaskId = cursor.isNull(outcomeTaskIdIndex) ? null : cursor.getString(outcomeTaskIdIndex);
                String outcomeRecurringId = cursor.isNull(outcomeRecurringIdIndex) ? null : cursor.getString(outcomeRecurringIdIndex);
                String targetIntentId = cursor.isNull(targetIntentIdIndex) ? null : cursor.getString(targetIntentIdIndex);
                String edits = cursor.isNull(editsIndex) ? null : cursor.getString(editsIndex);
                String resultTaskId = cursor.isNull(resultTaskIdIndex) ? null : cursor.getString(resultTaskIdIndex);
                String resultRecurringId = cursor.isNull(resultRecurringIdIndex) ? null : cursor.getString(resultRecurringIdIndex);
                // With no filter on this column, both NULL and non-NULL values occur, and NULL
                // stays as Java null.
                if (!cursor.isNull(resultSubtaskIdsIndex)) {
                    resultSubtaskIds = cursor.getString(resultSubtaskIdsIndex);
                }
                list.add(new SharedTaskIntentEntity(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            // Closes the cursor on every exit path, including the IllegalStateException for a null
            // createdAt.
            cursor.close();
        }
        return list;
    }

    /**
     * Runs for opcode 23. It issues the same statement and row mapping as loadAllIntents, so both
     * opcodes yield lists with equal contents when the table is unchanged between calls.
     */
    private final Object loadIntentsSnapshot(Object o) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) o;
        connection.getClass();
        // The ordering matches the other reads, so lists from opcodes 21 and 23 can be compared
        // element by element.
        DatabaseCursor cursor = connection.query("SELECT * FROM shared_task_intents ORDER BY createdAt ASC, id ASC");
        ArrayList list;
        try {
            int idIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "userId");
            int taskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "taskId");
            int verbIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "verb");
            int targetUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetUserIds");
            int createdAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "createdAt");
            int statusIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "status");
            int outcomeReasonIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeReason");
            int outcomeUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeUserIds");
            int localRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "localRevision");
            int remoteRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "remoteRevision");
            int sequenceIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "sequence");
            int deferredOrderIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "deferredOrder");
            int receivedAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "receivedAt");
            int isDeletedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "isDeleted");
            int outcomeAcknowledgedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeAcknowledged");
            int recurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "recurringId");
            int scopeIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "scope");
            int occurrenceDayIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "occurrenceDay");
            int requestIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "request");
            int resultIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultId");
            int outcomeTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeTaskId");
            int outcomeRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeRecurringId");
            int targetIntentIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetIntentId");
            int editsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "edits");
            int resultTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultTaskId");
            int resultRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultRecurringId");
            int resultSubtaskIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultSubtaskIds");
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String userId = cursor.getString(userIdIndex);
                boolean taskIdNull = cursor.isNull(taskIdIndex);
                String resultSubtaskIds = null;
                String taskId = taskIdNull ? null : cursor.getString(taskIdIndex);
                String verb = cursor.getString(verbIndex);
                List targetUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(targetUserIdsIndex));
                // A missing timestamp is fatal here too, so callers never see an entity with a
                // null createdAt.
                DateTime createdAt = DateConverter.toDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = cursor.getString(statusIndex);
                String outcomeReason = cursor.isNull(outcomeReasonIndex) ? null : cursor.getString(outcomeReasonIndex);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(outcomeUserIdsIndex));
                String localRevision = cursor.getString(localRevisionIndex);
                String remoteRevision = cursor.isNull(remoteRevisionIndex) ? null : cursor.getString(remoteRevisionIndex);
                Long sequence = cursor.isNull(sequenceIndex) ? null : Long.valueOf(cursor.getLong(sequenceIndex));
                Long deferredOrder = cursor.isNull(deferredOrderIndex) ? null : Long.valueOf(cursor.getLong(deferredOrderIndex));
                String receivedAt;
                if (cursor.isNull(receivedAtIndex)) {
                    receivedAt = null;
                } else {
                    receivedAt = cursor.getString(receivedAtIndex);
                }
                int deletedFlag = (int) cursor.getLong(isDeletedIndex);
                boolean isDeleted = true;
                boolean outcomeAcknowledged = true;
                if (deletedFlag == 0) {
                    isDeleted = false;
                }
                if ((int) cursor.getLong(outcomeAcknowledgedIndex) == 0) {
                    outcomeAcknowledged = false;
                }
                String recurringId = cursor.isNull(recurringIdIndex) ? null : cursor.getString(recurringIdIndex);
                String scope = cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex);
                String occurrenceDay = cursor.isNull(occurrenceDayIndex) ? null : cursor.getString(occurrenceDayIndex);
                String request = cursor.isNull(requestIndex) ? null : cursor.getString(requestIndex);
                String resultId = cursor.isNull(resultIdIndex) ? null : cursor.getString(resultIdIndex);
                String outcomeTaskId = cursor.isNull(outcomeTaskIdIndex) ? null : cursor.getString(outcomeTaskIdIndex);
                String outcomeRecurringId = cursor.isNull(outcomeRecurringIdIndex) ? null : cursor.getString(outcomeRecurringIdIndex);
                String targetIntentId = cursor.isNull(targetIntentIdIndex) ? null : cursor.getString(targetIntentIdIndex);
                String edits = cursor.isNull(editsIndex) ? null : cursor.getString(editsIndex);
                String resultTaskId = cursor.isNull(resultTaskIdIndex) ? null : cursor.getString(resultTaskIdIndex);
                String resultRecurringId = cursor.isNull(resultRecurringIdIndex) ? null : cursor.getString(resultRecurringIdIndex);
                if (!cursor.isNull(resultSubtaskIdsIndex)) {
                    resultSubtaskIds = cursor.getString(resultSubtaskIdsIndex);
                }
                list.add(new SharedTaskIntentEntity(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            // Released in finally, so an exception in the mapping loop never leaves the cursor
            // open.
            cursor.close();
        }
        return list;
    }

    /**
     * Dispatches on the opcode fixed at construction. Each branch casts o to the type it needs,
     * then returns its own result, null in a few navigation and event cases, or the shared
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object o) {
        // The try spans every branch, so any Throwable, checked or not, is routed through
        // sneakyThrow and leaves invoke unchanged.
        try {
            int opcode = this.opcode;
            // Read once before the switch. Only opcodes 9, 11, 12 and 13 use it, as the config
            // they assign.
            ConfigValue defaultConfig = ConfigValues.DEFAULT;
            // The shared result for branches that act on their argument and have nothing else to
            // return.
            UnitResult unit = UnitResult.INSTANCE;
            switch (opcode) {
                // A predicate over an EventRow: it is true only when the payload is an
                // EventPayload. A null payload gives false.
                case 0:
                    {
                        EventRow row = (EventRow) o;
                        row.getClass();
                        return row.payload instanceof EventPayload;
                    }
                // Builds an EventMessage for an EventRow, preferring the payload's primaryText
                // over its secondaryText. For each kind, both style tables below give the same
                // number, so only the second and fourth constructor arguments show which text was
                // chosen.
                case 1:
                    {
                        // Preset so that kind ordinal 4, whose case only breaks, keeps style 6
                        // without an explicit assignment.
                        int primaryStyle = 6;
                        EventRow row = (EventRow) o;
                        row.getClass();
                        EventKind kind = row.kind;
                        // Cast without a check, so a non-EventPayload payload throws
                        // ClassCastException here. Opcode 0 performs exactly that instanceof test.
                        EventPayload payload = (EventPayload) row.payload;
                        // primaryText wins whenever it is non-null; secondaryText is looked at
                        // only when primaryText is null.
                        if (payload.primaryText != null) {
                            // Maps the event kind to the style index of the message
                            switch (kind.ordinal()) {
                                // Ordinals 0 and 1 share style 0. For example, a kind with ordinal
                                // 3 and non-null primaryText yields EventMessage(row, 0, 7,
                                // 2131886932).
                                case 0:
                                case 1:
                                    primaryStyle = 0;
                                    break;
                                case 2:
                                    primaryStyle = 1;
                                    break;
                                case 3:
                                    primaryStyle = 7;
                                    break;
                                // Leaves the preset 6 in place for ordinal 4.
                                case 4:
                                    break;
                                case 5:
                                    primaryStyle = 5;
                                    break;
                                case 6:
                                    primaryStyle = 4;
                                    break;
                                case 7:
                                    primaryStyle = 3;
                                    break;
                                case 8:
                                    primaryStyle = 2;
                                    break;
                                // Any ordinal from 9 upward reaches here. The call is reported
                                // through ErrorReporter and no message is built.
                                default:
                                    ErrorReporter.report();
                                    return null;
                            }
                            // The second argument is 0 for the primary text and 1 for the
                            // secondary text below, each paired with its own constant as the last
                            // argument.
                            return new EventMessage(row, 0, primaryStyle, 2131886932);
                        }
                        // Preset to 0 so that ordinals 0 and 1, whose case only breaks, keep style
                        // 0.
                        int secondaryStyle = 0;
                        if (payload.secondaryText != null) {
                            switch (kind.ordinal()) {
                                // For example, null primaryText, non-null secondaryText and
                                // ordinal 4 give EventMessage(row, 1, 6, 2131886933).
                                case 0:
                                case 1:
                                    break;
                                case 2:
                                    secondaryStyle = 1;
                                    break;
                                case 3:
                                    secondaryStyle = 7;
                                    break;
                                case 4:
                                    secondaryStyle = 6;
                                    break;
                                case 5:
                                    secondaryStyle = 5;
                                    break;
                                case 6:
                                    secondaryStyle = 4;
                                    break;
                                case 7:
                                    secondaryStyle = 3;
                                    break;
                                case 8:
                                    secondaryStyle = 2;
                                    break;
                                // As in the primary table, an ordinal beyond 8 is reported and
                                // yields null.
                                default:
                                    ErrorReporter.report();
                                    return null;
                            }
                            return new EventMessage(row, 1, secondaryStyle, 2131886933);
                        }
                        // Both texts null: no message is produced, and the row yields null instead
                        // of an EventMessage.
                        return null;
                    }
                // Marks the EditorState as both active and locked. Opcode 16 sets only active, and
                // opcode 24 sets only pinned.
                case 2:
                    {
                        EditorState state = (EditorState) o;
                        state.getClass();
                        state.active = true;
                        state.locked = true;
                        return unit;
                    }
                // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned for %x, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                case 3:
                    {
                        Object[] args = new Object[1];
                        Byte value = (Byte) o;
                        args[0] = value;
                        // Unboxing forces a NullPointerException for a null Byte before formatting
                        // is attempted.
                        value.byteValue();
                        // The varargs array holds exactly one element, matching the single %02x
                        // specifier.
                        return String.format("%02x", Arrays.copyOf(args, 1));
                    }
                // Configures a RouteOptionsBuilder and returns unit. Each option is written
                // directly on the builder and nothing is read back.
                case 4:
                    {
                        RouteOptionsBuilder builder = (RouteOptionsBuilder) o;
                        builder.getClass();
                        // The pop target is set by route string, with the numeric id set to -1
                        // alongside it.
                        builder.setPopUpRoute("settings_graph");
                        builder.setPopUpId(-1);
                        // inclusive is true, restoreState is false and singleTop is true, all set
                        // on the builder before the caller uses it.
                        builder.inclusive = true;
                        builder.restoreState = false;
                        builder.singleTop = true;
                        return unit;
                    }
                // Returns the Loaded singleton after the null check, whatever the NavStack
                // contains. Opcode 7 does the same.
                case 5:
                    {
                        ((NavStack) o).getClass();
                        return Loaded.INSTANCE;
                    }
                // Returns the Empty singleton after the null check, without reading the stack.
                // Opcode 14 does the same.
                case 6:
                    {
                        ((NavStack) o).getClass();
                        return Empty.INSTANCE;
                    }
                // Same result as opcode 5: the Loaded singleton after the null check.
                case 7:
                    {
                        ((NavStack) o).getClass();
                        return Loaded.INSTANCE;
                    }
                // Returns a forward transition only when the stack's initial state is the settings
                // route with all four query placeholders. Any other initial route yields null.
                case 8:
                    {
                        NavStack stack = (NavStack) o;
                        stack.getClass();
                        // The comparison is an exact string match, so the placeholder names and
                        // their order must match the registered route text precisely. The cast to
                        // NavEntry throws if the initial state is another type.
                        return Checks.areEqual(((NavEntry) stack.getInitialState()).destination.route,
                                "settings?settingsEntry={settingsEntry}&connectionId={connectionId}&request={request}&setupEntry={setupEntry}")
                                ? stack.navigateTo(0, AnimationSpecs.tween(300, 0, null, 6), new SlideOffset(7)) : null;
                    }
                // Resets the holder's search to ConfigValues.DEFAULT, enables it, then calls
                // execute with null. Opcodes 11, 12 and 13 run the same three steps.
                case 9:
                    {
                        RequestHolder holder = (RequestHolder) o;
                        holder.getClass();
                        SearchConfig search = holder.search;
                        // Both fields are written before execute, so the call runs with the
                        // default config and enabled flag already in place.
                        search.config = defaultConfig;
                        search.enabled = true;
                        holder.execute(null);
                        return unit;
                    }
                // Mirrors opcode 8 but tests the target state instead of the initial state, and
                // calls navigateBack with first argument 1 instead of navigateTo with 0. It uses
                // the same tween and SlideOffset(7).
                case 10:
                    {
                        NavStack stack = (NavStack) o;
                        stack.getClass();
                        return Checks.areEqual(((NavEntry) stack.getTargetState()).destination.route,
                                "settings?settingsEntry={settingsEntry}&connectionId={connectionId}&request={request}&setupEntry={setupEntry}")
                                ? stack.navigateBack(1, AnimationSpecs.tween(300, 0, null, 6), new SlideOffset(7)) : null;
                    }
                // Same steps as opcode 9: default config, enabled flag, then execute(null).
                case 11:
                    {
                        RequestHolder holder = (RequestHolder) o;
                        holder.getClass();
                        SearchConfig search = holder.search;
                        search.config = defaultConfig;
                        search.enabled = true;
                        holder.execute(null);
                        return unit;
                    }
                // Same steps as opcode 9, in the same order.
                case 12:
                    {
                        RequestHolder holder = (RequestHolder) o;
                        holder.getClass();
                        SearchConfig search = holder.search;
                        search.config = defaultConfig;
                        search.enabled = true;
                        holder.execute(null);
                        return unit;
                    }
                // Same steps as opcode 9; a change to one of these four branches has to be
                // repeated in the others to keep them alike.
                case 13:
                    {
                        RequestHolder holder = (RequestHolder) o;
                        holder.getClass();
                        SearchConfig search = holder.search;
                        search.config = defaultConfig;
                        search.enabled = true;
                        holder.execute(null);
                        return unit;
                    }
                // Returns the Empty singleton, as opcode 6 does, ignoring the stack's contents.
                case 14:
                    {
                        ((NavStack) o).getClass();
                        return Empty.INSTANCE;
                    }
                // Writes Boolean.TRUE under PrefKeys.FLAG through the PrefsEditor and returns
                // unit.
                case 15:
                    {
                        PrefsEditor editor = (PrefsEditor) o;
                        editor.getClass();
                        Property key = PrefKeys.FLAG;
                        PropertyRef ref = PropertyHolder.properties[0];
                        editor.put(key, Boolean.TRUE);
                        return unit;
                    }
                // Sets only the active flag. Unlike opcode 2, locked keeps whatever value it
                // already had.
                case 16:
                    {
                        EditorState state = (EditorState) o;
                        state.getClass();
                        state.active = true;
                        return unit;
                    }
                // Converts a String through LocaleText.convert, with Locale.ROOT given as both
                // locale arguments so the result does not depend on the device's default locale.
                case 17:
                    {
                        String text = (String) o;
                        text.getClass();
                        Locale locale = Locale.ROOT;
                        return LocaleText.convert(locale, text, locale);
                    }
                // Returns the non-deleted rows whose verb is 'local_edit', mapped to
                // SharedTaskIntentEntity objects in createdAt order. The cursor is closed in
                // finally.
                case 18:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // Filters on verb and isDeleted only, so local edits of every status come
                        // back, pending ones included.
                        DatabaseCursor cursor = connection.query("SELECT * FROM shared_task_intents WHERE verb = 'local_edit' AND isDeleted = 0 ORDER BY createdAt ASC, id ASC");
                        ArrayList list;
                        try {
                            int idIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "id");
                            int userIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "userId");
                            int taskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "taskId");
                            int verbIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "verb");
                            int targetUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetUserIds");
                            int createdAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "createdAt");
                            int statusIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "status");
                            int outcomeReasonIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeReason");
                            int outcomeUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeUserIds");
                            int localRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "localRevision");
                            int remoteRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "remoteRevision");
                            int sequenceIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "sequence");
                            int deferredOrderIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "deferredOrder");
                            int receivedAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "receivedAt");
                            int isDeletedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "isDeleted");
                            int outcomeAcknowledgedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeAcknowledged");
                            int recurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "recurringId");
                            int scopeIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "scope");
                            int occurrenceDayIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "occurrenceDay");
                            int requestIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "request");
                            int resultIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultId");
                            int outcomeTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeTaskId");
                            int outcomeRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeRecurringId");
                            int targetIntentIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetIntentId");
                            int editsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "edits");
                            int resultTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultTaskId");
                            int resultRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultRecurringId");
                            int resultSubtaskIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultSubtaskIds");
                            list = new ArrayList<>();
                            // Maps each row exactly as the private load methods do. Here the
                            // boolean flags use a direct != 0 test, which gives the same values as
                            // their preset-and-clear form.
                            while (cursor.moveToNext()) {
                                String id = cursor.getString(idIndex);
                                String userId = cursor.getString(userIdIndex);
                                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                                String verb = cursor.getString(verbIndex);
                                List targetUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(targetUserIdsIndex));
                                // A row without a convertible createdAt aborts the whole read with
                                // IllegalStateException, so the cursor closes and no list is
                                // returned.
                                DateTime createdAt = DateConverter.toDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                                }
                                String status = cursor.getString(statusIndex);
                                String outcomeReason = cursor.isNull(outcomeReasonIndex) ? null : cursor.getString(outcomeReasonIndex);
                                List outcomeUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(outcomeUserIdsIndex));
                                String localRevision = cursor.getString(localRevisionIndex);
                                String remoteRevision = cursor.isNull(remoteRevisionIndex) ? null : cursor.getString(remoteRevisionIndex);
                                Long sequence = cursor.isNull(sequenceIndex) ? null : Long.valueOf(cursor.getLong(sequenceIndex));
                                Long deferredOrder = cursor.isNull(deferredOrderIndex) ? null : Long.valueOf(cursor.getLong(deferredOrderIndex));
                                String receivedAt;
                                if (cursor.isNull(receivedAtIndex)) {
                                    receivedAt = null;
                                } else {
                                    receivedAt = cursor.getString(receivedAtIndex);
                                }
                                // The query already requires isDeleted = 0, so rows from this
                                // statement map to false here.
                                boolean isDeleted = (int) cursor.getLong(isDeletedIndex) != 0;
                                boolean outcomeAcknowledged = (int) cursor.getLong(outcomeAcknowledgedIndex) != 0;
                                String recurringId = cursor.isNull(recurringIdIndex) ? null : cursor.getString(recurringIdIndex);
                                String scope = cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex);
                                String occurrenceDay = cursor.isNull(occurrenceDayIndex) ? null : cursor.getString(occurrenceDayIndex);
                                String request = cursor.isNull(requestIndex) ? null : cursor.getString(requestIndex);
                                String resultId = cursor.isNull(resultIdIndex) ? null : cursor.getString(resultIdIndex);
                                String outcomeTaskId = cursor.isNull(outcomeTaskIdIndex) ? null : cursor.getString(outcomeTaskIdIndex);
                                String outcomeRecurringId = cursor.isNull(outcomeRecurringIdIndex) ? null : cursor.getString(outcomeRecurringIdIndex);
                                String targetIntentId = cursor.isNull(targetIntentIdIndex) ? null : cursor.getString(targetIntentIdIndex);
                                String edits = cursor.isNull(editsIndex) ? null : cursor.getString(editsIndex);
                                String resultTaskId = cursor.isNull(resultTaskIdIndex) ? null : cursor.getString(resultTaskIdIndex);
                                String resultRecurringId = cursor.isNull(resultRecurringIdIndex) ? null : cursor.getString(resultRecurringIdIndex);
                                // Read with a plain null check, since this query puts no condition
                                // on the column.
                                String resultSubtaskIds = cursor.isNull(resultSubtaskIdsIndex) ? null : cursor.getString(resultSubtaskIdsIndex);
                                list.add(new SharedTaskIntentEntity(id, userId, taskId, verb, targetUserIds, createdAt, status,
                                        outcomeReason, outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder,
                                        receivedAt, isDeleted, outcomeAcknowledged, recurringId, scope, occurrenceDay, request,
                                        resultId, outcomeTaskId, outcomeRecurringId, targetIntentId, edits, resultTaskId,
                                        resultRecurringId, resultSubtaskIds));
                            }
                        } finally {
                            cursor.close();
                        }
                        return list;
                    }
                // Returns every non-pending, non-deleted row that at least one other row names in
                // its targetIntentId. Rows come back in createdAt order as SharedTaskIntentEntity
                // objects.
                case 19:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // The EXISTS subquery checks only targetIntentId, so a dependent row
                        // counts even if it is deleted or pending. A row whose targetIntentId
                        // equals its own id also qualifies itself. A row referenced by three
                        // dependents still appears once.
                        DatabaseCursor cursor = connection.query("SELECT * FROM shared_task_intents AS answered WHERE status != 'pending' AND isDeleted = 0 AND EXISTS (SELECT 1 FROM shared_task_intents AS dependent WHERE dependent.targetIntentId = answered.id) ORDER BY createdAt ASC, id ASC");
                        ArrayList list;
                        try {
                            int idIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "id");
                            int userIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "userId");
                            int taskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "taskId");
                            int verbIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "verb");
                            int targetUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetUserIds");
                            int createdAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "createdAt");
                            int statusIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "status");
                            int outcomeReasonIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeReason");
                            int outcomeUserIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeUserIds");
                            int localRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "localRevision");
                            int remoteRevisionIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "remoteRevision");
                            int sequenceIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "sequence");
                            int deferredOrderIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "deferredOrder");
                            int receivedAtIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "receivedAt");
                            int isDeletedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "isDeleted");
                            int outcomeAcknowledgedIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeAcknowledged");
                            int recurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "recurringId");
                            int scopeIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "scope");
                            int occurrenceDayIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "occurrenceDay");
                            int requestIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "request");
                            int resultIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultId");
                            int outcomeTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeTaskId");
                            int outcomeRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "outcomeRecurringId");
                            int targetIntentIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "targetIntentId");
                            int editsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "edits");
                            int resultTaskIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultTaskId");
                            int resultRecurringIdIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultRecurringId");
                            int resultSubtaskIdsIndex = ComposeUtilsKt2.getColumnIndexOrThrow(cursor, "resultSubtaskIds");
                            list = new ArrayList<>();
                            // Mapping is identical to opcode 18. Because status != 'pending' is in
                            // the WHERE clause, no mapped entity carries the status 'pending'.
                            while (cursor.moveToNext()) {
                                String id = cursor.getString(idIndex);
                                String userId = cursor.getString(userIdIndex);
                                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                                String verb = cursor.getString(verbIndex);
                                List targetUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(targetUserIdsIndex));
                                DateTime createdAt = DateConverter.toDateTime(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                                }
                                String status = cursor.getString(statusIndex);
                                String outcomeReason = cursor.isNull(outcomeReasonIndex) ? null : cursor.getString(outcomeReasonIndex);
                                List outcomeUserIds = TypefaceCompat29.decodeJsonList(cursor.getString(outcomeUserIdsIndex));
                                String localRevision = cursor.getString(localRevisionIndex);
                                String remoteRevision = cursor.isNull(remoteRevisionIndex) ? null : cursor.getString(remoteRevisionIndex);
                                Long sequence = cursor.isNull(sequenceIndex) ? null : Long.valueOf(cursor.getLong(sequenceIndex));
                                Long deferredOrder = cursor.isNull(deferredOrderIndex) ? null : Long.valueOf(cursor.getLong(deferredOrderIndex));
                                String receivedAt;
                                if (cursor.isNull(receivedAtIndex)) {
                                    receivedAt = null;
                                } else {
                                    receivedAt = cursor.getString(receivedAtIndex);
                                }
                                boolean isDeleted = (int) cursor.getLong(isDeletedIndex) != 0;
                                boolean outcomeAcknowledged = (int) cursor.getLong(outcomeAcknowledgedIndex) != 0;
                                String recurringId = cursor.isNull(recurringIdIndex) ? null : cursor.getString(recurringIdIndex);
                                String scope = cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex);
                                String occurrenceDay = cursor.isNull(occurrenceDayIndex) ? null : cursor.getString(occurrenceDayIndex);
                                String request = cursor.isNull(requestIndex) ? null : cursor.getString(requestIndex);
                                String resultId = cursor.isNull(resultIdIndex) ? null : cursor.getString(resultIdIndex);
                                String outcomeTaskId = cursor.isNull(outcomeTaskIdIndex) ? null : cursor.getString(outcomeTaskIdIndex);
                                String outcomeRecurringId = cursor.isNull(outcomeRecurringIdIndex) ? null : cursor.getString(outcomeRecurringIdIndex);
                                String targetIntentId = cursor.isNull(targetIntentIdIndex) ? null : cursor.getString(targetIntentIdIndex);
                                String edits = cursor.isNull(editsIndex) ? null : cursor.getString(editsIndex);
                                String resultTaskId = cursor.isNull(resultTaskIdIndex) ? null : cursor.getString(resultTaskIdIndex);
                                String resultRecurringId = cursor.isNull(resultRecurringIdIndex) ? null : cursor.getString(resultRecurringIdIndex);
                                String resultSubtaskIds = cursor.isNull(resultSubtaskIdsIndex) ? null : cursor.getString(resultSubtaskIdsIndex);
                                list.add(new SharedTaskIntentEntity(id, userId, taskId, verb, targetUserIds, createdAt, status,
                                        outcomeReason, outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder,
                                        receivedAt, isDeleted, outcomeAcknowledged, recurringId, scope, occurrenceDay, request,
                                        resultId, outcomeTaskId, outcomeRecurringId, targetIntentId, edits, resultTaskId,
                                        resultRecurringId, resultSubtaskIds));
                            }
                        } finally {
                            cursor.close();
                        }
                        return list;
                    }
                // Delegates to loadAppliedUnresolvedIntents; its checked Exception passes through
                // the catch below unchanged.
                case 20:
                    return loadAppliedUnresolvedIntents(o);
                // Delegates to loadAllIntents, which returns the whole table, deleted rows
                // included.
                case 21:
                    return loadAllIntents(o);
                // Removes every row from shared_task_intents, with no WHERE clause, and returns
                // unit.
                case 22:
                    {
                        DatabaseConnection connection = (DatabaseConnection) o;
                        connection.getClass();
                        // The DELETE is issued through the same query call the selects use, and
                        // the returned cursor is handled the same way.
                        DatabaseCursor cursor = connection.query("DELETE FROM shared_task_intents");
                        try {
                            // The cursor is advanced once and no row data is read. The finally
                            // block closes it even if this step throws.
                            cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                        return unit;
                    }
                // Delegates to loadIntentsSnapshot, which issues the same full-table select as
                // opcode 21.
                case 23:
                    return loadIntentsSnapshot(o);
                // Sets only the pinned flag on the EditorState; active and locked are left
                // untouched.
                case 24:
                    {
                        EditorState state = (EditorState) o;
                        state.getClass();
                        state.pinned = true;
                        return unit;
                    }
                // Writes the unit singleton as the value under StringKeys.DEFAULT_KEY through the
                // PrefsEditor.
                case 25:
                    {
                        PrefsEditor editor = (PrefsEditor) o;
                        editor.getClass();
                        PropertyRef[] refs = PropertyKeys.keys;
                        editor.put(StringKeys.DEFAULT_KEY, unit);
                        return unit;
                    }
                // Passes the string to StringHelpers.pad with 8 as the first argument and returns
                // whatever that call produces.
                case 26:
                    {
                        String text = (String) o;
                        text.getClass();
                        return StringHelpers.pad(8, text);
                    }
                // Picks a transition from the boolean target state: true pairs an enter transition
                // with Loaded, and false pairs Empty with an exit transition. Both use the same
                // tween and Transform(1).
                case 27:
                    {
                        StateSegment segment = (NavStack) o;
                        segment.getClass();
                        // getTargetState is cast to Boolean and unboxed, so a null or non-Boolean
                        // target state throws here.
                        return ((Boolean) segment.getTargetState()).booleanValue()
                                ? ViewHelper.choose(TransitionFactory.enter(AnimationSpecs.tween(300, 0, null, 6), new Transform(1)), Loaded.INSTANCE)
                                : ViewHelper.choose(Empty.INSTANCE, TransitionFactory.exit(AnimationSpecs.tween(300, 0, null, 6), new Transform(1)));
                    }
                // Null-checks the string and returns unit; the string's content does not affect
                // the result.
                case 28:
                    {
                        ((String) o).getClass();
                        return unit;
                    }
                // Reached for any opcode outside 0 to 28. The argument is cast to EventScope, so
                // another type throws ClassCastException while null passes, and unit is returned.
                default:
                    {
                        EventScope scope = (EventScope) o;
                        SharedTaskIntentQuery callback = EventScopes.CALLBACK;
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only tells the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the opcode exactly as the one-argument constructor does, so instances built either way
     * dispatch identically in invoke.
     */
    public SharedTaskIntentQuery(int opcode, SharedTaskIntentDao dao) {
        this.opcode = opcode;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // Throwable is thrown as is. T is inferred as RuntimeException at the call site, so invoke
        // needs no throws clause.
        throw (T) thrown;
    }
}
