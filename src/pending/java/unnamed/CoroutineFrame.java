/*
 * Frame that hands its outcome to a stored continuation, passing the value through recoverResult
 * first. h resumes that continuation directly, while g resumes its intercepted form through
 * resumeCancellable. getCallerFrame exposes the continuation only when it is itself a t91.
 */
package unnamed;

public class CoroutineFrame extends o0 implements t91 {
    public final a81 completion;

    public CoroutineFrame(a81 continuation, i91 coroutineContext) {
        super(coroutineContext, true, true);
        this.completion = continuation;
    }

    @Override
    public final boolean T() {
        return true;
    }

    @Override
    public void g(Object obj) {
        DispatchSupport.resumeCancellable(FlowUtils.intercepted(this.completion), ParamSetter.recoverResult(obj));
    }

    @Override
    public final t91 getCallerFrame() {
        a81 continuation = this.completion;
        if (continuation instanceof t91) {
            return (t91) continuation;
        }
        return null;
    }

    @Override
    public void h(Object obj) {
        this.completion.resumeWith(ParamSetter.recoverResult(obj));
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void completionHook() {
    }
}
