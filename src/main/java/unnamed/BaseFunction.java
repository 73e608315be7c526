package unnamed;

/**
 * Kotlin's function of four arguments under the name QuadFunction extends: the composable content
 * lambdas that implement QuadFunction are handed to Compose as Function4.
 */
public interface BaseFunction extends kotlin.jvm.functions.Function4 {
}
