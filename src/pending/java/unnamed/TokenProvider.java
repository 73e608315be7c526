/*
 * Static holder of the string flag __phenotype_server_token, read through getToken. The flag and a
 * SyncConfig share one builder, set up in the static initializer.
 */
package unnamed;

public abstract class TokenProvider {
    public static final SyncConfig tokenStore;
    /**
     * volatile makes a write from one thread visible to readers on other threads.
     */
    public static volatile String cachedToken;

    public static String getToken() {
        return (String) tokenFlag.get();
    }

    public static final StringFlag tokenFlag;

    static {
        FlagSourceKind sourceKind = FlagSourceKind.DEFAULT;
        int version = FlagVersion.CURRENT;
        FlagPolicy policy = FlagPolicy.STANDARD;
        FlagStoreOptions options = new FlagStoreOptions(sourceKind, true, policy);
        FlagStoreBuilder builder = new FlagStoreBuilder();
        builder.options = options;
        tokenStore = new SyncConfig(builder, 18);
        tokenFlag = new StringFlag("__phenotype_server_token", builder, "");
        cachedToken = null;
    }
}
