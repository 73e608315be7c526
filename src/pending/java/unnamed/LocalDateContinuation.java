/*
 * Continuation bound to one QueryRequest: invokeSuspend stores the resumed value in result, sets
 * the top bit of resultFlags, then re-enters owner.execute with this object as its last argument
 * and null for the first three.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.joda.time.LocalDate;

public final class LocalDateContinuation extends SuspendContinuation {
    public int count;
    public LocalDate date;
    public Collection collection;
    public Iterator iterator;
    public Collection targetCollection;
    public final QueryRequest owner;
    public Object result;
    public int resultFlags;
    public int savedCount;
    public int savedIndex;

    public LocalDateContinuation(QueryRequest queryRequest, SuspendContinuation $completion) {
        super($completion);
        this.owner = queryRequest;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
