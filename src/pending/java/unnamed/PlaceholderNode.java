package unnamed;

/**
 * An empty NodeBase subclass that adds no fields or behaviour.
 */
public final class PlaceholderNode extends NodeBase {
}
