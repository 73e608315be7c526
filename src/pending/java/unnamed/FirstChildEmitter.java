/*
 * Layout step whose c passes only the node's child at index 0 to the exporter and ignores its
 * other inputs.
 */
package unnamed;

public final class FirstChildEmitter extends LayoutBase {
    public FirstChildEmitter(int first, int second, int third) {
        super(first, second, third);
    }

    public static final FirstChildEmitter DEFAULT = new FirstChildEmitter(1, 0, 2);

    @Override
    public final void c(pt0 node, uy input, yx6 exporter,
                        f96 count, da5 index) {
        exporter.a(node.d(0));
    }
}
