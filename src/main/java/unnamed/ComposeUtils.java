/*
 * Static helpers that return an already-completed Task and pack a float's bits beneath a 64-bit
 * tag.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ComposeUtils {

    public static Task completedTask(Object result) {
        TaskCompletionSource task = new TaskCompletionSource();
        task.setResult(result);
        return task.getTask();
    }

    public static final long packFloatBits(float value, long unitBits) {
        // The mask stops a negative float's sign extension from overwriting the tag bits above it.
        return unitBits | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

}
