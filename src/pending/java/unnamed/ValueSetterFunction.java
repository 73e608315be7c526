/*
 * Semantics callback that passes the current value through MathUtils.coerceIn against its range.
 * It sets the result, with the range and step count, as range info on the receiver.
 */
package unnamed;

public final class ValueSetterFunction implements Callback2 {
    public final float current;
    public final ValueRange range;
    public final int steps;

    public ValueSetterFunction(float current, ValueRange range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object scope) {
        Object coerced = MathUtils.coerceIn(current, range);
        SemanticsSetters.setRangeInfo((SemanticsReceiver) scope, new RangeInfo(((Number) coerced).floatValue(), this.range, this.steps));
        return Unit.INSTANCE;
    }
}
