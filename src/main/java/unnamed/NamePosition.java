/*
 * Declares three enum constants; callers tell them apart by identity or by their declaration
 * order.
 */
package unnamed;

public enum NamePosition {
  BEGINNING,
  MIDDLE,
  AFTER_DOT;
}
