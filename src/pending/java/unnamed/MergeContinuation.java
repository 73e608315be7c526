/*
 * Suspension state for ComposeUtilsKt.mergeSuspend: the fields keep its locals across suspension
 * points, and invokeSuspend stores the resumed result, sets the top bit of label and re-enters
 * mergeSuspend with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MergeContinuation extends Continuation {
    public Collection items;
    public Iterator iterator;
    public Collection collect;
    public int index;
    public int position;
    public Object result;
    public int label;
    public Map pending;
    public Map group;
    public Set keys;
    public Function3 transform;
    public Map track;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ComposeUtilsKt.mergeSuspend(null, null, null, null, null, null, this);
    }

    public MergeContinuation(Continuation2 yp) {
        super(yp);
    }
}
