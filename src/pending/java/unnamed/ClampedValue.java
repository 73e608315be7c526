/*
 * Keeps a float range next to observable limit and value holders, and reports the value as a
 * fraction of the range.
 */
package unnamed;

public final class ClampedValue {
    public float range;
    public final kg5 limit;
    public final kg5 value;

    public ClampedValue(float range, float value, float limit) {
        this.range = range;
        this.limit = new kg5(limit);
        this.value = new kg5(value);
    }

    public static final MultiKindHolder DEFAULT_SERIALIZER = nz0.O(new SwitchFunction2(13), new g08(10));

    public final void setValue(float newValue) {
        // Passes newValue, range and 0 through om5.A and stores only that result.
        float nextNewValue = om5.A(newValue, this.range, 0f);
        this.value.i(nextNewValue);
    }

    public final float getFraction() {
        // A zero range returns 0 instead of dividing by zero. For example, value 5 with range 20
        // gives 0.25.
        if (this.range == 0f) return 0f;
        return this.value.h() / this.range;
    }
}
