/*
 * Contract for building a modifier and for combining a modifier with a context.
 */
package unnamed;

public interface ModifierFactory {
    yq4 build();

    yq4 combine(yq4 modifier, ModifierContext modifierContext);
}
