/*
 * Holds changing drag values beside a fixed clock. Constraints start as
 * ConstraintsFactory.create(0, 0, 0, 0, 15), velocity at 0 and anchor at null.
 */
package unnamed;

public final class DragState {
    public final TextLambda clock;
    public long constraints;
    public float velocity;
    public HttpCall anchor;

    public DragState(TextLambda clock) {
        this.clock = clock;
        this.constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
