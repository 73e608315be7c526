/*
 * Dispatches one configured action, chosen by an integer operation code and one string argument,
 * against whatever object invoke receives. Most codes treat that object as a DatabaseConnection.
 * They prepare one SQL statement, bind the argument to every placeholder, then either map rows
 * from shared_task_intents, recurring_lineage, recurring, recurring_occurrences, tasks, subtasks
 * or recurring_subtask_occurrences into row objects or run a DELETE, closing the cursor in a
 * finally block. The other codes use the argument as text: they pass it to a property receiver,
 * compare it with a string or a lowercased entry name, or merge it with incoming text. The larger
 * row readers live in private helpers called from invoke, and their checked exceptions reach the
 * caller unwrapped through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Its only state is the two final fields, so each invoke on the same instance takes the same
 * branch with the same argument. The return type depends on the code: a List, a single row object
 * or null, a Boolean, a String, or f6a.a.
 */
public final class ReadTask implements Callback2 {
    /**
     * Selects the branch in invoke. Codes 0 through 28 each have an explicit case, and any other
     * value, negatives included, falls to the default name comparison.
     */
    public final int operation;
    /**
     * The value bound to each SQL placeholder in the database branches, or the text that the other
     * branches apply, compare or merge with. It is final and not reassigned after construction.
     */
    public final String argument;

    /**
     * Takes the code first and the argument last, the reverse of the two-parameter constructor
     * further down. For equal code and argument, both constructors leave the instance in the same
     * state.
     */
    public ReadTask(int i, Object obj, String str) {
        this.operation = i;
        this.argument = str;
    }

