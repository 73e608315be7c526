/*
 * Adds no members of its own to ScopeOwner.
 */
package unnamed;

public interface ScopeHolder2 extends ScopeOwner {}
