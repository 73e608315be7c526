/*
 * Wraps Math.min for two ints as a two-argument function object: invoke unboxes each argument
 * through Number.intValue and returns the smaller one boxed as an Integer.
 */
package unnamed;

public final class IntMinFunction extends FunctionReferenceBase implements SuspendFunction2 {

    public static final IntMinFunction MinInstance = new IntMinFunction(2, Math.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public IntMinFunction(int arity, Class<?> cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
