package unnamed;

/**
 * Kotlin's four-argument function type (invoke(Object, Object, Object, Object)); a plain subtype,
 * under the name that the decompiled code uses.
 */
public interface Action4 extends kotlin.jvm.functions.Function4 {
}
