/*
 * Two-argument callback that casts its first argument to the uf1 composer, calls Content on the
 * stored binder with the stored ValueProvider and zf3.Y(7), and returns f6a.a. Both branches of
 * the switch on switchIndex make this same call, so every index behaves alike.
 */
package unnamed;

public final class BinderLambda implements fl3 {
    public final BindableWrapper binder;
    public final ValueProvider arguments;
    public final int switchIndex;

    public BinderLambda(BindableWrapper compositeConverter, ValueProvider valueProvider, int i, int i2) {
        this.switchIndex = i2;
        this.binder = compositeConverter;
        this.arguments = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        f6a unit = f6a.a;
        ValueProvider valueProvider = this.arguments;
        BindableWrapper compositeConverter = this.binder;
        uf1 composer = (uf1) obj;
        switch (i) {
            case 0:
                compositeConverter.Content(valueProvider, composer, zf3.Y(7));
                return unit;
            default:
                compositeConverter.Content(valueProvider, composer, zf3.Y(7));
                return unit;
        }
    }
}
