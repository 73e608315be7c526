/*
 * Context element that holds a key and a required value. X folds by passing initial and this to
 * operation; J, Y and b0 delegate to xy0.Y, xy0.f0 and xy0.F with this as the first argument.
 */
package unnamed;

public final class ContextElement2 implements g91 {

    public final h91 key;

    public final ContextValue value;

    public ContextElement2(h91 key, ContextValue value) {
        // getClass() throws NullPointerException for a null value; key is not checked.
        value.getClass();
        this.key = key;
        this.value = value;
    }

    @Override
    public final i91 J(h91 otherKey) {
        return xy0.Y(this, otherKey);
    }

    @Override
    public final Object X(Object initial, dv2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final i91 Y(i91 context) {
        return xy0.f0(this, context);
    }

    @Override
    public final g91 b0(h91 otherKey) {
        return xy0.F(this, otherKey);
    }

    @Override
    public final h91 getKey() {
        return this.key;
    }
}
