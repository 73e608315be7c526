package unnamed;

/**
 * The name under which the decompiled lambdas implement Kotlin's one-argument function type
 * (invoke(Object)); a plain subtype of kotlin.jvm.functions.Function1.
 */
public interface SuspendFunction1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
