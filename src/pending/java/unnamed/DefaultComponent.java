/*
 * Concrete ComponentBase subclass adding no members of its own.
 */
package unnamed;

public final class DefaultComponent extends ComponentBase {}
