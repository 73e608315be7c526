/*
 * Wrapper around one int. Equality and the hash code follow that value, and toString prints it
 * under a longer descriptive label.
 */
package unnamed;

public final class PointerMotionAxis {
   public final int value;

   public PointerMotionAxis(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another PointerMotionAxis that holds the same int.
      if(other instanceof PointerMotionAxis) {
         int otherValue = ((PointerMotionAxis)other).value;
         if(this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return StringFormats.withInt("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ')');
   }
}
