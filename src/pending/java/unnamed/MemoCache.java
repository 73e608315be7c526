/*
 * Caches one CachedEntry per key, each holding a group ID, an input value and a lazily built
 * ComposableLambdaWrapper. getOrCreate returns the stored wrapper while both the group ID and the
 * input still match, and otherwise replaces the entry with a fresh one. lookup returns a cached
 * input or, failing that, a value found through the source provider.
 */
package unnamed;

public final class MemoCache {
    public final ScopeHolder scope;
    public final SourceProvider sourceProvider;
    public final EntryMap entries;

    public MemoCache(ScopeHolder scope, SourceProvider sourceProvider) {
        this.scope = scope;
        this.sourceProvider = sourceProvider;
        long[] values = EntryMapDefaults.EMPTY_GROUP;
        this.entries = new EntryMap();
    }

    public final fl3 getOrCreate(int groupId, Object key, Object input) {
        EntryMap entries = this.entries;
        CachedEntry entry = (CachedEntry) entries.get(key);
        // Reuse the cached entry while its group and input are unchanged
        if (entry != null && entry.groupId == groupId && lj4.n(entry.input, input)) {
            ComposableLambdaWrapper wrapper = entry.wrapper;
            // The wrapper is built on first request and stored on the entry, so later calls with
            // the same key, group and input get the same instance back.
            if (wrapper == null) {
                MemoCache owner = entry.owner;
                TextLambda block = new TextLambda(4, owner, entry);
                wrapper = new ComposableLambdaWrapper(block, true, 818252804);
                entry.wrapper = wrapper;
            }
            return wrapper;
        }
        // A changed group or input replaces any older entry under this key, and its wrapper is
        // dropped with it.
        CachedEntry newEntry = new CachedEntry(this, groupId, key, input);
        entries.put(key, newEntry);
        ComposableLambdaWrapper wrapper = newEntry.wrapper;
        // Builds and stores a wrapper unless the new entry already carries one.
        if (wrapper == null) {
            TextLambda block = new TextLambda(4, this, newEntry);
            return newEntry.wrapper = new ComposableLambdaWrapper(block, true, 818252804);
        }
        return wrapper;
    }

    public final Object lookup(Object key) {
        // A null key yields null without consulting either the map or the source.
        if (key != null) {
            CachedEntry entry = (CachedEntry) entries.get(key);
            if (entry != null) {
                return entry.input;
            }
            // The provider is invoked again on every miss, so each lookup reads whatever source it
            // currently supplies.
            EntrySource source = (EntrySource) sourceProvider.invoke();
            int index = source.indexOf(key);
            // An index of -1 means the source lacks the key, and the method then returns null.
            if (index != -1) {
                return source.valueAt(index);
            }
        }
        return null;
    }
}
