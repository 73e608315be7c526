package unnamed;

// The rest of class CacheManager: loadValue, which waits for CacheLoadTask (named nowhere in the
// fragment) and Continuation2. Move it back into CacheManager.java then.

public final class CacheManager {
    /**
     * Runs a CacheLoadTask for key on the default dispatcher, not the IO one; the continuation
     * carries the result.
     */
    public final Object loadValue(String key, Continuation2 continuation) {
        CacheLoadTask loader = new CacheLoadTask(this, key, null, 1);
        return CoroutineHelpers.withDispatcher(defaultDispatcher, loader, continuation);
    }
}
