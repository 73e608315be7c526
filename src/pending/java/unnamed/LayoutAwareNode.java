/*
 * Interface exposing a ModifierNode, with default hooks for density and layout direction changes
 * that do nothing.
 */
package unnamed;

public interface LayoutAwareNode {
    ModifierNode getNode();

    default void onDensityChange() {
    }

    default void onLayoutDirectionChange() {
    }

}
