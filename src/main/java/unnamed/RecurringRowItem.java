/*
 * Wraps a recurring row DTO as a row item, returns it from getRow, and bases equality, hashing and
 * printing on that DTO.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringRowItem implements RowItem {

   public final RecurringDto row;


   public RecurringRowItem(RecurringDto row) {
      // getClass throws NullPointerException here when row is null. Because of this the field is
      // never null, and hashCode can dereference it without a check.
      row.getClass();
      this.row = row;
   }


   @Override
   public final BaseDto getRow() {
      return this.row;
   }


   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RecurringRowItem)) {
         return false;
      } else {
         RecurringRowItem item = (RecurringRowItem)other;
         return Intrinsics.areEqual(this.row, item.row);
      }
   }

   @Override
   public final int hashCode() {
      return this.row.hashCode();
   }


   @Override
   public final String toString() {
      return "Recurring(row=" + this.row + ")";
   }
}
