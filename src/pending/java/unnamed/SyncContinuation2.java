/*
 * Resumes a suspended QueryRequest.execute call: invokeSuspend stores the incoming result, sets
 * the sign bit of label, then calls execute again with null for the first five arguments and this
 * continuation last.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.joda.time.DateTime;

public final class SyncContinuation2 extends Continuation2 {
    public int mSize;
    public Object mResult;
    public int label;
    public SyncSource mSource;
    public DateTime mStart;
    public DateTime mEnd;
    public Map mResults;
    public Collection mApps;
    public Iterator mIt;
    public Task mApp;
    public Collection mItems;
    public Iterator mItem;
    public int mCount;
    public int mRetries;
    public int total = 0;
    public int processed = 0;
    public int mIndex;
    public final QueryRequest this$0;

    public SyncContinuation2(QueryRequest queryRequest, Continuation2 continuation) {
        super(continuation);
        this.this$0 = queryRequest;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.mResult = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, null, null, this);
    }
}
