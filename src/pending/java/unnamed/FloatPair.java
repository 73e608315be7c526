/*
 * Pairs a boxed float, which may be null, with its value spec.
 */
package unnamed;

public final class FloatPair {
    public final Float value;
    public final ValueSpec spec;

    public FloatPair(Float value, ValueSpec spec) {
        this.value = value;
        this.spec = spec;
    }
}
