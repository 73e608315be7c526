/*
 * Zero-argument suspend lambda; arity and continuation pass unchanged to SuspendLambda, and
 * invoking it never completes normally.
 */
package unnamed

import kotlin.coroutines.Continuation

class StubSuspendFunction(

    arity: Int, continuation: Continuation<Any>?,

) : SuspendLambda(

    arity,

    continuation
), suspend () -> Unit

{

    // Always fails with a NullPointerException.
    override suspend fun invoke(): Unit {

        throw NullPointerException()

    }

}
