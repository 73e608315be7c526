/*
 * Abstract NodeBase subtype that declares no fields or methods of its own.
 */
package unnamed;

public abstract class BaseLayoutNode extends NodeBase {
}
