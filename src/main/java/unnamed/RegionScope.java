/*
 * Enum with two constants, EU_ONLY and GLOBAL, and no fields or methods.
 */
package unnamed;

public enum RegionScope {
    EU_ONLY,
    GLOBAL
}
