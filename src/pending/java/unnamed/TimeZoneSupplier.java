/*
 * Value provider whose kind picks the result: 0 reads from the source clock via Clock5.read, and
 * any other kind returns the source with the DateTimeZone.v zone.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public final class TimeZoneSupplier implements ValueProvider {

   public final int kind;
   public final Clock5 source;


   public TimeZoneSupplier(Clock5 source, int kind) {
      this.kind = kind;
      this.source = source;
   }


   @Override
   public final Object invoke() {
      int kind = this.kind;
      Clock5 source = this.source;
      switch(kind) {
         case 0: {
            return Clock5.read(source);
         }

         default: {
            DateTimeZone zone = DateTimeZone.v;
            // Any non-zero kind needs source to be a Clock3; otherwise this cast throws
            // ClassCastException.
            return ((Clock3)source).withZone(zone);
         }
      }
   }
}
