/*
 * Singleton zero-argument function reference to DefaultEntry's constructor; each invoke returns a
 * new DefaultEntry.
 */
package unnamed;

public final class ConstructorFunction extends FunctionReferenceBase implements Action {
    public static final ConstructorFunction INSTANCE = new ConstructorFunction(0, DefaultEntry.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new DefaultEntry();
    }

    public ConstructorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
