/*
 * Replaces one id with another in a single database column, as a function applied to an SQLite
 * connection. The operation code picks the table and column: 0 alert.taskId, 2 events.taskId, 3
 * subtasks.taskId, 4 recurring_subtask_occurrences.occurrenceId, 5
 * recurring_occurrences.recurringId, 6 recurring_occurrences.detachedTask, 7
 * recurring_occurrences.id, 8 tasks.id, and any other value recurring.id. Each branch prepares one
 * UPDATE, binds the new id then the old id, runs it, and closes the statement. The result is
 * always Unit, and any failure reaches the caller unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdReplacementAction implements Function1 {

    /**
     * Picks which UPDATE runs; 1 and any code not listed in the switch fall to the default branch,
     * which rewrites recurring.id.
     */
    public final int operation;

    public final String newId;
    public final String oldId;

    /**
     * Argument order is new id first, then old id; swapping them would rename rows in the opposite
     * direction.
     */
    public IdReplacementAction(int operation, String newId, String oldId) {
        this.operation = operation;
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public Object invoke(Object database) {
        try {

            Unit unit = Unit.INSTANCE;

            switch (this.operation) {
                case 0:
                    String query0 = "UPDATE alert SET taskId = ? WHERE taskId = ?";

                    SQLiteConnection connection0 = (SQLiteConnection) database;

                    // Throws a NullPointerException before any SQL work if the connection is null.
                    connection0.getClass();

                    SQLiteStatement sqlStatement0 = connection0.prepare(query0);
                    try {
                        // Placeholder 1 is the SET value and placeholder 2 the WHERE match, so
                        // rows holding oldId end up holding newId. If no row holds oldId, the
                        // update changes nothing and raises no error.
                        sqlStatement0.bindText(1, newId);
                        sqlStatement0.bindText(2, oldId);
                        // An UPDATE returns no rows, so a single step runs the whole statement.
                        sqlStatement0.step();
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // stepping throws.
                        sqlStatement0.close();
                    }

                    return unit;
                case 2:
                    String query2 = "UPDATE events SET taskId = ? WHERE taskId = ?";

                    SQLiteConnection connection2 = (SQLiteConnection) database;

                    connection2.getClass();

                    SQLiteStatement sqlStatement2 = connection2.prepare(query2);
                    try {
                        sqlStatement2.bindText(1, newId);
                        sqlStatement2.bindText(2, oldId);
                        sqlStatement2.step();
                    } finally {
                        sqlStatement2.close();
                    }

                    return unit;
                case 3:

                    String query3 = "UPDATE subtasks SET taskId = ? WHERE taskId = ?";

                    SQLiteConnection connection3 = (SQLiteConnection) database;

                    connection3.getClass();

                    SQLiteStatement sqlStatement3 = connection3.prepare(query3);
                    try {
                        sqlStatement3.bindText(1, newId);
                        sqlStatement3.bindText(2, oldId);
                        sqlStatement3.step();
                    } finally {
                        sqlStatement3.close();
                    }

                    return unit;
                case 4:

                    String query4 = "UPDATE recurring_subtask_occurrences SET occurrenceId = ? WHERE occurrenceId = ?";

                    SQLiteConnection connection4 = (SQLiteConnection) database;

                    connection4.getClass();

                    SQLiteStatement sqlStatement4 = connection4.prepare(query4);
                    try {
                        sqlStatement4.bindText(1, newId);
                        sqlStatement4.bindText(2, oldId);
                        sqlStatement4.step();
                    } finally {
                        sqlStatement4.close();
                    }

                    return unit;
                case 5:

                    String query5 = "UPDATE recurring_occurrences SET recurringId = ? WHERE recurringId = ?";

                    SQLiteConnection connection5 = (SQLiteConnection) database;

                    connection5.getClass();

                    SQLiteStatement sqlStatement5 = connection5.prepare(query5);
                    try {
                        sqlStatement5.bindText(1, newId);
                        sqlStatement5.bindText(2, oldId);
                        sqlStatement5.step();
                    } finally {
                        sqlStatement5.close();
                    }

                    return unit;
                case 6:

                    String query6 = "UPDATE recurring_occurrences SET detachedTask = ? WHERE detachedTask = ?";

                    SQLiteConnection connection6 = (SQLiteConnection) database;

                    connection6.getClass();

                    SQLiteStatement sqlStatement6 = connection6.prepare(query6);
                    try {
                        sqlStatement6.bindText(1, newId);
                        sqlStatement6.bindText(2, oldId);
                        sqlStatement6.step();
                    } finally {
                        sqlStatement6.close();
                    }

                    return unit;
                case 7:

                    String query7 = "UPDATE recurring_occurrences SET id = ? WHERE id = ?";

                    SQLiteConnection connection7 = (SQLiteConnection) database;

                    connection7.getClass();

                    SQLiteStatement sqlStatement7 = connection7.prepare(query7);
                    try {
                        sqlStatement7.bindText(1, newId);
                        sqlStatement7.bindText(2, oldId);
                        sqlStatement7.step();
                    } finally {
                        sqlStatement7.close();
                    }

                    return unit;
                case 8:

                    String query8 = "UPDATE tasks SET id = ? WHERE id = ?";

                    SQLiteConnection connection8 = (SQLiteConnection) database;

                    connection8.getClass();

                    SQLiteStatement sqlStatement8 = connection8.prepare(query8);
                    try {
                        sqlStatement8.bindText(1, newId);
                        sqlStatement8.bindText(2, oldId);
                        sqlStatement8.step();
                    } finally {
                        sqlStatement8.close();
                    }

                    return unit;
                // Reached by operation 1 and by every value without its own case.
                default:
                    String sql9 = "UPDATE recurring SET id = ? WHERE id = ?";

                    SQLiteConnection connection9 = (SQLiteConnection) database;

                    connection9.getClass();

                    SQLiteStatement sqlStatement9 = connection9.prepare(sql9);
                    try {
                        sqlStatement9.bindText(1, newId);
                        sqlStatement9.bindText(2, oldId);
                        sqlStatement9.step();
                    } finally {
                        sqlStatement9.close();
                    }

                    return unit;
            }
        } catch (Throwable thrown) {
            // Sends any failure, checked or unchecked, to the caller as the same object, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
