/*
 * Holds one float whose equality and hash depend on that value alone; every other term that equals
 * and hashCode compare or combine is a constant zero, so two instances differ only by value.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FloatValue) && Dp.compare(0.0f, 0.0f) && Dp.compare(0.0f, 0.0f) && Dp.compare(0.0f, 0.0f) && Dp.compare(this.value, ((FloatValue) obj).value) && Dp.compare(0.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + Hashing.combine(this.value, Hashing.combine(0.0f, Hashing.combine(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
