package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BinderLambda implements Function2 {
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
        Composer composer = (Composer) obj;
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
