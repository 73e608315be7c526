/*
 * Two-valued enum offering the Lsq2 and Impulse integrator choices.
 */
package unnamed;

public enum IntegratorType {
    Lsq2,
    Impulse;

}
