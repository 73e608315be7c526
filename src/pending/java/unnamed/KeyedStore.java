/*
 * Store of values and bindings keyed by Identifier, supporting lookup, clearing, links between
 * names and nested scopes opened by ScopeKey.
 */
package unnamed;

public interface KeyedStore {
    void clear();

    void put(Identifier name, Object value);

    void putBinding(Identifier name, BindingValue binding);

    LookupResult lookup(Identifier name);

    void link(Identifier from, ScopeKey key, Identifier to);

    KeyedStore scope(ScopeKey key, Identifier name);
}