    /**
     * Handles code 9 and returns every shared_task_intents row whose taskId equals the argument,
     * deleted rows included. Order is whatever the database yields, because there is no ORDER BY.
     * A row that matches only through recurringId is not returned here; loadIntentsForEntity
     * covers that case. The result is a new ArrayList, empty when nothing matches. A row whose
     * createdAt cannot be converted aborts the whole call, so the caller never gets a partial
     * list.
     */
    private Object loadIntentsForTask(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // The statement is prepared before the try, so a failure here leaves nothing to close.
        // Once it succeeds, the finally below closes it on every path.
        DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE taskId = ?");
        List<SharedTaskIntentDto> list;
        try {
            // Placeholders are 1-based, so index 1 is the single ? in the WHERE clause.
            db.bindText(1, argument);
            // Each column position is looked up by name once, before any row is read. The loop can
            // then use plain integer indexes, and the column order behind SELECT * does not
            // matter. Renaming a table column means changing these strings as well.
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
            int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
            int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
            int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
            int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
            int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
            int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
            int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
            int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
            int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
            int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
            int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
            int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
            int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
            int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
            int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
            int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
            int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
            int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
            int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
            // The list is created inside the try, so it is only returned after every row has been
            // read without error.
            list = new ArrayList<>();
            // step moves to the next row and returns false after the last one. With zero matches
            // the loop body never runs and the list stays empty.
            while (db.step()) {
                String id = db.getText(idColumn);
                String userId = db.getText(userIdColumn);
                // Nullable text columns are checked with isNull and become Java null. Columns read
                // directly, such as id, userId, verb and status, are treated as always present.
                String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                String verb = db.getText(verbColumn);
                // targetUserIds is stored as text and expanded into a List by
                // TypefaceCompat29.decodeJsonList. The column is read without an isNull check.
                List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                // createdAt is stored as text and converted by DateConverter.toDateTime, with a
                // NULL column passed through as null.
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                // The DTO needs a non-null creation time. Either a NULL column or text that the
                // converter maps to null stops the read here. The exception leaves the loop, the
                // finally still closes the cursor, and no list is returned.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = db.getText(statusColumn);
                String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                // outcomeUserIds is decoded the same way as targetUserIds and is also read without
                // an isNull check.
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                // localRevision is read as required text, while remoteRevision on the next line
                // may be null. The unacknowledged-outcome query selects rows by that difference.
                String localRevision = db.getText(localRevisionColumn);
                String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                // Integer columns that may be NULL are boxed into Long so that NULL stays null
                // instead of reading as a number. A NULL sequence yields null, while a stored 0
                // yields Long 0.
                Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                // Boolean flags are stored as integers, and any non-zero value reads as true: 1
                // gives true and 0 gives false.
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                // resultSubtaskIds stays as raw text. Unlike targetUserIds and outcomeUserIds, it
                // is not decoded into a List here.
                String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                // Every intent reader in this class (five helpers plus codes 5 and 7) builds the
                // DTO from the same 28 values in this order. Adding a column means changing the
                // lookup, the read and this call in all seven places.
                list.add(new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            // Runs whether the loop finished or an exception left it, so the cursor is released on
            // every path.
            db.close();
        }
        // Returned as Object to fit invoke's signature. The caller receives the list only when
        // every row converted.
        return list;
    }

    /**
     * Handles code 8. It selects one user's intents whose status is anything but 'pending', whose
     * remoteRevision is set, and whose isDeleted and outcomeAcknowledged are both 0. Every
     * returned DTO therefore has a non-null remoteRevision and false for both flags. Order is
     * unspecified, because there is no ORDER BY.
     */
    private Object loadUnacknowledgedOutcomesForUser(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // COLLATE NOCASE applies only to the userId comparison, so an argument "ABC" matches a
        // stored "abc" for ASCII letters. In SQL, a NULL status makes status != 'pending' unknown,
        // so such a row is excluded as well.
        DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE userId = ? COLLATE NOCASE AND status != 'pending' AND remoteRevision IS NOT NULL AND isDeleted = 0 AND outcomeAcknowledged = 0");
        List<SharedTaskIntentDto> list;
        try {
            // The single placeholder is the user id. The other filters are literals in the SQL, so
            // nothing else needs binding.
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
            int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
            int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
            int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
            int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
            int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
            int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
            int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
            int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
            int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
            int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
            int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
            int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
            int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
            int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
            int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
            int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
            int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
            int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
            int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
            list = new ArrayList<>();
            while (db.step()) {
                String id = db.getText(idColumn);
                String userId = db.getText(userIdColumn);
                String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                String verb = db.getText(verbColumn);
                List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = db.getText(statusColumn);
                String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                String localRevision = db.getText(localRevisionColumn);
                String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                // Both flags are read back even though the WHERE clause requires them to be 0, so
                // every row here yields false for isDeleted and outcomeAcknowledged.
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                list.add(new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            db.close();
        }
        return list;
    }

    /**
     * Handles code 10 and matches the argument against either taskId or recurringId. One id can
     * therefore find intents for a task or for a recurring series without the caller saying which
     * it is. Deleted rows are included and order is unspecified. loadLiveIntentsForEntity is the
     * variant that drops deleted rows and sorts the rest.
     */
    private Object loadIntentsForEntity(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // The OR stands alone in this WHERE clause, so no parentheses are needed. Adding another
        // condition with AND would require them, as in the live variant below.
        DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE taskId = ? OR recurringId = ?");
        List<SharedTaskIntentDto> list;
        try {
            // The same argument fills both placeholders. Binding only index 1 would leave the
            // recurringId comparison without the argument, and matches by recurring id would be
            // lost.
            db.bindText(1, argument);
            db.bindText(2, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
            int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
            int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
            int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
            int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
            int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
            int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
            int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
            int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
            int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
            int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
            int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
            int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
            int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
            int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
            int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
            int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
            int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
            int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
            int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
            list = new ArrayList<>();
            while (db.step()) {
                String id = db.getText(idColumn);
                String userId = db.getText(userIdColumn);
                String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                String verb = db.getText(verbColumn);
                List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = db.getText(statusColumn);
                String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                String localRevision = db.getText(localRevisionColumn);
                String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                list.add(new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            db.close();
        }
        return list;
    }

    /**
     * Handles code 11 with the same id match as loadIntentsForEntity, but keeps only rows with
     * isDeleted = 0, sorted oldest first by createdAt and then by id. The id tie-break makes the
     * order repeatable: two intents with the same createdAt and ids "a" and "b" always come out a
     * then b. Because createdAt is stored as text, the sort compares the stored text, not the
     * parsed DateTime.
     */
    private Object loadLiveIntentsForEntity(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // The parentheses matter. AND binds tighter than OR in SQL, so without them a deleted row
        // whose taskId matched would still be returned.
        DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE (taskId = ? OR recurringId = ?) AND isDeleted = 0 ORDER BY createdAt ASC, id ASC");
        List<SharedTaskIntentDto> list;
        try {
            db.bindText(1, argument);
            db.bindText(2, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
            int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
            int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
            int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
            int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
            int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
            int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
            int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
            int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
            int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
            int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
            int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
            int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
            int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
            int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
            int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
            int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
            int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
            int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
            int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
            list = new ArrayList<>();
            while (db.step()) {
                String id = db.getText(idColumn);
                String userId = db.getText(userIdColumn);
                String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                String verb = db.getText(verbColumn);
                List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = db.getText(statusColumn);
                String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                String localRevision = db.getText(localRevisionColumn);
                String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                // Always false on this path, because the query already drops rows with isDeleted
                // other than 0.
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                list.add(new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds));
            }
        } finally {
            db.close();
        }
        return list;
    }

    /**
     * Handles code 12 and reads at most one intent: the first row the cursor yields, or null when
     * no row has that id. It uses if instead of while, so any further matching rows would not be
     * read.
     */
    private Object loadIntentById(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE id = ?");
        // Stays null unless step finds a row. A null return is how the caller tells that no row
        // matched.
        Object result = null;
        try {
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
            int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
            int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
            int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
            int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
            int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
            int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
            int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
            int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
            int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
            int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
            int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
            int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
            int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
            int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
            int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
            int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
            int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
            int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
            int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
            // A single step call: true means a row can be read, and false means no match, so the
            // method returns null.
            if (db.step()) {
                String id = db.getText(idColumn);
                String userId = db.getText(userIdColumn);
                String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                String verb = db.getText(verbColumn);
                List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                String status = db.getText(statusColumn);
                String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                String localRevision = db.getText(localRevisionColumn);
                String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                result = new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status, outcomeReason,
                        outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder, receivedAt, isDeleted,
                        outcomeAcknowledged, recurringId, scope, occurrenceDay, request, resultId, outcomeTaskId,
                        outcomeRecurringId, targetIntentId, edits, resultTaskId, resultRecurringId, resultSubtaskIds);
            }
        } finally {
            db.close();
        }
        return result;
    }

    /**
     * Handles code 16 and loads one recurring_occurrences row by its own id into a
     * RecurringOccurrence, or returns null. createdAt and modifiedAt are both required, while
     * completedAt may be null. remoteRevision and localRevision are read without an isNull check,
     * and the metadata text is parsed through MetadataParser.parse.
     */
    private Object loadRecurringOccurrence(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // The key is the occurrence's own id, not its recurringId.
        DatabaseCursor db = connection.prepare("SELECT * FROM recurring_occurrences WHERE id = ?");
        Object result = null;
        try {
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
            int dayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "day");
            int orderIndexColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "orderIndex");
            int isDetachedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDetached");
            int detachedTaskColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "detachedTask");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int completedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "completedAt");
            int modifiedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "modifiedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int metadataColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "metadata");
            int sharedGroupIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedGroupId");
            int sharedLifecycleIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedLifecycleId");
            int recurrenceRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurrenceRevision");
            int serverReceivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "serverReceivedAt");
            int serverBaselineColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "serverBaseline");
            if (db.step()) {
                String id = db.getText(idColumn);
                String recurringId = db.getText(recurringIdColumn);
                String day = db.getText(dayColumn);
                // orderIndex is narrowed from the cursor's long to int and boxed, so NULL stays
                // null and a stored 5 becomes Integer 5.
                Integer orderIndex = db.isNull(orderIndexColumn) ? null : Integer.valueOf((int) db.getLong(orderIndexColumn));
                boolean isDetached = (int) db.getLong(isDetachedColumn) != 0;
                String detachedTask = db.isNull(detachedTaskColumn) ? null : db.getText(detachedTaskColumn);
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                // completedAt has no non-null check, so an occurrence that is not completed keeps
                // a null DateTime.
                DateTime completedAt = DateConverter.toDateTime(db.isNull(completedAtColumn) ? null : db.getText(completedAtColumn));
                DateTime modifiedAt = DateConverter.toDateTime(db.isNull(modifiedAtColumn) ? null : db.getText(modifiedAtColumn));
                // modifiedAt is required for occurrences. The Recurring and Task readers let it
                // stay null.
                if (modifiedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                String remoteRevision = db.getText(remoteRevisionColumn);
                String localRevision = db.getText(localRevisionColumn);
                // The metadata text goes to MetadataParser.parse without an isNull check, and the
                // parsed TaskMetadata is stored in the occurrence.
                TaskMetadata metadata = MetadataParser.parse(db.getText(metadataColumn));
                String sharedGroupId = db.isNull(sharedGroupIdColumn) ? null : db.getText(sharedGroupIdColumn);
                String sharedLifecycleId = db.isNull(sharedLifecycleIdColumn) ? null : db.getText(sharedLifecycleIdColumn);
                // recurrenceRevision is a primitive long read without an isNull check, so the
                // column is treated as always present.
                long recurrenceRevision = db.getLong(recurrenceRevisionColumn);
                String serverReceivedAt = db.isNull(serverReceivedAtColumn) ? null : db.getText(serverReceivedAtColumn);
                String serverBaseline = db.isNull(serverBaselineColumn) ? null : db.getText(serverBaselineColumn);
                result = new RecurringOccurrence(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt,
                        completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata, sharedGroupId,
                        sharedLifecycleId, recurrenceRevision, serverReceivedAt, serverBaseline);
            }
        } finally {
            db.close();
        }
        return result;
    }

    /**
     * Handles code 17 and builds a Recurring from one recurring row, or returns null. The row
     * holds display fields, a repeat rule made of recurringType, interval, dayOfMonth and seven
     * weekday flags, a startDay to endDay range, sharing fields and revision counters. Only
     * createdAt is required among the timestamps; modifiedAt and lastUpdated may be null.
     */
    private Object loadRecurring(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        DatabaseCursor db = connection.prepare("SELECT * FROM recurring WHERE id = ?");
        Object result = null;
        try {
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int typeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "type");
            int titleColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "title");
            int symbolColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "symbol");
            int isSymbolSetColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isSymbolSet");
            int colorColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "color");
            int startColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "start");
            int timezoneColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "timezone");
            int durationColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "duration");
            int isAllDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isAllDay");
            int noteColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "note");
            int recurringTypeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringType");
            int intervalColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "interval");
            int dayOfMonthColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "dayOfMonth");
            int mondayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "monday");
            int tuesdayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "tuesday");
            int wednesdayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "wednesday");
            int thursdayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "thursday");
            int fridayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "friday");
            int saturdayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "saturday");
            int sundayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sunday");
            int startDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "startDay");
            int endDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "endDay");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int modifiedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "modifiedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int energyLevelColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "energyLevel");
            int lastUpdatedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "lastUpdated");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int calendarDayIndexColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "calendarDayIndex");
            int isReminderDetachedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isReminderDetached");
            int isHiddenColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isHidden");
            int alertSoundColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "alertSound");
            int metadataColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "metadata");
            int sharedGroupIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedGroupId");
            int sharedWithColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedWith");
            int isHiddenFromOthersColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isHiddenFromOthers");
            int sharedLifecycleIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedLifecycleId");
            int sharedStructureRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedStructureRevision");
            int recurrenceRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurrenceRevision");
            int recurrenceAnchorDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurrenceAnchorDay");
            int recurrenceWeekStartColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurrenceWeekStart");
            int recurrenceDayOfMonthColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurrenceDayOfMonth");
            int serverReceivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "serverReceivedAt");
            int serverBaselineColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "serverBaseline");
            if (db.step()) {
                String id = db.getText(idColumn);
                int type = (int) db.getLong(typeColumn);
                String title = db.getText(titleColumn);
                String symbol = db.getText(symbolColumn);
                boolean isSymbolSet = (int) db.getLong(isSymbolSetColumn) != 0;
                String color = db.getText(colorColumn);
                // start is read as a double and narrowed to float, so the Recurring holds float
                // precision. A value such as 9.5 survives exactly, while 0.1 becomes the nearest
                // float.
                float start = (float) db.getDouble(startColumn);
                String timezone = db.isNull(timezoneColumn) ? null : db.getText(timezoneColumn);
                int duration = (int) db.getLong(durationColumn);
                boolean isAllDay = (int) db.getLong(isAllDayColumn) != 0;
                String note = db.getText(noteColumn);
                int recurringType = (int) db.getLong(recurringTypeColumn);
                int interval = (int) db.getLong(intervalColumn);
                int dayOfMonth = (int) db.getLong(dayOfMonthColumn);
                // Each weekday has its own integer column that becomes a boolean. The seven are
                // read independently, so any combination, including none, is represented as
                // stored.
                boolean monday = (int) db.getLong(mondayColumn) != 0;
                boolean tuesday = (int) db.getLong(tuesdayColumn) != 0;
                boolean wednesday = (int) db.getLong(wednesdayColumn) != 0;
                boolean thursday = (int) db.getLong(thursdayColumn) != 0;
                boolean friday = (int) db.getLong(fridayColumn) != 0;
                boolean saturday = (int) db.getLong(saturdayColumn) != 0;
                boolean sunday = (int) db.getLong(sundayColumn) != 0;
                String startDay = db.getText(startDayColumn);
                String endDay = db.getText(endDayColumn);
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                // modifiedAt and lastUpdated go through the same converter as createdAt but
                // without the non-null check, so the Recurring may carry null for either.
                DateTime modifiedAt = DateConverter.toDateTime(db.isNull(modifiedAtColumn) ? null : db.getText(modifiedAtColumn));
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                int energyLevel = (int) db.getLong(energyLevelColumn);
                DateTime lastUpdated = DateConverter.toDateTime(db.isNull(lastUpdatedColumn) ? null : db.getText(lastUpdatedColumn));
                String remoteRevision = db.getText(remoteRevisionColumn);
                String localRevision = db.getText(localRevisionColumn);
                // calendarDayIndex, recurrenceWeekStart and recurrenceDayOfMonth follow one
                // pattern: NULL stays null, otherwise the long is narrowed to int and boxed.
                Integer calendarDayIndex = db.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) db.getLong(calendarDayIndexColumn));
                boolean isReminderDetached = (int) db.getLong(isReminderDetachedColumn) != 0;
                boolean isHidden = (int) db.getLong(isHiddenColumn) != 0;
                String alertSound = db.isNull(alertSoundColumn) ? null : db.getText(alertSoundColumn);
                TaskMetadata metadata = MetadataParser.parse(db.getText(metadataColumn));
                String sharedGroupId = db.isNull(sharedGroupIdColumn) ? null : db.getText(sharedGroupIdColumn);
                // sharedWith is decoded from text like the intent user-id lists and is read
                // without an isNull check.
                List sharedWith = TypefaceCompat29.decodeJsonList(db.getText(sharedWithColumn));
                boolean isHiddenFromOthers = (int) db.getLong(isHiddenFromOthersColumn) != 0;
                String sharedLifecycleId = db.isNull(sharedLifecycleIdColumn) ? null : db.getText(sharedLifecycleIdColumn);
                // Both revision counters are primitive longs read without isNull. The lineage rows
                // keep sourceRecurrenceRevision nullable instead.
                long sharedStructureRevision = db.getLong(sharedStructureRevisionColumn);
                long recurrenceRevision = db.getLong(recurrenceRevisionColumn);
                String recurrenceAnchorDay = db.isNull(recurrenceAnchorDayColumn) ? null : db.getText(recurrenceAnchorDayColumn);
                Integer recurrenceWeekStart = db.isNull(recurrenceWeekStartColumn) ? null : Integer.valueOf((int) db.getLong(recurrenceWeekStartColumn));
                Integer recurrenceDayOfMonth = db.isNull(recurrenceDayOfMonthColumn) ? null : Integer.valueOf((int) db.getLong(recurrenceDayOfMonthColumn));
                String serverReceivedAt = db.isNull(serverReceivedAtColumn) ? null : db.getText(serverReceivedAtColumn);
                String serverBaseline = db.isNull(serverBaselineColumn) ? null : db.getText(serverBaselineColumn);
                // The arguments follow the Recurring constructor's parameter order, with
                // serverReceivedAt before serverBaseline. Task receives those two in the opposite
                // order.
                result = new Recurring(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay,
                        note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday,
                        saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated,
                        remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound,
                        metadata, sharedGroupId, sharedWith, isHiddenFromOthers, sharedLifecycleId,
                        sharedStructureRevision, recurrenceRevision, recurrenceAnchorDay, recurrenceWeekStart,
                        recurrenceDayOfMonth, serverReceivedAt, serverBaseline);
            }
        } finally {
            db.close();
        }
        return result;
    }

    /**
     * Handles code 21 and maps one tasks row to a Task, or returns null. The shape is close to
     * Recurring but adds orderIndex, day, isInInbox and completedAt and has no repeat rule. Only
     * createdAt is required among the timestamps.
     */
    private Object loadTask(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        DatabaseCursor db = connection.prepare("SELECT * FROM tasks WHERE id = ?");
        Object result = null;
        try {
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int typeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "type");
            int titleColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "title");
            int symbolColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "symbol");
            int isSymbolSetColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isSymbolSet");
            int colorColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "color");
            int startColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "start");
            int timezoneColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "timezone");
            int durationColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "duration");
            int orderIndexColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "orderIndex");
            int dayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "day");
            int isInInboxColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isInInbox");
            int isAllDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isAllDay");
            int noteColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "note");
            int completedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "completedAt");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int modifiedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "modifiedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int energyLevelColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "energyLevel");
            int lastUpdatedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "lastUpdated");
            int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
            int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
            int calendarDayIndexColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "calendarDayIndex");
            int isReminderDetachedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isReminderDetached");
            int isHiddenColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isHidden");
            int isHiddenFromOthersColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isHiddenFromOthers");
            int alertSoundColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "alertSound");
            int metadataColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "metadata");
            int sharedGroupIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedGroupId");
            int sharedWithColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sharedWith");
            int serverBaselineColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "serverBaseline");
            int serverReceivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "serverReceivedAt");
            if (db.step()) {
                String id = db.getText(idColumn);
                int type = (int) db.getLong(typeColumn);
                String title = db.getText(titleColumn);
                String symbol = db.getText(symbolColumn);
                boolean isSymbolSet = (int) db.getLong(isSymbolSetColumn) != 0;
                String color = db.getText(colorColumn);
                float start = (float) db.getDouble(startColumn);
                String timezone = db.isNull(timezoneColumn) ? null : db.getText(timezoneColumn);
                int duration = (int) db.getLong(durationColumn);
                // orderIndex is nullable here, while day is read as required text.
                Integer orderIndex = db.isNull(orderIndexColumn) ? null : Integer.valueOf((int) db.getLong(orderIndexColumn));
                String day = db.getText(dayColumn);
                boolean isInInbox = (int) db.getLong(isInInboxColumn) != 0;
                boolean isAllDay = (int) db.getLong(isAllDayColumn) != 0;
                String note = db.getText(noteColumn);
                // completedAt is optional; only createdAt is checked below.
                DateTime completedAt = DateConverter.toDateTime(db.isNull(completedAtColumn) ? null : db.getText(completedAtColumn));
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                DateTime modifiedAt = DateConverter.toDateTime(db.isNull(modifiedAtColumn) ? null : db.getText(modifiedAtColumn));
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                int energyLevel = (int) db.getLong(energyLevelColumn);
                DateTime lastUpdated = DateConverter.toDateTime(db.isNull(lastUpdatedColumn) ? null : db.getText(lastUpdatedColumn));
                String remoteRevision = db.getText(remoteRevisionColumn);
                String localRevision = db.getText(localRevisionColumn);
                Integer calendarDayIndex = db.isNull(calendarDayIndexColumn) ? null : Integer.valueOf((int) db.getLong(calendarDayIndexColumn));
                boolean isReminderDetached = (int) db.getLong(isReminderDetachedColumn) != 0;
                boolean isHidden = (int) db.getLong(isHiddenColumn) != 0;
                // isHiddenFromOthers is read before alertSound, matching where the Task
                // constructor expects it. Recurring receives it later, after sharedWith.
                boolean isHiddenFromOthers = (int) db.getLong(isHiddenFromOthersColumn) != 0;
                String alertSound = db.isNull(alertSoundColumn) ? null : db.getText(alertSoundColumn);
                TaskMetadata metadata = MetadataParser.parse(db.getText(metadataColumn));
                String sharedGroupId = db.isNull(sharedGroupIdColumn) ? null : db.getText(sharedGroupIdColumn);
                List sharedWith = TypefaceCompat29.decodeJsonList(db.getText(sharedWithColumn));
                String serverBaseline = db.isNull(serverBaselineColumn) ? null : db.getText(serverBaselineColumn);
                String serverReceivedAt = db.isNull(serverReceivedAtColumn) ? null : db.getText(serverReceivedAtColumn);
                // The last two arguments are serverBaseline and then serverReceivedAt, the reverse
                // of the Recurring call above. Swapping them would compile silently, since both
                // are strings.
                result = new Task(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day,
                        isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel,
                        lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden,
                        isHiddenFromOthers, alertSound, metadata, sharedGroupId, sharedWith, serverBaseline,
                        serverReceivedAt);
            }
        } finally {
            db.close();
        }
        return result;
    }

    /**
     * Handles code 22 and lists every recurring_subtask_occurrences row that belongs to one
     * occurrence id. Deleted rows are included and order is unspecified. Both createdAt and
     * modifiedAt must convert to non-null values, or the whole call fails; completedAt may be
     * null.
     */
    private Object loadSubtaskOccurrences(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // The argument is the parent occurrenceId, not the id of a subtask occurrence row. Code 19
        // deletes by that row id instead.
        DatabaseCursor db = connection.prepare("SELECT * FROM recurring_subtask_occurrences WHERE occurrenceId = ?");
        List<SubtaskOccurrence> list;
        try {
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int subtaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "subtaskId");
            int occurrenceIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceId");
            int completedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "completedAt");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int modifiedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "modifiedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            list = new ArrayList<>();
            while (db.step()) {
                String id = db.getText(idColumn);
                String subtaskId = db.getText(subtaskIdColumn);
                String occurrenceId = db.getText(occurrenceIdColumn);
                DateTime completedAt = DateConverter.toDateTime(db.isNull(completedAtColumn) ? null : db.getText(completedAtColumn));
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                DateTime modifiedAt = DateConverter.toDateTime(db.isNull(modifiedAtColumn) ? null : db.getText(modifiedAtColumn));
                if (modifiedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                list.add(new SubtaskOccurrence(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, isDeleted));
            }
        } finally {
            db.close();
        }
        return list;
    }

    /**
     * Handles code 23 and deletes the subtasks row with the given id. A single step runs the
     * DELETE. Matching no rows is not an error, and f6a.a is returned either way.
     */
    private Object deleteSubtask(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        // The key is the subtask's own id. Code 15 deletes by the parent taskId instead.
        DatabaseCursor db = connection.prepare("DELETE FROM subtasks WHERE id = ?");
        try {
            db.bindText(1, argument);
            // step is called once. A DELETE produces no rows, so its boolean result is not needed.
            db.step();
        } finally {
            db.close();
        }
        return f6a.a;
    }

    /**
     * Handles code 24 and reads one subtask by id, or returns null. orderIndex is a primitive int
     * read without isNull, so the column is treated as always set, while syncOrder is nullable.
     * modifiedAt may be null here, unlike for subtask occurrences.
     */
    private Object loadSubtask(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        DatabaseCursor db = connection.prepare("SELECT * FROM subtasks WHERE id = ?");
        Object result = null;
        try {
            db.bindText(1, argument);
            int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
            int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
            int titleColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "title");
            int orderIndexColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "orderIndex");
            int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
            int completedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "completedAt");
            int modifiedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "modifiedAt");
            int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
            int syncOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "syncOrder");
            if (db.step()) {
                String id = db.getText(idColumn);
                String taskId = db.getText(taskIdColumn);
                String title = db.getText(titleColumn);
                int orderIndex = (int) db.getLong(orderIndexColumn);
                DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                }
                DateTime completedAt = DateConverter.toDateTime(db.isNull(completedAtColumn) ? null : db.getText(completedAtColumn));
                DateTime modifiedAt = DateConverter.toDateTime(db.isNull(modifiedAtColumn) ? null : db.getText(modifiedAtColumn));
                boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                // syncOrder keeps NULL as null, and a stored 3 becomes Integer 3.
                Integer syncOrder = db.isNull(syncOrderColumn) ? null : Integer.valueOf((int) db.getLong(syncOrderColumn));
                result = new Subtask(id, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted, syncOrder);
            }
        } finally {
            db.close();
        }
        return result;
    }

    /**
     * Handles code 25 and deletes the tasks row with this id. The statement touches only the tasks
     * table; code 15 removes subtasks by taskId.
     */
    private Object deleteTask(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        DatabaseCursor db = connection.prepare("DELETE FROM tasks WHERE id = ?");
        try {
            db.bindText(1, argument);
            db.step();
        } finally {
            db.close();
        }
        return f6a.a;
    }

    /**
     * Handles code 26 and deletes one recurring_occurrences row by id. The statement touches only
     * this table; code 20 deletes subtask occurrences by occurrenceId.
     */
    private Object deleteRecurringOccurrence(Object obj) throws Exception {
        DatabaseConnection connection = (DatabaseConnection) obj;
        DatabaseCursor db = connection.prepare("DELETE FROM recurring_occurrences WHERE id = ?");
        try {
            db.bindText(1, argument);
            db.step();
        } finally {
            db.close();
        }
        return f6a.a;
    }

    /**
     * Runs the branch chosen by operation with obj as input. That is a DatabaseConnection for the
     * query and delete codes, a PropertyReceiver for 2, 3, 14 and 27, a String for 4, 13 and 28,
     * and a NamedEntry for any code outside 0 to 28. A wrong input type fails with
     * ClassCastException, which the catch passes on unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared return value for each branch that has nothing to hand back: the DELETE
            // statements and the applyText codes.
            f6a unit = f6a.a;
            // A local copy that case 13 may reassign. The field itself is untouched, so the next
            // call starts again from the constructor's argument.
            String argument = this.argument;
            // Set only by codes 4 and 28 and the default branch. Those break out of the switch to
            // the boxed return at the end, while every other branch returns directly.
            boolean equals;
            // operation selects the query or predicate applied with argument
            switch (this.operation) {
                // Lists every lineage row whose sourceId is the argument, in unspecified order.
                // sourceLifecycleId, sourceRecurrenceRevision, targetLifecycleId and receivedAt
                // may be null. The other columns are read as required text, and none is converted
                // to a date, so these rows cannot fail the createdAt check used elsewhere.
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // sourceId, not id, is the key for this list; code 1 looks up by id.
                    DatabaseCursor db = connection.prepare("SELECT * FROM recurring_lineage WHERE sourceId = ?");
                    List<RecurringLineage> list;
                    try {
                        db.bindText(1, argument);
                        int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
                        int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
                        int kindColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "kind");
                        int sourceIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sourceId");
                        int sourceLifecycleIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sourceLifecycleId");
                        int sourceRecurrenceRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sourceRecurrenceRevision");
                        int targetIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetId");
                        int targetLifecycleIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetLifecycleId");
                        int dayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "day");
                        int subtaskIdMapColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "subtaskIdMap");
                        int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
                        list = new ArrayList<>();
                        while (db.step()) {
                            String id = db.getText(idColumn);
                            String userId = db.getText(userIdColumn);
                            String kind = db.getText(kindColumn);
                            String sourceId = db.getText(sourceIdColumn);
                            String sourceLifecycleId = db.isNull(sourceLifecycleIdColumn) ? null : db.getText(sourceLifecycleIdColumn);
                            // The revision is boxed into Long, so a lineage row with no source
                            // revision yields null rather than a number.
                            Long sourceRecurrenceRevision = db.isNull(sourceRecurrenceRevisionColumn) ? null : Long.valueOf(db.getLong(sourceRecurrenceRevisionColumn));
                            String targetId = db.getText(targetIdColumn);
                            String targetLifecycleId = db.isNull(targetLifecycleIdColumn) ? null : db.getText(targetLifecycleIdColumn);
                            String day = db.getText(dayColumn);
                            // subtaskIdMap is kept as raw text and is not decoded here.
                            String subtaskIdMap = db.getText(subtaskIdMapColumn);
                            String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                            list.add(new RecurringLineage(id, userId, kind, sourceId, sourceLifecycleId,
                                    sourceRecurrenceRevision, targetId, targetLifecycleId, day, subtaskIdMap, receivedAt));
                        }
                    } finally {
                        db.close();
                    }
                    return list;
                }
                // Same columns and mapping as code 0, but keyed by the lineage row's own id. Only
                // the first match is returned, or null when there is none.
                case 1: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("SELECT * FROM recurring_lineage WHERE id = ?");
                    Object result = null;
                    try {
                        db.bindText(1, argument);
                        int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
                        int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
                        int kindColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "kind");
                        int sourceIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sourceId");
                        int sourceLifecycleIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sourceLifecycleId");
                        int sourceRecurrenceRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sourceRecurrenceRevision");
                        int targetIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetId");
                        int targetLifecycleIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetLifecycleId");
                        int dayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "day");
                        int subtaskIdMapColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "subtaskIdMap");
                        int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
                        if (db.step()) {
                            String id = db.getText(idColumn);
                            String userId = db.getText(userIdColumn);
                            String kind = db.getText(kindColumn);
                            String sourceId = db.getText(sourceIdColumn);
                            String sourceLifecycleId = db.isNull(sourceLifecycleIdColumn) ? null : db.getText(sourceLifecycleIdColumn);
                            Long sourceRecurrenceRevision = db.isNull(sourceRecurrenceRevisionColumn) ? null : Long.valueOf(db.getLong(sourceRecurrenceRevisionColumn));
                            String targetId = db.getText(targetIdColumn);
                            String targetLifecycleId = db.isNull(targetLifecycleIdColumn) ? null : db.getText(targetLifecycleIdColumn);
                            String day = db.getText(dayColumn);
                            String subtaskIdMap = db.getText(subtaskIdMapColumn);
                            String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                            result = new RecurringLineage(id, userId, kind, sourceId, sourceLifecycleId,
                                    sourceRecurrenceRevision, targetId, targetLifecycleId, day, subtaskIdMap, receivedAt);
                        }
                    } finally {
                        db.close();
                    }
                    return result;
                }
                // Four codes share one action: the receiver and the argument are passed to
                // ComposeAccountRow.applyText.
                case 2:
                case 3:
                case 14:
                case 27:
                    // The receiver is cast without a check, so any other type fails with
                    // ClassCastException, which the catch below rethrows unchanged.
                    ComposeAccountRow.applyText((PropertyReceiver) obj, argument);
                    return unit;
                // Exact, case-sensitive comparison of the incoming string with the argument, so
                // "Abc" against "abc" yields false. The result is boxed at the shared return after
                // the switch.
                case 4:
                case 28:
                    equals = ((String) obj).equals(argument);
                    break;
                // Same query and mapping as code 9, written inline. Both return every intent for
                // the task id, deleted ones included, in unspecified order.
                case 5: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE taskId = ?");
                    List<SharedTaskIntentDto> list;
                    try {
                        db.bindText(1, argument);
                        int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
                        int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
                        int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
                        int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
                        int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
                        int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
                        int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
                        int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
                        int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
                        int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
                        int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
                        int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
                        int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
                        int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
                        int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
                        int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
                        int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
                        int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
                        int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
                        int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
                        int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
                        int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
                        int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
                        int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
                        int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
                        int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
                        int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
                        int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
                        list = new ArrayList<>();
                        while (db.step()) {
                            String id = db.getText(idColumn);
                            String userId = db.getText(userIdColumn);
                            String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                            String verb = db.getText(verbColumn);
                            List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                            DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            String status = db.getText(statusColumn);
                            String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                            List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                            String localRevision = db.getText(localRevisionColumn);
                            String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                            Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                            Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                            String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                            boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                            boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                            String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                            String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                            String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                            String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                            String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                            String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                            String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                            String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                            String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                            String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                            String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                            String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                            list.add(new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status,
                                    outcomeReason, outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder,
                                    receivedAt, isDeleted, outcomeAcknowledged, recurringId, scope, occurrenceDay, request,
                                    resultId, outcomeTaskId, outcomeRecurringId, targetIntentId, edits, resultTaskId,
                                    resultRecurringId, resultSubtaskIds));
                        }
                    } finally {
                        db.close();
                    }
                    return list;
                }
                // Removes one intent by its own id. No other table is touched, and zero matching
                // rows still returns f6a.a.
                case 6: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("DELETE FROM shared_task_intents WHERE id = ?");
                    try {
                        db.bindText(1, argument);
                        db.step();
                    } finally {
                        db.close();
                    }
                    return unit;
                }
                // Lists intents whose targetIntentId column holds the argument, sorted oldest
                // first with id as the tie-break. Deleted rows are not filtered out, unlike code
                // 11.
                case 7: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("SELECT * FROM shared_task_intents WHERE targetIntentId = ? ORDER BY createdAt ASC, id ASC");
                    List<SharedTaskIntentDto> list;
                    try {
                        db.bindText(1, argument);
                        int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
                        int userIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "userId");
                        int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
                        int verbColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "verb");
                        int targetUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetUserIds");
                        int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
                        int statusColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "status");
                        int outcomeReasonColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeReason");
                        int outcomeUserIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeUserIds");
                        int localRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "localRevision");
                        int remoteRevisionColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "remoteRevision");
                        int sequenceColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "sequence");
                        int deferredOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "deferredOrder");
                        int receivedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "receivedAt");
                        int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
                        int outcomeAcknowledgedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeAcknowledged");
                        int recurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "recurringId");
                        int scopeColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "scope");
                        int occurrenceDayColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "occurrenceDay");
                        int requestColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "request");
                        int resultIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultId");
                        int outcomeTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeTaskId");
                        int outcomeRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "outcomeRecurringId");
                        int targetIntentIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "targetIntentId");
                        int editsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "edits");
                        int resultTaskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultTaskId");
                        int resultRecurringIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultRecurringId");
                        int resultSubtaskIdsColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "resultSubtaskIds");
                        list = new ArrayList<>();
                        while (db.step()) {
                            String id = db.getText(idColumn);
                            String userId = db.getText(userIdColumn);
                            String taskId = db.isNull(taskIdColumn) ? null : db.getText(taskIdColumn);
                            String verb = db.getText(verbColumn);
                            List targetUserIds = TypefaceCompat29.decodeJsonList(db.getText(targetUserIdsColumn));
                            DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            String status = db.getText(statusColumn);
                            String outcomeReason = db.isNull(outcomeReasonColumn) ? null : db.getText(outcomeReasonColumn);
                            List outcomeUserIds = TypefaceCompat29.decodeJsonList(db.getText(outcomeUserIdsColumn));
                            String localRevision = db.getText(localRevisionColumn);
                            String remoteRevision = db.isNull(remoteRevisionColumn) ? null : db.getText(remoteRevisionColumn);
                            Long sequence = db.isNull(sequenceColumn) ? null : Long.valueOf(db.getLong(sequenceColumn));
                            Long deferredOrder = db.isNull(deferredOrderColumn) ? null : Long.valueOf(db.getLong(deferredOrderColumn));
                            String receivedAt = db.isNull(receivedAtColumn) ? null : db.getText(receivedAtColumn);
                            boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                            boolean outcomeAcknowledged = (int) db.getLong(outcomeAcknowledgedColumn) != 0;
                            String recurringId = db.isNull(recurringIdColumn) ? null : db.getText(recurringIdColumn);
                            String scope = db.isNull(scopeColumn) ? null : db.getText(scopeColumn);
                            String occurrenceDay = db.isNull(occurrenceDayColumn) ? null : db.getText(occurrenceDayColumn);
                            String request = db.isNull(requestColumn) ? null : db.getText(requestColumn);
                            String resultId = db.isNull(resultIdColumn) ? null : db.getText(resultIdColumn);
                            String outcomeTaskId = db.isNull(outcomeTaskIdColumn) ? null : db.getText(outcomeTaskIdColumn);
                            String outcomeRecurringId = db.isNull(outcomeRecurringIdColumn) ? null : db.getText(outcomeRecurringIdColumn);
                            String targetIntentId = db.isNull(targetIntentIdColumn) ? null : db.getText(targetIntentIdColumn);
                            String edits = db.isNull(editsColumn) ? null : db.getText(editsColumn);
                            String resultTaskId = db.isNull(resultTaskIdColumn) ? null : db.getText(resultTaskIdColumn);
                            String resultRecurringId = db.isNull(resultRecurringIdColumn) ? null : db.getText(resultRecurringIdColumn);
                            String resultSubtaskIds = db.isNull(resultSubtaskIdsColumn) ? null : db.getText(resultSubtaskIdsColumn);
                            list.add(new SharedTaskIntentDto(id, userId, taskId, verb, targetUserIds, createdAt, status,
                                    outcomeReason, outcomeUserIds, localRevision, remoteRevision, sequence, deferredOrder,
                                    receivedAt, isDeleted, outcomeAcknowledged, recurringId, scope, occurrenceDay, request,
                                    resultId, outcomeTaskId, outcomeRecurringId, targetIntentId, edits, resultTaskId,
                                    resultRecurringId, resultSubtaskIds));
                        }
                    } finally {
                        db.close();
                    }
                    return list;
                }
                // Codes 8 to 12 delegate to the private intent readers. Each declares throws
                // Exception and relies on the surrounding catch to pass failures on.
                case 8:
                    return loadUnacknowledgedOutcomesForUser(obj);
                case 9:
                    return loadIntentsForTask(obj);
                case 10:
                    return loadIntentsForEntity(obj);
                case 11:
                    return loadLiveIntentsForEntity(obj);
                case 12:
                    return loadIntentById(obj);
                // Merges incoming text into the argument. Text that Strings.isReplacement accepts
                // replaces the current value only when it is at least as long; any other text is
                // appended. With argument "ab": replacement "xyz" returns "xyz", replacement "x"
                // returns "ab", and ordinary text "c" returns "abc".
                case 13: {
                    String text = (String) obj;
                    // The replacement test comes before the length check, so text that is not a
                    // replacement is always appended, however long it is.
                    if (Strings.isReplacement(text)) {
                        // Equal length is enough: with argument "ab", a replacement "cd" wins and
                        // "cd" is returned.
                        if (text.length() >= argument.length()) {
                            argument = text;
                        }
                    } else {
                        // concat appends without a separator, so "ab" plus "c" gives "abc". Only
                        // the local copy grows, and the field keeps its value.
                        argument = argument.concat(text);
                    }
                    return argument;
                }
                // Deletes every subtask of the task id in one statement. Zero matching rows is not
                // an error, and f6a.a is returned either way.
                case 15: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("DELETE FROM subtasks WHERE taskId = ?");
                    try {
                        db.bindText(1, argument);
                        db.step();
                    } finally {
                        db.close();
                    }
                    return unit;
                }
                case 16:
                    return loadRecurringOccurrence(obj);
                case 17:
                    return loadRecurring(obj);
                // Lists every subtask of a task, deleted ones included and in unspecified order,
                // mapping each row the same way loadSubtask maps a single row.
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("SELECT * FROM subtasks WHERE taskId = ?");
                    List<Subtask> list;
                    try {
                        db.bindText(1, argument);
                        int idColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "id");
                        int taskIdColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "taskId");
                        int titleColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "title");
                        int orderIndexColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "orderIndex");
                        int createdAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "createdAt");
                        int completedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "completedAt");
                        int modifiedAtColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "modifiedAt");
                        int isDeletedColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "isDeleted");
                        int syncOrderColumn = ComposeUtilsKt2.getColumnIndexOrThrow(db, "syncOrder");
                        list = new ArrayList<>();
                        while (db.step()) {
                            String id = db.getText(idColumn);
                            String taskId = db.getText(taskIdColumn);
                            String title = db.getText(titleColumn);
                            int orderIndex = (int) db.getLong(orderIndexColumn);
                            DateTime createdAt = DateConverter.toDateTime(db.isNull(createdAtColumn) ? null : db.getText(createdAtColumn));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            DateTime completedAt = DateConverter.toDateTime(db.isNull(completedAtColumn) ? null : db.getText(completedAtColumn));
                            DateTime modifiedAt = DateConverter.toDateTime(db.isNull(modifiedAtColumn) ? null : db.getText(modifiedAtColumn));
                            boolean isDeleted = (int) db.getLong(isDeletedColumn) != 0;
                            Integer syncOrder = db.isNull(syncOrderColumn) ? null : Integer.valueOf((int) db.getLong(syncOrderColumn));
                            // The Subtask arguments are in the same order as in loadSubtask, so a
                            // constructor change must be made in both places.
                            list.add(new Subtask(id, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted, syncOrder));
                        }
                    } finally {
                        db.close();
                    }
                    return list;
                }
                // Removes one subtask occurrence by its own id. Code 20 instead clears every
                // subtask occurrence tied to an occurrenceId.
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("DELETE FROM recurring_subtask_occurrences WHERE id = ?");
                    try {
                        db.bindText(1, argument);
                        db.step();
                    } finally {
                        db.close();
                    }
                    return unit;
                }
                // Clears all subtask occurrences of one occurrence in a single statement, with the
                // argument bound as occurrenceId.
                case 20: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseCursor db = connection.prepare("DELETE FROM recurring_subtask_occurrences WHERE occurrenceId = ?");
                    try {
                        db.bindText(1, argument);
                        db.step();
                    } finally {
                        db.close();
                    }
                    return unit;
                }
                // Each code from 21 to 26 maps to exactly one helper. Renumbering a case changes
                // which statement an existing caller's code runs.
                case 21:
                    return loadTask(obj);
                case 22:
                    return loadSubtaskOccurrences(obj);
                case 23:
                    return deleteSubtask(obj);
                case 24:
                    return loadSubtask(obj);
                case 25:
                    return deleteTask(obj);
                case 26:
                    return deleteRecurringOccurrence(obj);
                // Case-insensitive on the entry side only. The name is lowercased with
                // Locale.ROOT, which avoids locale-specific mappings such as the Turkish dotless
                // i, and then compared exactly. A name "Alpha" matches the argument "alpha" but
                // not "Alpha", so an argument with capitals never matches.
                default: {
                    NamedEntry entry = (NamedEntry) obj;
                    String name = entry.name.toLowerCase(Locale.ROOT);
                    equals = name.equals(argument);
                    break;
                }
            }
            // The boolean is autoboxed to Boolean, because invoke returns Object.
            return equals;
        } catch (Throwable thrown) {
            // Catches every Throwable, including checked exceptions from the helpers and failed
            // casts, and throws the same object again. rethrow never returns normally; the throw
            // keyword only satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the argument first and the code second. Apart from parameter order, it stores the same
     * two fields as the first constructor.
     */
    public ReadTask(String str, int i) {
        this.operation = i;
        this.argument = str;
    }

    // Rethrows checked exceptions from the cursor without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is, checked or not, without wrapping. The declared RuntimeException result is never
        // actually produced.
        throw (T) thrown;
    }
}
