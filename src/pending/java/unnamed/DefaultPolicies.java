/*
 * Holds one StaticLocal whose default comes from DefaultValueFactory in mode 22.
 */
package unnamed;

public abstract class DefaultPolicies {
    public static final StaticLocal defaultPolicy;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(22);
        defaultPolicy = new StaticLocal(factory);
    }
}
