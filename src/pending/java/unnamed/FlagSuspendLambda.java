/*
 * Suspend lambda that takes a Boolean and resolves to that same Boolean. Each invoke builds a
 * fresh instance that carries the flag.
 */
package unnamed;

public final class FlagSuspendLambda extends he7 implements dv2 {

    public boolean flag;

    public FlagSuspendLambda(int arity, a81 continuation) {
        super(arity, continuation);
    }

    @Override
    public final a81 create(Object value, a81 continuation) {
        FlagSuspendLambda lambda = new FlagSuspendLambda(2, continuation);
        // The value must be a Boolean; any other value fails the cast here.
        lambda.flag = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).booleanValue();
        // The first unboxing is a type check only, because create unboxes the value again.
        return ((FlagSuspendLambda) create(value, (a81) completion)).invokeSuspend(te8.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hp5.D(result);
        // Runs hp5.D on the resumed result, then returns the stored flag boxed.
        return Boolean.valueOf(this.flag);
    }
}
