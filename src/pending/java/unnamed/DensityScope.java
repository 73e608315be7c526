/*
 * Interface extending Density2 that declares no members of its own.
 */
package unnamed;

public interface DensityScope extends Density2 {
}
