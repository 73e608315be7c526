/*
 * Handler implementation with no members, adding no behaviour.
 */
package unnamed;

public final class EmptyHandler implements Handler {}
