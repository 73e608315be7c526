/*
 * Density scope that also reports an enabled flag and a layout direction.
 */
package unnamed;

public interface ScopeWithLayoutDirection extends DensityScope {
    boolean isEnabled();

    LayoutDirectionKind getLayoutDirection();
}
