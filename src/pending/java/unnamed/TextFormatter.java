/*
 * Abstract formatting contract: primary and secondary strings, offset adjustment against a density
 * scope, and a maximum length.
 */
package unnamed;

public abstract class TextFormatter {
    public abstract int adjustOffset(int originalOffset, DensityScope scope);

    public abstract String formatPrimary(DisplayState displayState);

    public abstract String formatSecondary(SecondaryInput data);

    public abstract int getMaxLength();
}
