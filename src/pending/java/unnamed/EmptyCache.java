/*
 * Single shared instance of a CacheBase subclass that declares no members.
 */
package unnamed;

public final class EmptyCache extends CacheBase {
    public static final EmptyCache INSTANCE = new EmptyCache();
}
