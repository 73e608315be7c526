/*
 * Exposes ValueParameterSymbol.declaresDefaultValue as a one-argument function reference. INSTANCE
 * is the shared object, and invoke casts its argument, calls the method and boxes the boolean
 * result.
 */
package unnamed;

public final class DeclaresDefaultValueReference extends FunctionReferenceBase implements SuspendFunction1 {
    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1, ValueParameterSymbol.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    public DeclaresDefaultValueReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        // An argument that is not a ValueParameterSymbol fails here with ClassCastException.
        ValueParameterSymbol parameter = (ValueParameterSymbol) argument;
        return Boolean.valueOf(parameter.declaresDefaultValue());
    }
}
