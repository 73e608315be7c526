package unnamed;

/**
 * The name under which the decompiled callbacks implement Kotlin's one-argument function type
 * (invoke(Object)); a plain subtype of kotlin.jvm.functions.Function1.
 */
public interface Callback2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
