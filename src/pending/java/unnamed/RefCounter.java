/*
 * Pairs a fixed key with a count that callers change directly.
 */
package unnamed;

public final class RefCounter
{
    public final t key;
    public int refCount;
    
    public RefCounter(final t key, final int refCount) {
        this.key = key;
        this.refCount = refCount;
    }
}
