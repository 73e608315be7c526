/*
 * Builds two shared context keys once, at class load.
 */
package unnamed;

public abstract class CallContextKeys {
    public static final ContextElementKey clientConfigKey;
    public static final ContextKey callContextKey = new ContextKey("call-context");

    static {
        TypeInfo typeInfo;
        // The client-config key carries type information for ClientBuilder. If Types.typeOf
        // throws, the key is still created, with null type info next to the class type.
        Type typeOf = Types.factory.classOf(ClientBuilder.class);
        try {
            typeInfo = Types.typeOf(ClientBuilder.class, TypeProjection.DEFAULT);
        } catch (Throwable unused) {
            typeInfo = null;
        }
        clientConfigKey = new ContextElementKey("client-config", new eb8(typeOf, typeInfo));
    }
}
