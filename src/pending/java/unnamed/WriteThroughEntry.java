/*
 * Map entry that caches the key and value of a CacheContext entry and writes setValue through to
 * the backing VersionedMap. The write is allowed only while the map's snapshot version still
 * equals the context's modCount.
 */
package unnamed;

import java.util.Map;

public final class WriteThroughEntry implements Map.Entry, MutableEntry {
    public final CacheContext entry;
    public final Object key;
    /**
     * Updated by setValue so getValue reflects writes made through this entry.
     */
    public Object value;

    public WriteThroughEntry(CacheContext stateMapEntry) {
        this.entry = stateMapEntry;
        this.key = stateMapEntry.entry.getKey();
        this.value = stateMapEntry.entry.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        CacheContext context = this.entry;
        VersionedMap map = context.snapshot;
        // A changed version means the map was modified after this entry was made, so the write is
        // refused.
        if (map.snapshot().version == context.modCount) {
            Object oldValue = this.value;
            map.put(this.key, newValue);
            this.value = newValue;
            return oldValue;
        }
        // On a version mismatch the map and the cached value are left unchanged.
        StateErrors.concurrentModification();
        return null;
    }
}
