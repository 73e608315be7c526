/*
 * One callable class for two behaviours, chosen by classId from the constructor used. Mode 0
 * stores a string and fires a callback at six characters. Mode 1 scales an incoming point by a
 * factor and stores it only if it changed.
 */
package unnamed;

public final class SetValueLambda implements SuspendFunction1 {
    public final int classId;
    public final Action onComplete;
    public final ItemActions value;

    public SetValueLambda(ItemActions value, Action onComplete) {
        this.classId = 0;
        this.value = value;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (classId) {
            case 0: {
                String it = (String) argument;
                value.setValue(it);
                // Fires on every update whose length is exactly 6, for example "123456", and does
                // nothing when no callback was given.
                if (it.length() == 6 && onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                PointValue dropTarget = (PointValue) argument;
                // Example: a point (2.0, 3.0) with factor 0.5 becomes (1.0, 1.5).
                float e = ((Number) onComplete.invoke()).floatValue();
                float x = Float.intBitsToFloat((int) (dropTarget.packed >> 32)) * e;
                float y = Float.intBitsToFloat((int) (dropTarget.packed & 4294967295L)) * e;
                // Skipping the write when both coordinates already match avoids replacing the
                // state with an equal value.
                if (Float.intBitsToFloat((int) (((PointValue) value.getValue()).packed >> 32)) != x
                        || Float.intBitsToFloat((int) (((PointValue) value.getValue()).packed & 4294967295L)) != y) {
                    long xBits = Float.floatToRawIntBits(x);
                    // x goes in the high 32 bits; masking y keeps its sign bit from overwriting x.
                    long packed = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
                    value.setValue(new PointValue(packed));
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SetValueLambda(GestureTarget target, Action inverseDensity, ItemActions value) {
        this.classId = 1;
        this.onComplete = inverseDensity;
        this.value = value;
    }
}
