/*
 * Exposes System.currentTimeMillis as a shared no-argument ValueProvider, described to
 * MethodReferenceBase by name and JVM signature. Each invoke reads the clock anew and boxes the
 * result as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction2 extends MethodReferenceBase implements ValueProvider {
    public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction2(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
