/*
 * Holds a task name and a TaskSymbol and compares them by value. equals checks both fields with
 * ObjectUtils.equal, and hashCode combines the same two fields, so inputs that are equal always
 * hash alike.
 */
package unnamed;

public final class CreateTaskInput {
    public final String taskName;
    public final TaskSymbol symbol;

    public CreateTaskInput(String taskName, TaskSymbol symbol) {
        this.taskName = taskName;
        this.symbol = symbol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateTaskInput)) return false;
        CreateTaskInput createTaskInput = (CreateTaskInput) other;
        if (!ObjectUtils.equal(taskName, createTaskInput.taskName)) return false;
        if (!ObjectUtils.equal(symbol, createTaskInput.symbol)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly here, so hashing needs them non-null. The name is
        // weighted by 31 before the symbol's hash is added.
        return symbol.hashCode() + (taskName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateTaskInput(taskName=" + taskName + ", symbol=" + symbol + ")";
    }
}
