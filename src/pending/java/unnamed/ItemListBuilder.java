/*
 * Appends count entries to the shared items list, each pairing a long id from itemId with content
 * bound to its index.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListBuilder {
   public final ArrayList items;

   public ItemListBuilder(ArrayList items) {
      this.items = items;
   }

   public final void addItems(int count, Callback2 itemId, ComposableLambdaWrapper itemContent) {
      // A count of 0 or less adds nothing.
      for(int index = 0; index < count; ++index) {
         long id = ((Number)itemId.invoke(index)).longValue();
         ComposableLambdaWrapper itemContentOverridingIndex = new ComposableLambdaWrapper(new ItemContent(itemContent, index), true, 19676320);
         // Long.MIN_VALUE is allowed; other ids at or below -2^62 are reserved.
         if (id != Long.MIN_VALUE && id <= -4611686018427387904L) {
            // Entries already added for earlier indexes stay in the list, and the return stops the
            // loop at this index.
            Companion.throwIllegalArgumentException("You may not specify item ids less than -4611686018427387904 in a Glance\nwidget. These are reserved.");
            return;
         }

         Long boxedId = id;
         Pair pair = new Pair(boxedId, itemContentOverridingIndex);
         this.items.add(pair);
      }

   }
}
