/*
 * Concrete subclass of FocusGroupHolder that adds no members and inherits all its behavior.
 */
package unnamed;

public final class ConcreteStateHolder extends FocusGroupHolder {
}
