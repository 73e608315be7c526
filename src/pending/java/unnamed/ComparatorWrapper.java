package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * kind picks the ordering, and target is the context or base comparator that this case casts to. A
 * target of the wrong type throws ClassCastException.
 */
public final class ComparatorWrapper implements Comparator {
   public final int kind;
   public final Object target;

   public ComparatorWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object left, Object right) {
      Object target = this.target;
      switch (this.kind) {
         case 6 -> {
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               // Lowercasing with Locale.ROOT keeps the tie order independent of the device
               // locale.
               String first = ((EventValue) left).value.toLowerCase(Locale.ROOT);
               String second = ((EventValue) right).value.toLowerCase(Locale.ROOT);
               primary = EmptySerializerArray.compareValues(first, second);
            }

            return primary;
         }
         case 7 -> {
            // A null floatOrder counts as negative infinity, so unset entries sort before every
            // set value.
            Float missing = Float.NEGATIVE_INFINITY;
            int primary = ((AlertComparator) target).compare(left, right);
            if (primary == 0) {
               Float first = ((AlertEntry) left).floatOrder;
               Float second = ((AlertEntry) right).floatOrder;
               primary = EmptySerializerArray.compareValues(first != null ? first : missing, second != null ? second : missing);
            }

            return primary;
         }
         case 8 -> {
            // A null intOrder counts as Integer.MIN_VALUE and so ties with an explicit MIN_VALUE.
            Integer missing = Integer.MIN_VALUE;
            // Cases that cast target to ComparatorWrapper chain onto another kind, which adds one
            // more key to a multi-key order.
            int primary = ((ComparatorWrapper) target).compare(left, right);
            if (primary == 0) {
               Integer first = ((AlertEntry) left).intOrder;
               Integer second = ((AlertEntry) right).intOrder;
               primary = EmptySerializerArray.compareValues(first != null ? first : missing, second != null ? second : missing);
            }

            return primary;
         }
         // The other kinds are parked in ComparatorWrapper.2.java until the types they name are in
         // the build; CalendarFieldOps, on the start's path, makes only kinds 6, 7 and 8.
         default -> throw new IllegalStateException("ComparatorWrapper kind " + this.kind + " is parked");
      }
   }
}
