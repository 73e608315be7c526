/*
 * Pairs a recurring task entity with an untyped alerts list as one value; equals, hashCode and
 * toString all cover both fields.
 */
package unnamed;

import com.obvanex.database.model.RecurringTaskEntity;

import java.util.List;

public final class RecurringTaskWithAlertsRaw {
    public final List alerts;
    public final RecurringTaskEntity task;

    public RecurringTaskWithAlertsRaw(RecurringTaskEntity recurring, List list) {
        this.task = recurring;
        this.alerts = list;
    }

    @Override
    public final String toString() {
        return "RecurringTaskWithAlertsRaw(task=" + this.task + ", alerts=" + this.alerts + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is the task hash times 31 plus the list hash. Both fields must be non-null,
        // because equals and hashCode dereference them directly.
        return (this.task.hashCode() * 31) + this.alerts.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringTaskWithAlertsRaw)) {
            return false;
        }
        RecurringTaskWithAlertsRaw recurringTaskWithAlertsRaw = (RecurringTaskWithAlertsRaw) other;
        return this.task.equals(recurringTaskWithAlertsRaw.task) && this.alerts.equals(recurringTaskWithAlertsRaw.alerts);
    }
}
