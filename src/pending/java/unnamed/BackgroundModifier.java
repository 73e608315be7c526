/*
 * Wraps a va1 color provider as a ma0 and shows it in its text form.
 */
package unnamed;

public final class BackgroundModifier implements ma0 {
    public final va1 colorProvider;

    public BackgroundModifier(va1 colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final String toString() {
        return "BackgroundModifier(colorProvider=" + colorProvider + ")";
    }
}
