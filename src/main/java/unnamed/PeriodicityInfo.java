/*
 * Immutable value pairing a repeat interval with a flex interval, both in milliseconds. Equality
 * and hashing both use the two fields, so instances compare by value and can serve as map keys.
 */
package unnamed;

public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(final long repeatIntervalMillis, final long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + '}';
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so null and objects of any other class are unequal.
        if (obj == null || PeriodicityInfo.class != obj.getClass()) {
            return false;
        }
        final PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public int hashCode() {
        // The repeat hash is multiplied by 31 before the flex hash is added, so swapping the
        // values usually changes the result: (1, 2) gives 33 and (2, 1) gives 63.
        return Long.hashCode(this.repeatIntervalMillis) * 31 + Long.hashCode(this.flexIntervalMillis);
    }
}
