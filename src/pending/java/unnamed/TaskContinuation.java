/*
 * Resumes SessionProvider.g by recording the result, setting label's top bit and calling g again
 * with two nulls and itself. A COROUTINE_SUSPENDED value is returned unchanged.
 */
package unnamed;

public final class TaskContinuation extends aq1 {
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public int label;
    public final SessionProvider owner;

    public TaskContinuation(SessionProvider owner, aq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = owner.g(null, null, this);
        if (value == tr1.COROUTINE_SUSPENDED) {
            return value;
        }
        // A completed call is boxed before it is handed back.
        return new ue7(value);
    }
}
