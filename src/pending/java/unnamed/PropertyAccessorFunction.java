/*
 * Wraps a reflected property as a one-argument callback. Invoking it reads the property from the
 * given receiver, and both reflection getters hand back the same wrapped property.
 */
package unnamed;

public final class PropertyAccessorFunction extends PropertyReferenceBase implements Callback2 {
    public final ReflectedProperty1 delegate;

    public PropertyAccessorFunction(ReflectedProperty1 field) {
        this.delegate = field;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public final ReflectedCallable getReflected() {
        return this.delegate;
    }

    @Override
    public final ReflectedProperty getReflectedProperty() {
        return this.delegate;
    }

}
