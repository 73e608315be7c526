/*
 * Static helpers that return the index just outside the visible range, either after the last
 * visible item or before the first.
 */
package unnamed;

public final class NeighborIndex {
   public int count;
   public boolean active;
   public int offset;
   public float fraction;
   public Object data;

   /**
    * For example, visible indices 3 to 7 give 8 forward and 2 backward, and a first visible index
    * of 0 gives -1.
    */
   public static int neighborIndex(GridItemsInfo info, boolean forward) {
      if(forward) {
         return ((GridItem)ListUtils.last(info.visibleItems)).index + 1;
      }

      return ((GridItem)ListUtils.first(info.visibleItems)).index - 1;
   }

   /**
    * Vertical orientation reads rows and any other orientation reads columns, then the result
    * steps one line outward as above.
    */
   public static int neighborLineIndex(LinearLayoutData data, boolean forward) {
      LayoutOrientation vertical = LayoutOrientation.Vertical;
      if(forward) {
         LineItem item = (LineItem)ListUtils.last(data.visibleItems);
         int line;
         if(data.orientation == vertical) {
            line = item.row;
         } else {
            line = item.column;
         }

         line = line + 1;
         return line;
      }

      LineItem item = (LineItem)ListUtils.first(data.visibleItems);
      int line;
      if(data.orientation == vertical) {
         line = item.row;
      } else {
         line = item.column;
      }

      line = line - 1;
      return line;
   }
}
