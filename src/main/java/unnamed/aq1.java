package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl (the saved state of a suspend function's call) under the name that the
 * decompiled continuations extend; a plain subclass.
 */
public abstract class aq1 extends ContinuationImpl {

    public aq1(Continuation completion) {
        super(completion);
    }

    public aq1(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
