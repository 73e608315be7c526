package unnamed;

/**
 * Kotlin's function of no arguments (invoke()), as the project's ValueProvider; a plain subtype, under the name that the decompiled code uses.
 */
public interface Action extends ValueProvider {
}
