/*
 * Immutable value pairing a task id with a map of subtask ids; equality compares both fields, and
 * hashing combines them as the map's hash plus 31 times the id's hash.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class Task3 implements TaskReference {
    public final String taskId;
    public final LinkedHashMap subtaskIds;

    public Task3(String str, LinkedHashMap linkedHashMap) {
        // Rejects a null id at construction with a NullPointerException, since hashCode
        // dereferences it later.
        str.getClass();
        this.taskId = str;
        this.subtaskIds = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Task3) && Intrinsics.areEqual(this.taskId, ((Task3) obj).taskId) && this.subtaskIds.equals(((Task3) obj).subtaskIds);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.subtaskIds.hashCode() + (this.taskId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Task(taskId=" + this.taskId + ", subtaskIds=" + this.subtaskIds + ")";
    }
}
