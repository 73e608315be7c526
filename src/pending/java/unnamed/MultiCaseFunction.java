/*
 * One-argument function whose behavior is fixed by the kind chosen at construction, covering cases
 * 0 to 28 plus a default. The cases form groups: argument builders for saved values (5 to 12),
 * task filters (24 to 26), statements on the events table (19, 20), string labels for list
 * locators and auth states (4, 28), listener dispatch (27), and a transition pair (17) that reuses
 * case 13. Any Throwable raised by a case is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.List;

public final class MultiCaseFunction implements SuspendFunction1 {
    public final int kind;

    public MultiCaseFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            String text = null;
            switch (this.kind) {
                case 0: {
                    Placement placement = (Placement) object;
                    float spacing = Dimens.BASE;
                    return Unit.INSTANCE;
                }
                case 1: {
                    FilterItem item = (FilterItem) object;
                    return Boolean.TRUE;
                }
                case 2: {
                    IntValue intValue = (IntValue) object;
                    // Decimal text of the wrapped int; for example, 42 gives "42".
                    return String.valueOf(intValue.value);
                }
                // Cases 3, 14, 15 and 18 ignore the argument and only return Unit.
                case 3:
                    return Unit.INSTANCE;
                case 4: {
                    ListLocator locator = (ListLocator) object;
                    if (locator instanceof ThemeData) {
                        text = ((ThemeData) locator).value.text;
                    } else if (locator instanceof CommentSegment) {
                        text = ((CommentSegment) locator).value;
                        // A nine-character string starting with "#" loses its second and third
                        // characters, so "#12345678" becomes "#345678"; every other string passes
                        // through unchanged.
                        if (StringsJVM.startsWith(text, "#", false) && text.length() == 9) {
                            text = "#".concat(text.substring(3));
                        }
                    } else if (locator instanceof PlainListLocator) {
                        text = ((PlainListLocator) locator).value;
                    } else {
                        // For any other locator type ErrorLogger.unreachable is called, and if it
                        // returns, the result is null.
                        ErrorLogger.unreachable();
                    }
                    return text;
                }
                case 5: {
                    // Cases 5 to 12 each set the spec's value type, its nullability and a default
                    // on the builder. Cases 6 to 8 keep the nullable string type but mark the
                    // argument itself non-null and give it a string default.
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.NULLABLE_STRING_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = true;
                    builder.setDefaultValue(null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.NULLABLE_STRING_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue("CREATE");
                    return Unit.INSTANCE;
                }
                case 7: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.NULLABLE_STRING_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue("add_button");
                    return Unit.INSTANCE;
                }
                case 8: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.NULLABLE_STRING_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue("");
                    return Unit.INSTANCE;
                }
                case 9: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.BOOL_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.BOOL_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.FLOAT_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue(-1000.0f);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ArgumentBuilder builder = (ArgumentBuilder) object;
                    PrimitiveValueType type = SavedValueType.INT_TYPE;
                    ArgumentSpec spec = builder.spec;
                    spec.type = type;
                    spec.nullable = false;
                    builder.setDefaultValue(0);
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Identity on Integer; case 17 passes a new instance of this case to
                    // slideInTransition.
                    Integer integer = (Integer) object;
                    return integer;
                }
                case 14:
                    return Unit.INSTANCE;
                case 15:
                    return Unit.INSTANCE;
                case 16: {
                    TaskSuggestionViewEntity entity = (TaskSuggestionViewEntity) object;
                    return entity.value;
                }
                case 17:
                    // Enter combines a base enter transition with a slide-in built from a tween
                    // spec of 400; exit uses a tween spec of 200. Both are rebuilt on every call.
                    return TransitionPairs.pair(
                            Transitions.enterTransition(null, 3).plus(Transitions.slideInTransition(Objects2.tweenSpec(400, 0, null, 6), new MultiCaseFunction(13))),
                            Transitions.exitTransition(Objects2.tweenSpec(200, 0, null, 6), 2));
                case 18:
                    return Unit.INSTANCE;
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    SqlStatement statement = connection.prepare("SELECT COUNT(*) FROM events");
                    int count;
                    try {
                        // No row yields 0; the (int) cast keeps only the low 32 bits of a count
                        // above Integer.MAX_VALUE.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        // Closing in finally releases the statement even when step throws.
                        statement.close();
                    }
                    return count;
                }
                case 20: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    SqlStatement statement = connection.prepare("DELETE FROM events");
                    try {
                        // A single step runs the delete, which removes every row of events and
                        // returns no count.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ConfigBuilder builder = (ConfigBuilder) object;
                    // Cases 21 and 22 do the same thing: both only switch enabled on.
                    builder.enabled = true;
                    return Unit.INSTANCE;
                }
                case 22: {
                    ConfigBuilder builder = (ConfigBuilder) object;
                    builder.enabled = true;
                    return Unit.INSTANCE;
                }
                case 23:
                    ValueBinders.configure((ValueBuilder) object, 0);
                    return Unit.INSTANCE;
                case 24: {
                    // Cases 24 to 26 are task predicates: 24 keeps tasks not in the inbox, 25
                    // keeps tasks that are neither sync-deleted nor reminder-detached, and 26
                    // defers to AppUtils.isOutOfRange on the task type.
                    Task task = (Task) object;
                    return !task.isInInbox;
                }
                case 25: {
                    Task task = (Task) object;
                    return !(task.isSyncDeleted || task.isReminderDetached);
                }
                case 26: {
                    Task task = (Task) object;
                    return AppUtils.isOutOfRange(task.type);
                }
                case 27:
                    // Listeners are called in index order while LOCK is held, so other code
                    // synchronizing on LOCK waits until every listener has returned; the size is
                    // read once, before the loop.
                    synchronized (ListenerRegistry.LOCK) {
                        List listeners = ListenerRegistry.listeners;
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((SuspendFunction1) listeners.get(i)).invoke(object);
                        }
                    }
                    return Unit.INSTANCE;
                case 28: {
                    // Builds a state label: "authenticated:" plus the session id, or plus nothing
                    // when the session or its id is null; "not_authenticated:" plus the reason;
                    // "loading"; or "network_error". A state matching none of these reaches
                    // ErrorLogger.unreachable and, if that returns, yields null.
                    AuthState state = (AuthState) object;
                    if (state instanceof Authenticated) {
                        SessionInfo session = ((Authenticated) state).session;
                        if (session != null) {
                            text = session.id;
                        }
                        if (text == null) {
                            text = "";
                        }
                        text = "authenticated:".concat(text);
                    } else if (state instanceof NotAuthenticated) {
                        text = "not_authenticated:" + ((NotAuthenticated) state).reason;
                    } else if (Objects2.areEqual(state, Loading.INSTANCE)) {
                        text = "loading";
                    } else if (Objects2.areEqual(state, NetworkError.INSTANCE)) {
                        text = "network_error";
                    } else {
                        ErrorLogger.unreachable();
                    }
                    return text;
                }
                default: {
                    ToggleState toggle = (ToggleState) object;
                    Boolean third = toggle.third;
                    Boolean first = toggle.first;
                    // The pair puts third before first, so a toggle with first=true and
                    // third=false gives FlagPair(false, true).
                    return new FlagPair(third, first);
                }
            }
        } catch (Throwable throwable) {
            // Passing through sneakyThrow lets checked exceptions from the cases escape without a
            // throws clause, with their type and stack trace unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so any Throwable is thrown as it is; the
        // method never returns normally.
        throw (T) thrown;
    }
}
