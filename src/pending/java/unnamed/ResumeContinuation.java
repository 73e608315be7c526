/*
 * Continuation for ResumeOwner.resume that stores the resumed result and the state label.
 */
package unnamed;

public final class ResumeContinuation extends aq1 {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner resumeOwner, aq1 continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters resume with 0 and this continuation after the resumption flag is set.
        return this.owner.resume(0, this);
    }
}
