package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result to a Kotlin function: the success listener that MainActivity and
 * ReferenceInvoker put on the in-app update info task.
 */
public final class UpdateCallbackB implements OnSuccessListener {
    public final Function1 function;
    public final int kind;

    public UpdateCallbackB(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
