/*
 * Value key made of two strings and an int kind. equals compares all three, and hashCode mixes the
 * same three, so equal keys hash alike.
 */
package unnamed;

public final class StringTripleKey {
    public final String namespace;
    public final String key;
    public final int kind;

    public StringTripleKey(int kind, String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringTripleKey) {
                StringTripleKey stringTripleKey = (StringTripleKey) obj;
                return Equality.areEqual(this.namespace, stringTripleKey.namespace) && Equality.areEqual(this.key, stringTripleKey.key) && this.kind == stringTripleKey.kind;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kind is added last without scaling, so two keys that differ only by kind have hashes
        // that differ by exactly that difference.
        return HashMix.mixString(this.namespace.hashCode() * 31, this.key, 961) + this.kind;
    }
}
