/*
 * Provides one shared default configuration made of five ZeroValue2.ZERO values and a false flag,
 * built once when the class loads.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final DefaultConfig defaultValue = new DefaultConfig(
            ZeroValue2.ZERO,
            ZeroValue2.ZERO,
            ZeroValue2.ZERO,
            ZeroValue2.ZERO,
            ZeroValue2.ZERO,
            false
    );
}
