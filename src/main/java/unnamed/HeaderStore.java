/*
 * Multi-valued string store: each name maps to a list of values, with lookup, single and bulk
 * adding, clearing and a read-only state.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface HeaderStore {
    boolean contains(String name);

    boolean isEmpty();

    List getAll(String name);

    void put(String name, String value);

    void putAll(String name, Iterable values);

    void clear();

    Set entries();

    Set names();

    boolean isReadOnly();
}
