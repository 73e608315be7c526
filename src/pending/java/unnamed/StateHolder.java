/*
 * Mutable holder of one e03 value, which starts at c03.a.
 */
package unnamed;

public final class StateHolder implements ValueHolder2 {
    public e03 state;

    public StateHolder() {
        state = c03.a;
    }

    @Override
    public final ValueHolder2 getParent() {
        final StateHolder stateHolder;
        (stateHolder = new StateHolder()).state = state;
        return stateHolder;
    }

    @Override
    public final e03 getValue() {
        return state;
    }

    @Override
    public final void setValue(final e03 state) {
        this.state = state;
    }
}
