/*
 * Two-constant enum: Lsq2 has ordinal 0 and Impulse has ordinal 1.
 */
package unnamed;

public enum ImpulseMode {
   Lsq2,
   Impulse;
}
