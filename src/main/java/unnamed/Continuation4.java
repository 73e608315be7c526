package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine's continuation, as the suspending lambdas take their completion. */
public interface Continuation4 extends Continuation {
}
