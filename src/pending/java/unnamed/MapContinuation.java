/*
 * Stores suspension state for EventChannel2.process and, on resume, records the value and
 * re-enters process with itself.
 */
package unnamed;

import java.util.Map;

public final class MapContinuation extends aq1 {
    public final EventChannel2 owner;
    public int label;
    public Object lastValue;
    public Map result;
    public boolean isLast;

    public MapContinuation(EventChannel2 receiver, aq1 completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Sets the label's top bit, keeping its other bits, before process reads this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
