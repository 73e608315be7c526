/*
 * Holds the saved state for a suspended nh4.E call, whose locals live in these fields between
 * suspensions.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FetchContinuation extends aq1 {
    public int root;
    public int index;
    public int size;
    public Object temp;
    public int test;
    public List previous_value;
    public hl3 toggle;
    public Collection pending_name_lookups;
    public Iterator compose;
    public Collection results;

    public FetchContinuation(yp1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.temp = data;
        // Setting the sign bit of test before re-entering nh4.E with this object marks the call as
        // a resumption of the saved state.
        this.test |= Integer.MIN_VALUE;
        return nh4.E(null, null, this);
    }
}
