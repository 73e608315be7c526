/*
 * Wraps one string as a value object: two instances are equal when their strings match, hashing
 * delegates to the string, and toString returns it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
    public final String value;

    public NamedKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NamedKey) && Intrinsics.areEqual(this.value, ((NamedKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
