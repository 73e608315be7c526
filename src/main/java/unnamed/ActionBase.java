/*
 * Abstract subclass of BaseViewModel that declares no members of its own.
 */
package unnamed;

public abstract class ActionBase extends BaseViewModel {}
