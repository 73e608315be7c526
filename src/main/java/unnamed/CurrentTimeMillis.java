/*
 * A function-reference singleton whose invoke() calls System.currentTimeMillis and returns the
 * current wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillis extends FunctionRef implements ValueProvider
{
    public static final CurrentTimeMillis INSTANCE;
    
    static {
        INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
    
    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
    
    public CurrentTimeMillis(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
