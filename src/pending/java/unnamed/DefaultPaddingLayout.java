/*
 * LayoutBase subclass whose shared Default instance is built with 0, 0 and mask 3, and whose c
 * override only calls editor.j.
 */
package unnamed;

public final class DefaultPaddingLayout extends LayoutBase {

    public static final DefaultPaddingLayout Default = new DefaultPaddingLayout(0, 0, 3);

    public DefaultPaddingLayout(int first, int second, int mask) {
        super(first, second, mask);
    }

    @Override
    public final void c(pt0 target, uy options, yx6 editor, f96 info, da5 source) {
        editor.j();
    }
}
