/*
 * Pairs a SuspendFunction1 key with a QuadFunction value as a KeyedElement; getKey returns the
 * stored key.
 */
package unnamed;

public final class KeyedEntry implements KeyedElement {
    public final SuspendFunction1 key;
    public final QuadFunction value;

    public KeyedEntry(SuspendFunction1 key, QuadFunction value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final SuspendFunction1 getKey() {
        return this.key;
    }
}
