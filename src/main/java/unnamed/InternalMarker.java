/*
 * An annotation type with no elements, so it can only mark declarations.
 */
package unnamed;

public @interface InternalMarker {
}
