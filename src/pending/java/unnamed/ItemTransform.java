/*
 * Abstract holder of an item list whose subclasses return an ItemTransform for a given
 * OffsetTransform.
 */
package unnamed;

import java.util.List;

public abstract class ItemTransform {
   public final List items;

   public ItemTransform(List items) {
      this.items = items;
   }

   public abstract ItemTransform transform(OffsetTransform offsetTransform);
}
