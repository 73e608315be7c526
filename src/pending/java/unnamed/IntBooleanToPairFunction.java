/*
 * A three-argument suspending lambda that pairs an int count and a boolean flag into an lb6.
 */
package unnamed;

public final class IntBooleanToPairFunction extends ux8 implements ComposeLambda3 {
    public int count;
    public boolean enabled;

    @Override
    public final Object invoke(Object countArg, Object enabledArg, Object continuationArg) {
        int intValue = ((Number) countArg).intValue();
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        yp1 continuation = (yp1) continuationArg;
        // Each call gets a fresh instance holding its own arguments, so calls never share count or
        // enabled.
        IntBooleanToPairFunction intBooleanToPairFunction = new IntBooleanToPairFunction(3, continuation);
        intBooleanToPairFunction.count = intValue;
        intBooleanToPairFunction.enabled = booleanValue;
        return intBooleanToPairFunction.invokeSuspend(f6a.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int count = this.count;
        boolean enabled = this.enabled;
        hm3.S(obj);
        // count is boxed with new Integer, a new object each time, while enabled goes through
        // Boolean autoboxing.
        return new lb6(new Integer(count), (Boolean) enabled);
    }

    public IntBooleanToPairFunction(int arity, yp1 continuation) {
        super(arity, continuation);
    }
}
