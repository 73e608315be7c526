/*
 * Holds one shared SizeConfig built from 128 and 0.
 */
package unnamed;

public abstract class SizeConstants {
    public static final SizeConfig DEFAULT_SIZE_CONFIG = new SizeConfig(128, 0);
}
