/*
 * Holds one shared ThemeColorsKey, cache, built at class load from CacheKey(24).
 */
package unnamed;

public abstract class CacheConfig {

    public static final ThemeColorsKey cache;
    static {
        final CacheKey cacheKey = new CacheKey(24);
        cache = new ThemeColorsKey(cacheKey);
    }
}
