/*
 * Three-argument suspend lambda that forwards a float to whatever callback valueFlow currently
 * holds. invoke copies the float into a fresh instance and runs that instance's body at once.
 * invokeSuspend boxes the stored float and passes it to the SuspendFunction1 returned by
 * valueFlow.getValue().
 */
package unnamed;

public final class FloatValueCollector extends ContinuationImpl implements SuspendPair {
    public final ItemActions valueFlow;
    public float value;

    public FloatValueCollector(ItemActions ou, Continuation continuation) {
        super(3, continuation);
        this.valueFlow = ou;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        object = (CoroutineScope2) object;
        float f = ((Number) object2).floatValue();
        object3 = (Continuation) object3;
        object2 = this.valueFlow;
        object3 = new FloatValueCollector((ItemActions) object2, (Continuation) object3);
        ((FloatValueCollector) object3).value = f;
        Unit unit = Unit.INSTANCE;
        ((FloatValueCollector) object3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        float f = this.value;
        ResultKt.throwOnFailure(object);
        Float f2 = Float.valueOf(f);
        ((SuspendFunction1) this.valueFlow.getValue()).invoke(f2);
        return Unit.INSTANCE;
    }
}
