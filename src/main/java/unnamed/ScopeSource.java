package unnamed;

/**
 * Hands out the one application scope that AppModule gives its repositories.
 */
public final class ScopeSource {
    public static final AppScope scope = new AppScope();

    public static AppScope appScope() {
        return scope;
    }
}
