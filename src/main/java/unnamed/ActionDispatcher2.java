/*
 * Adapts TaskRelatedLoader to a Function1 over an ArrayMap of keys, so one callback shape can hand
 * key chunks to whichever relation loader the fixed kind selects, returning Unit.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the relation loader that a chunk of keys is handed to: 0 alerts, 1 events, 2 subtasks,
 * 3 recurring subtask occurrences, and any other value recurring occurrences. Each call receives
 * the same target.
 */
public final class ActionDispatcher2 implements Function1 {
    public final TaskRelatedLoader handler;
    public final SQLiteConnection target;

    /**
     * Fixed per instance, so every invoke of one dispatcher reaches the same loader method.
     */
    public final int kind;

    public ActionDispatcher2(TaskRelatedLoader handler, SQLiteConnection target, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {

        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection target = this.target;
        TaskRelatedLoader handler = this.handler;
        // The argument is cast unchecked; anything other than an ArrayMap throws
        // ClassCastException here.
        ArrayMap state = (ArrayMap) arg;
        switch (kind) {
            case 0: {
                // getClass() only makes a null map fail with NullPointerException before any
                // loader is reached.
                state.getClass();
                handler.loadAlerts(target, state);
                return unit;
            }
            case 1: {
                state.getClass();
                handler.loadEvents(target, state);
                return unit;
            }
            case 2: {
                state.getClass();
                handler.loadSubtasks(target, state);
                return unit;
            }
            case 3: {
                state.getClass();
                handler.loadRecurringSubtaskOccurrences(target, state);
                return unit;
            }
        }

        // Reached only when kind is outside 0 to 3, since every case above returns.
        state.getClass();
        handler.loadRecurringOccurrences(target, state);
        return unit;
    }
}
