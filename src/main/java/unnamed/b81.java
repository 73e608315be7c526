package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (the saved state of a suspend function's call) under the name that the
 * decompiled continuations extend; a plain subclass.
 */
public abstract class b81 extends ContinuationImpl {

    public b81(Continuation completion) {
        super(completion);
    }

    public b81(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
