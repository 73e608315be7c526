/*
 * A font family marker whose only added behavior is printing itself as FontFamily.Default.
 */
package unnamed;

public final class DefaultTypefaceFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
