/*
 * Subclass of ParentClass that adds no members or behaviour.
 */
package unnamed;

public final class EmptySubclass extends ParentClass {

}
