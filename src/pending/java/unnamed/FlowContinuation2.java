/*
 * Holds the suspended state of PageLoader2.b: a label, a saved owner, text, two ints and the last
 * result. Resuming stores the result and re-enters PageLoader2.b.
 */
package unnamed;

public final class FlowContinuation2 extends aq1 {
    public int label;
    public MutexOwner savedOwner;
    public String savedText;
    public int savedFirstInt;
    public int savedSecondInt;
    public Object result;
    public final PageLoader2 owner;

    public FlowContinuation2(PageLoader2 owner, aq1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit before re-entering; for example, a label of 1 becomes 0x80000001.
        label |= 0x80000000;
        return PageLoader2.b(owner, this);
    }
}
