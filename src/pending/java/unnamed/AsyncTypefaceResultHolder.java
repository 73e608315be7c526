/*
 * Value holder for one possibly null result object. Equality is decided by Checks.areEqual on the
 * two results, and only between holders of this type; hashCode returns 0 for a null result and
 * otherwise the result's own hash.
 */
package unnamed;

public final class AsyncTypefaceResultHolder {
    public final Object result;

    public AsyncTypefaceResultHolder(final Object result) {
        this.result = result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AsyncTypefaceResultHolder) {
            final Object otherResult = ((AsyncTypefaceResultHolder) o).result;
            if (Checks.areEqual(this.result, otherResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Object result = this.result;
        if (result == null) {
            return 0;
        }
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ")";
    }
}
