/*
 * Holds the saved locals of a suspended SharedTaskSyncer.commitBatch call, plus its label and last
 * result. invokeSuspend records the result, sets label's sign bit and calls commitBatch again with
 * null, false and this object.
 */
package unnamed;

import java.util.Iterator;

public final class ApplyReceiptsState extends ContinuationBase {
    public Iterator iterator;
    public boolean flag;
    public ReceiptBatch batch;

    public int index;

    public Object result;
    public int label;
    public final SharedTaskSyncer syncer;

    public ApplyReceiptsState(SharedTaskSyncer syncer, ContinuationBase continuation) {
        super(continuation);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.commitBatch(null, false, this);
    }
}
