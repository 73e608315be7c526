/*
 * Data source contract: run a query operation, list items by class, and add items.
 */
package unnamed;

import java.util.Collection;

public interface QueryDataSource {
  ScreenStatus load(QueryOperation operation);

  Collection listItems(ClassReference type);

  boolean addItem(ClassReference type, DataItem item);
}
