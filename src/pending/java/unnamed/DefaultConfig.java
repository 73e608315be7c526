/*
 * Holds one shared Cache, built once at class load with the argument 8.
 */
package unnamed;

public final class DefaultConfig {
    public static final Cache defaultCache = new Cache(8);
}
