/*
 * Holds process-wide singletons: a MemoryCache built on CacheStorage(16), and a default loader
 * kind.
 */
package unnamed;

public final class PlatformCache {
	public static final PlatformCache INSTANCE;
	public static final MemoryCache cache;
	public static final GoogleFontLoader defaultConfig;

	static {
		PlatformCache platformCache=new PlatformCache();
		INSTANCE=platformCache;
		// Runs once during static setup, before the cache is constructed.
		MathUtils.container.of(CacheConfig.class).fill();
		cache=new MemoryCache(new CacheStorage(16));
		defaultConfig=GoogleFontLoader.KIND_0;
	}
}
