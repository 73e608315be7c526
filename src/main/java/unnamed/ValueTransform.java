package unnamed;

/**
 * Kotlin's one-argument function type (invoke(Object)); a plain subtype, under the name that the decompiled code uses.
 */
public interface ValueTransform extends kotlin.jvm.functions.Function1 {
}
