/*
 * Interface that extends zu and declares no members of its own.
 */
package unnamed;

public interface ExtendedInterface extends zu {
}
