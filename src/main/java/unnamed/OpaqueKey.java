/*
 * Wraps one string as a value key: equals and hashCode both go through the string, so two
 * instances holding equal strings match in maps and sets, and toString prints OpaqueKey(key=...).
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpaqueKey) && this.key.equals(((OpaqueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concat("OpaqueKey(key=", this.key, ")");
    }
}
