package unnamed;

/**
 * Kotlin's two-argument function type (invoke(Object, Object)); a plain subtype, under the name that the decompiled code uses.
 */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
