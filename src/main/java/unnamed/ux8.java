package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the suspending lambdas that the code writes out by hand: a continuation (Kotlin's
 * ContinuationImpl) that completes the given one, with the arity of the function it implements.
 */
public abstract class ux8 extends ContinuationImpl {
    public final int arity;

    public ux8(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
