/*
 * One ValueTransform whose fixed kind selects one of thirty behaviours: kinds 0 to 28 plus a
 * default. The behaviours include setting JSON options, formatting numbers as text, and reading
 * keys or constants from page, header and subtask objects. Others fill builder or auth
 * configuration, and several run a single SQL query on a database connection and return a count or
 * a list. Any Throwable raised in a branch, checked ones included, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public final class QueryDispatcher implements ValueTransform {
    /**
     * Fixed at construction and checked on every invoke. Any negative value, or any value above
     * 28, falls through to the default query that counts the recurring table.
     */
    public final int kind;

    public QueryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            switch (this.kind) {
                case 0: {
                    JsonOptions options = (JsonOptions) receiver;
                    // getClass() serves as a null check, so a null receiver throws
                    // NullPointerException before any option is set. Kinds 0, 6, 8 and 18 are
                    // identical and only turn on ignoreUnknownKeys.
                    options.getClass();
                    options.ignoreUnknownKeys = true;
                    return UnitResult.INSTANCE;
                }
                case 1: {
                    // The cast requires an Integer exactly: an Integer 5 gives "5", while a Long 5
                    // throws ClassCastException.
                    int it = ((Integer) receiver).intValue();
                    return String.valueOf(it);
                }
                case 2: {
                    // Uses Float's own text form, so 1.5f gives "1.5" and 2f gives "2.0".
                    float it = ((Float) receiver).floatValue();
                    return String.valueOf(it);
                }
                case 3: {
                    Boundary boundary = (Boundary) receiver;
                    boundary.getClass();
                    return boundary.startTime();
                }
                case 4: {
                    Subtask subtask = (Subtask) receiver;
                    subtask.getClass();
                    return subtask.syncOrder;
                }
                case 5: {
                    Subtask subtask = (Subtask) receiver;
                    subtask.getClass();
                    String lowerCase = subtask.subtaskId.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    return lowerCase;
                }
                case 6: {
                    JsonOptions options = (JsonOptions) receiver;
                    options.getClass();
                    options.ignoreUnknownKeys = true;
                    return UnitResult.INSTANCE;
                }
                case 7: {
                    ValueBuilder archived = (ValueBuilder) receiver;
                    ColumnProperty[] properties = ValueBinders.properties;
                    ColumnKey columnKey = Tasks.archived;
                    ColumnProperty columnProperty = ValueBinders.properties[5];
                    // Marks the row being built as archived by writing true into the
                    // Tasks.archived column.
                    archived.set(columnKey, Boolean.TRUE);
                    return UnitResult.INSTANCE;
                }
                case 8: {
                    JsonOptions options = (JsonOptions) receiver;
                    options.getClass();
                    options.ignoreUnknownKeys = true;
                    return UnitResult.INSTANCE;
                }
                case 9: {
                    // Kinds 9 and 22 only cast the receiver and return Unit. A receiver of the
                    // wrong type still throws ClassCastException, and a null Float in kind 22
                    // throws on unboxing.
                    ActionInput input = (ActionInput) receiver;
                    return UnitResult.INSTANCE;
                }
                case 10: {
                    ArrayTypeBuilder builder = (ArrayTypeBuilder) receiver;
                    builder.getClass();
                    ValueType nullableStringType = SavedValueType.NULLABLE_STRING_TYPE;
                    TypeConfig config = builder.config;
                    // The element type and the nullable flag are both set before complete runs, so
                    // complete receives the finished config.
                    config.elementType = nullableStringType;
                    config.nullable = true;
                    builder.complete(null);
                    return UnitResult.INSTANCE;
                }
                case 11: {
                    PageInfo page = (PageInfo) receiver;
                    page.getClass();
                    // Kinds 11 and 15 return the page id, and kinds 12 and 16 return the constant
                    // "card". Kinds 13 and 14 do the same for headers, returning the id and
                    // "category".
                    return page.id;
                }
                case 12: {
                    PageInfo page = (PageInfo) receiver;
                    page.getClass();
                    return "card";
                }
                case 13: {
                    HeaderKey header = (HeaderKey) receiver;
                    header.getClass();
                    return header.id;
                }
                case 14: {
                    HeaderKey header = (HeaderKey) receiver;
                    header.getClass();
                    return "category";
                }
                case 15: {
                    PageInfo page = (PageInfo) receiver;
                    page.getClass();
                    return page.id;
                }
                case 16: {
                    PageInfo page = (PageInfo) receiver;
                    page.getClass();
                    return "card";
                }
                case 17: {
                    SizeInput input = (SizeInput) receiver;
                    input.getClass();
                    // The input is only null-checked and never read. Each call returns a new
                    // PackedValue that wraps SizeInput.DEFAULT.
                    return new PackedValue(Packing.pack(SizeInput.DEFAULT));
                }
                case 18: {
                    JsonOptions options = (JsonOptions) receiver;
                    options.getClass();
                    options.ignoreUnknownKeys = true;
                    return UnitResult.INSTANCE;
                }
                case 19: {
                    AuthSettings settings = (AuthSettings) receiver;
                    settings.getClass();
                    // Selects the PKCE flow and sets the callback scheme to "structured" and the
                    // host to "login-callback". Concatenating an empty string leaves the text
                    // unchanged.
                    settings.flowType = AuthFlowType.PKCE;
                    String concat = "structured".concat("");
                    settings.scheme = concat;
                    settings.host = "login-callback";
                    return UnitResult.INSTANCE;
                }
                case 20: {
                    JsonOptions options = (JsonOptions) receiver;
                    options.getClass();
                    // Sets all four permissive options together: explicit nulls off, lenient
                    // parsing on, unknown keys ignored, and input coercion on.
                    options.explicitNulls = false;
                    options.isLenient = true;
                    options.ignoreUnknownKeys = true;
                    options.coerceInputValues = true;
                    return UnitResult.INSTANCE;
                }
                case 21: {
                    PathConfig pathConfig = (PathConfig) receiver;
                    pathConfig.getClass();
                    new PathSegment(12);
                    PathEntry entry = new PathEntry();
                    entry.type = 1;
                    // Only the later assignment remains, so the entry appended to
                    // pathConfig.entries has type 4.
                    entry.type = 4;
                    pathConfig.entries.add(entry);
                    return UnitResult.INSTANCE;
                }
                case 22: {
                    float value = ((Float) receiver).floatValue();
                    return UnitResult.INSTANCE;
                }
                case 23: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    // Counts occurrences whose remote revision differs from the local one or is
                    // the empty string. The parent recurring row must exist, and the detached
                    // task, if one is set, must exist too. A NULL remoteRevision matches neither
                    // revision test, so such rows are not counted.
                    SqlStatementImpl statement = database.prepare("SELECT COUNT(*) FROM recurring_occurrences WHERE (remoteRevision != localRevision OR remoteRevision IS '') AND EXISTS (SELECT 1 FROM recurring WHERE recurring.id = recurring_occurrences.recurringId) AND (detachedTask IS NULL OR EXISTS (SELECT 1 FROM tasks WHERE tasks.id = recurring_occurrences.detachedTask))");
                    try {
                        int count;
                        if (statement.step()) {
                            // COUNT(*) returns one row even on an empty table, so step is true
                            // here. The long result is narrowed to int, and the 0 branch covers a
                            // query that yields no row.
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return count;
                    } finally {
                        // The finally block closes the statement on every path, including when
                        // step or getLong throws, before the exception reaches the outer catch.
                        statement.close();
                    }
                }
                case 24: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    SqlStatementImpl statement = database.prepare("SELECT COUNT(*) FROM recurring WHERE (remoteRevision != localRevision OR remoteRevision IS '')");
                    try {
                        int count;
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return count;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    // Lists each distinct '#'-prefixed color of visible, non-deleted tasks, most
                    // used first. Ties go to the color with the newest createdAt, so a color on 3
                    // tasks comes before one on 2.
                    SqlStatementImpl statement = database.prepare("SELECT color, COUNT(*) as usageCount FROM tasks WHERE isDeleted = 0 AND isHidden = 0 AND color LIKE '#%' GROUP BY color ORDER BY usageCount DESC, MAX(createdAt) DESC");
                    try {
                        ArrayList<ColorUsage> usages = new ArrayList<>();
                        while (statement.step()) {
                            String colorHex = statement.getText(0);
                            int usageCount = (int) statement.getLong(1);
                            // Each row becomes one ColorUsage. If no task matches, the result is
                            // an empty list, not null.
                            usages.add(new ColorUsage(colorHex, usageCount));
                        }
                        return usages;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    // DISTINCT counts a task once even if several calendar events from the fixed
                    // device reference it. Hidden and deleted tasks are excluded.
                    SqlStatementImpl statement = database.prepare("SELECT COUNT(DISTINCT tasks.id) FROM tasks INNER JOIN events ON tasks.id = events.taskId WHERE tasks.isDeleted = 0 AND tasks.isHidden = 0 AND events.source = 'calendar' AND events.device = '907ADD03-BD4C-40DB-BEF1-3D29A8E8B099'");
                    try {
                        int count;
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return count;
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    SqlStatementImpl statement = database.prepare("SELECT COUNT(*) FROM recurring_subtask_occurrences");
                    try {
                        int count;
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return count;
                    } finally {
                        statement.close();
                    }
                }
                case 28: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    SqlStatementImpl statement = database.prepare("SELECT COUNT(*) FROM subtasks");
                    try {
                        int count;
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return count;
                    } finally {
                        statement.close();
                    }
                }
                // Counts every row of recurring, while kind 24 counts only rows with differing or
                // empty remote revisions.
                default: {
                    DatabaseConnection database = (DatabaseConnection) receiver;
                    database.getClass();
                    SqlStatementImpl statement = database.prepare("SELECT COUNT(*) FROM recurring");
                    try {
                        int count;
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return count;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing it as a throw only satisfies the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
