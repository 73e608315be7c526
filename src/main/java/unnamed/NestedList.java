/*
 * A List that also exposes a second, nested List through getNested.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {
    List getNested();
}
