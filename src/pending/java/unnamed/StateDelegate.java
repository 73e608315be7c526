/*
 * Read-only view over a ResultLoader that reads its enabled flag and the current value of its
 * resultState on each call instead of keeping copies.
 */
package unnamed;

public final class StateDelegate implements ValueSource, TextState {
    public final ResultLoader state;

    public StateDelegate(ResultLoader state) {
        this.state = state;
    }

    @Override
    public final boolean isEnabled() {
        return state.enabled;
    }
    @Override
    public final Object getValue() {
        return state.resultState.getValue();
    }
}
