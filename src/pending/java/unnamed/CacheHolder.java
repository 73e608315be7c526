/*
 * Holds two static ModalNodeTable caches, each built once at class load from its own CacheSpec
 * created with 26.
 */
package unnamed;

public abstract class CacheHolder {

    public static final ModalNodeTable primaryCache;

    public static final ModalNodeTable secondaryCache;

    static {
        CacheSpec primarySpec = new CacheSpec(26);
        primaryCache = new ModalNodeTable(primarySpec);
        CacheSpec secondarySpec = new CacheSpec(26);
        secondaryCache = new ModalNodeTable(secondarySpec);
    }

}
