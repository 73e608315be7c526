/*
 * Factory keyed by one integer. Its a method ignores the pair argument and returns a new
 * NameRegistry built from the integer and 5, while equals and hashCode look only at the integer,
 * so factories holding the same value count as equal keys.
 */
package unnamed;

public final class IntKeyedFactory implements sk2 {
    public final int value;

    public IntKeyedFactory(int value) {
        this.value = value;
    }

    @Override
    public final sca a(ColorTransformPair pair) {
        return new NameRegistry(this.value, 5);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IntKeyedFactory) && ((IntKeyedFactory) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
