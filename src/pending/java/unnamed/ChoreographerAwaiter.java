/*
 * Coroutine lambda whose stage field picks what its body returns: stage 0 yields
 * Choreographer.getInstance() for the calling thread, and every other stage yields Unit. create
 * builds a fresh copy with the same stage bound to the given continuation. invoke creates that
 * copy and runs invokeSuspend on it with Unit. Each body first rethrows a failed result through
 * throwOnFailure.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerAwaiter extends ContinuationImpl implements SuspendFunction2 {
    /**
     * Set at construction and carried over by create; any value other than 0 to 2 takes the stage
     * 3 path in all three methods.
     */
    public final int stage;

    public ChoreographerAwaiter(int arity, Continuation continuation, int stage) {
        super(arity, continuation);
        this.stage = stage;
    }

    /**
     * The copy keeps this stage, so the new instance runs the same body as the one it was created
     * from.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch(this.stage) {
            case 0:
                return new ChoreographerAwaiter(2, continuation, 0);
            case 1:
                return new ChoreographerAwaiter(2, continuation, 1);
            case 2:
                return new ChoreographerAwaiter(2, continuation, 2);
        }
        return new ChoreographerAwaiter(2, continuation, 3);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // Cases differ only in the receiver type they cast to; only stage 0 passes the body's
        // result back, and the others discard it and return Unit.
        switch(this.stage) {
            case 0:
                return ((ChoreographerAwaiter)this.create(((CoroutineScope2)object), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((ChoreographerAwaiter)this.create(((CoroutineScope2)object), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ChoreographerAwaiter)this.create(((Flows)object), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        ((ChoreographerAwaiter)this.create(((FlowCollector2)object), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch(this.stage) {
            case 0:
                ResultHelper.throwOnFailure(object);
                return Choreographer.getInstance();
            case 1:
                ResultHelper.throwOnFailure(object);
                return Unit.INSTANCE;
            case 2:
                ResultHelper.throwOnFailure(object);
                return Unit.INSTANCE;
        }
        ResultHelper.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
