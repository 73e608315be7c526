package unnamed;

/**
 * Replaces oldId with newId in the single column chosen by operation. Case 1 instead binds the
 * text "newId, oldId" to a builder.
 */
public final class IdReplacementAction implements SuspendFunction1 {

    /**
     * 0 alert.taskId, 1 builder text, 2 events.taskId, 3 subtasks.taskId, 4
     * recurring_subtask_occurrences.occurrenceId, 5 recurring_occurrences.recurringId, 6
     * recurring_occurrences.detachedTask, 7 recurring_occurrences.id, 8 tasks.id. Any other value
     * targets recurring.id.
     */
    public final int operation;

    public final String newId;
    public final String oldId;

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

                    DatabaseConnection connection0 = (DatabaseConnection) database;

                    // Throws NullPointerException before anything is prepared if the connection is
                    // null.
                    connection0.getClass();

                    SqlStatement sqlStatement0 = connection0.prepare(query0);
                    // The statement is closed in finally, so it is released even when a bind or
                    // execute throws.
                    try {
                        // Parameter 1 is the new value and parameter 2 the one matched by WHERE.
                        // Swapping them renames in the opposite direction. When no row holds
                        // oldId, nothing changes and Unit is still returned.
                        sqlStatement0.bindString(1, newId);
                        sqlStatement0.bindString(2, oldId);
                        sqlStatement0.execute();
                    } finally {
                        sqlStatement0.close();
                    }

                    return unit;
                case 1:
                    ValueBuilder builder = (ValueBuilder) database;
                    // For example, newId "a" and oldId "b" bind "a, b".
                    ValueBinders.bind(builder, newId + ", " + oldId);

                    return unit;
                case 2:
                    String query2 = "UPDATE events SET taskId = ? WHERE taskId = ?";

                    DatabaseConnection connection2 = (DatabaseConnection) database;

                    connection2.getClass();

                    SqlStatement sqlStatement2 = connection2.prepare(query2);
                    try {
                        sqlStatement2.bindString(1, newId);
                        sqlStatement2.bindString(2, oldId);
                        sqlStatement2.execute();
                    } finally {
                        sqlStatement2.close();
                    }

                    return unit;
                case 3:

                    String query3 = "UPDATE subtasks SET taskId = ? WHERE taskId = ?";

                    DatabaseConnection connection3 = (DatabaseConnection) database;

                    connection3.getClass();

                    SqlStatement sqlStatement3 = connection3.prepare(query3);
                    try {
                        sqlStatement3.bindString(1, newId);
                        sqlStatement3.bindString(2, oldId);
                        sqlStatement3.execute();
                    } finally {
                        sqlStatement3.close();
                    }

                    return unit;
                case 4:

                    String query4 = "UPDATE recurring_subtask_occurrences SET occurrenceId = ? WHERE occurrenceId = ?";

                    DatabaseConnection connection4 = (DatabaseConnection) database;

                    connection4.getClass();

                    SqlStatement sqlStatement4 = connection4.prepare(query4);
                    try {
                        sqlStatement4.bindString(1, newId);
                        sqlStatement4.bindString(2, oldId);
                        sqlStatement4.execute();
                    } finally {
                        sqlStatement4.close();
                    }

                    return unit;
                case 5:

                    String query5 = "UPDATE recurring_occurrences SET recurringId = ? WHERE recurringId = ?";

                    DatabaseConnection connection5 = (DatabaseConnection) database;

                    connection5.getClass();

                    SqlStatement sqlStatement5 = connection5.prepare(query5);
                    try {
                        sqlStatement5.bindString(1, newId);
                        sqlStatement5.bindString(2, oldId);
                        sqlStatement5.execute();
                    } finally {
                        sqlStatement5.close();
                    }

                    return unit;
                case 6:

                    String query6 = "UPDATE recurring_occurrences SET detachedTask = ? WHERE detachedTask = ?";

                    DatabaseConnection connection6 = (DatabaseConnection) database;

                    connection6.getClass();

                    SqlStatement sqlStatement6 = connection6.prepare(query6);
                    try {
                        sqlStatement6.bindString(1, newId);
                        sqlStatement6.bindString(2, oldId);
                        sqlStatement6.execute();
                    } finally {
                        sqlStatement6.close();
                    }

                    return unit;
                case 7:

                    String query7 = "UPDATE recurring_occurrences SET id = ? WHERE id = ?";

                    DatabaseConnection connection7 = (DatabaseConnection) database;

                    connection7.getClass();

                    SqlStatement sqlStatement7 = connection7.prepare(query7);
                    try {
                        sqlStatement7.bindString(1, newId);
                        sqlStatement7.bindString(2, oldId);
                        sqlStatement7.execute();
                    } finally {
                        sqlStatement7.close();
                    }

                    return unit;
                case 8:

                    String query8 = "UPDATE tasks SET id = ? WHERE id = ?";

                    DatabaseConnection connection8 = (DatabaseConnection) database;

                    connection8.getClass();

                    SqlStatement sqlStatement8 = connection8.prepare(query8);
                    try {
                        sqlStatement8.bindString(1, newId);
                        sqlStatement8.bindString(2, oldId);
                        sqlStatement8.execute();
                    } finally {
                        sqlStatement8.close();
                    }

                    return unit;
                default:
                    String sql9 = "UPDATE recurring SET id = ? WHERE id = ?";

                    DatabaseConnection connection9 = (DatabaseConnection) database;

                    connection9.getClass();

                    SqlStatement sqlStatement9 = connection9.prepare(sql9);
                    try {
                        sqlStatement9.bindString(1, newId);
                        sqlStatement9.bindString(2, oldId);
                        sqlStatement9.execute();
                    } finally {
                        sqlStatement9.close();
                    }

                    return unit;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged. rethrow never returns;
            // its return type only lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
