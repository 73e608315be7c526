package unnamed;

/**
 * Kotlin's three-argument function type (invoke(Object, Object, Object)); a plain subtype, under the name that the decompiled code uses.
 */
public interface SuspendPair extends kotlin.jvm.functions.Function3 {
}
