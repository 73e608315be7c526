/*
 * Value key made of a context, density settings, a timeout in milliseconds and a clock. equals and
 * hashCode both cover all four fields, so two keys built from equal parts compare equal and hash
 * alike.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
    public final Context context;
    public final Density2 settings;
    public final long timeoutMillis;
    public final ClockProvider clock;

    public CacheKey(Context context, Density2 settings, long timeoutMillis, ClockProvider clock) {
        this.context = context;
        this.settings = settings;
        this.timeoutMillis = timeoutMillis;
        this.clock = clock;
    }

    public final boolean equals(Object other) {
        Class otherClass;
        if (this != other) {
            otherClass = null;
            if (other != null) {
                otherClass = other.getClass();
            }
            // The classes are compared exactly. A null other leaves otherClass null, so this check
            // fails and equals returns false.
            if (CacheKey.class.equals(otherClass)) {
                other.getClass();
                CacheKey that = (CacheKey) other;
                if (!lj4.n(this.context, that.context) || !lj4.n(this.settings, that.settings) || !Color2.areEqual(this.timeoutMillis, that.timeoutMillis) || !lj4.n(this.clock, that.clock)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // context, settings and clock are dereferenced directly, so a null in any of them makes
        // hashCode throw NullPointerException.
        int result = this.context.hashCode();
        result = this.settings.hashCode() + result * 31;
        return StringHashing.mixLong(this.timeoutMillis, result * 31, 31) + this.clock.hashCode();
    }
}
