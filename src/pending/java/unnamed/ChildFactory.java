/*
 * Produces a value on demand from a ChildSource: mode 0 wraps the source in a new ChildNode, and
 * any other mode returns source.build().
 */
package unnamed;

public final class ChildFactory implements ValueProvider {
    public final int mode;
    public final ChildSource source;

    public ChildFactory(ChildSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new ChildNode(source);
            default:
                return source.build();
        }
    }
}
