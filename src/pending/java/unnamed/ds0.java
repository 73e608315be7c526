/*
 * Wraps one value. failure holds a shared FailureMarker, and unwrap turns any FailureMarker into
 * null while passing other values through.
 */
package unnamed;

public final class ds0 {
    public static final FailureMarker failure = new FailureMarker();
    public final Object value;

    public ds0(Object obj) {
        this.value = obj;
    }

    public static final Object unwrap(Object obj) {
        return obj instanceof FailureMarker ? null : obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the wrapped values through lj4.n, and hashCode gives 0 for a null
        // value.
        return (obj instanceof ds0) && lj4.n(this.value, ((ds0) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return (obj == null) ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A FailureHolder value prints as itself rather than as Value(...).
        if (value instanceof FailureHolder) {
            return ((FailureHolder) value).toString();
        }
        return "Value(" + value + ")";
    }
}
