/*
 * Immutable value holding start and end anchors plus a handlesCrossed flag, compared field by
 * field.
 */
package unnamed;

public final class Selection {
   public final SelectionAnchor start;
   public final SelectionAnchor end;
   public final boolean handlesCrossed;

   public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   /**
    * Mask bit 1 keeps the selection's start and bit 2 keeps its end, replacing the passed anchors.
    * handlesCrossed always comes from the argument. For example, mask 3 keeps both anchors and
    * changes only the flag.
    */
   public static Selection copy(Selection selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
      if((mask & 1) != 0) {
         start = selection.start;
      }

      if((mask & 2) != 0) {
         end = selection.end;
      }

      return new Selection(start, end, handlesCrossed);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Selection)) {
         return false;
      } else {
         Selection selection = (Selection)other;
         if(!Objects2.areEqual(this.start, selection.start)) {
            return false;
         } else if(!Objects2.areEqual(this.end, selection.end)) {
            return false;
         } else {
            return this.handlesCrossed == selection.handlesCrossed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines start, end and the flag with multiplier 31 in that order. Start and end must be
      // non-null here.
      return (this.start.hashCode() * 31 + this.end.hashCode()) * 31 + Boolean.hashCode(this.handlesCrossed);
   }

   @Override
   public final String toString() {
      return StringFormats.withBoolean(new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end)
            .append(", handlesCrossed="), this.handlesCrossed, ')');
   }
}
