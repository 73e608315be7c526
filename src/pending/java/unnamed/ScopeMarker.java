/*
 * Interface extending BaseScope that declares no members of its own.
 */
package unnamed;

public interface ScopeMarker extends BaseScope {
}
