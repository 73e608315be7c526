/*
 * Callable wrapper around Math.max for two ints, shared through the MAX instance. invoke unboxes
 * each argument as a Number, takes its intValue, and boxes the larger one.
 */
package unnamed;

public final class MaxOperator extends km3 implements fl3 {
    public static final MaxOperator MAX = new MaxOperator(2, hi5.class, "max", "max(II)I", 1);

    public MaxOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Math.max(((Number) p0).intValue(), ((Number) p1).intValue());
    }
}
