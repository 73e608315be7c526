/*
 * Adapts a SelectionChangeHandler to SelectionHolder by forwarding apply to it; getConstantZero
 * ignores both arguments and returns 0.
 */
package unnamed;

public final class DelegatingFloatFunction implements SelectionHolder {
    public final SelectionChangeHandler delegate;

    public DelegatingFloatFunction(SelectionChangeHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float apply(float v) {
        return this.delegate.apply(v);
    }

    @Override
    public final float getConstantZero(float f, float f1) {
        return 0.0f;
    }
}
