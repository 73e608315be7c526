/*
 * Holds a 64-bit value read as unsigned. Ordering and printing treat it as unsigned, while
 * equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {

   public final long value;


   public UnsignedLong(long value) {
      this.value = value;
   }


   @Override
   public final int compareTo(Object other) {
      long otherValue = ((UnsignedLong)other).value;
      // Flipping the sign bit maps unsigned order onto signed order. 0 stays the lowest value and
      // -1 (all bits set) becomes the highest.
      return Intrinsics.compare(this.value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnsignedLong && this.value == ((UnsignedLong)other).value;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      long value = this.value;
      // Non-negative values print as ordinary signed decimal text.
      if(value >= 0L) {
         Radix.checkRadix(10);
         String text = Long.toString(value, 10);
         text.getClass();
         return text;
      } else {
         // Unsigned division by 10: halve first so the dividend fits a signed long.
         long quotient = (value >>> 1) / 10L << 1;
         // After halving, the quotient can be one too small, so a remainder of 10 or more moves
         // ten into the quotient. The text is the quotient's digits followed by the single
         // remainder digit.
         long remainder = value - quotient * 10L;
         if(remainder >= 10L) {
            remainder -= 10L;
            ++quotient;
         }

         Radix.checkRadix(10);
         String quotientText = Long.toString(quotient, 10);
         quotientText.getClass();
         Radix.checkRadix(10);
         String remainderText = Long.toString(remainder, 10);
         remainderText.getClass();
         return quotientText.concat(remainderText);
      }
   }
}
