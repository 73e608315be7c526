/*
 * Holds the inputs of one recurring-task update as an immutable value: the drop kind, the task,
 * the day, an optional new start time and target index, and the edit scope answer. Equality and
 * hashing cover all six fields, so two requests built from the same inputs can stand in for each
 * other as map or set keys.
 */
package unnamed;

public final class UpdateRecurringTask extends JsonObjects {
    public final EditScope answer;
    public final String day;
    public final DropAction dropType;
    public final Float newStartTime;
    public final Integer targetIndex;
    public final TimelineTaskViewEntity task;

    public UpdateRecurringTask(DropAction dropType, TimelineTaskViewEntity task, String day, Float newStartTime, Integer targetIndex, EditScope answer) {
        super();
        // Four inputs are required, and getClass() throws NullPointerException on a null one
        // before any field is set. newStartTime and targetIndex may be null.
        dropType.getClass();
        task.getClass();
        day.getClass();
        answer.getClass();
        this.dropType = dropType;
        this.task = task;
        this.day = day;
        this.newStartTime = newStartTime;
        this.targetIndex = targetIndex;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRecurringTask)) {
            return false;
        }
        UpdateRecurringTask updateRecurringTask = (UpdateRecurringTask) obj;
        // dropType and answer are compared by reference. The other fields go through
        // ObjectChecks.areEqual, which also covers the two nullable ones.
        if (this.dropType != updateRecurringTask.dropType) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.task, updateRecurringTask.task)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.day, updateRecurringTask.day)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.newStartTime, updateRecurringTask.newStartTime)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.targetIndex, updateRecurringTask.targetIndex)) {
            return false;
        }
        if (this.answer != updateRecurringTask.answer) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain over the fields in the same order equals checks them. A
        // null start time or index adds 0, and answer is added last without a final multiply.
        int hashCode = this.dropType.hashCode() * 31;
        int hash = StringHashing.hash((this.task.hashCode() + hashCode) * 31, this.day, 31);
        Float startTime = this.newStartTime;
        int withStartTime = (hash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        Integer index = this.targetIndex;
        int withIndex = (withStartTime + (index != null ? index.hashCode() : 0)) * 31;
        return this.answer.hashCode() + withIndex;
    }

    @Override
    public final String toString() {
        return "UpdateRecurringTask(dropType=" + this.dropType + ", task=" + this.task + ", day=" + this.day + ", newStartTime=" + this.newStartTime + ", targetIndex=" + this.targetIndex + ", answer=" + this.answer + ")";
    }
}
