/*
 * Subtype of Action that declares no members of its own.
 */
package unnamed;

public interface SearchWindowProducer extends Action {
}
