/*
 * A mapping scope that turns one object into a list through an ItemTransform.
 */
package unnamed;

import java.util.List;

public interface ItemMapper extends MappingScope {
    List mapItems(Object obj, ItemTransform transform);
}
