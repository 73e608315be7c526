/*
 * Growable short buffer whose build copies the first size elements into a ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilderBase {
   public short[] buffer;
   public int size;

   public ShortArrayBuilder() {
   }

   @Override
   public final Object build() {
      short[] copied = Arrays.copyOf(this.buffer, this.size);
      return new ShortArrayValue(copied);
   }

   @Override
   public final void ensureCapacity(int size) {
      short[] buffer = this.buffer;
      if (buffer.length < size) {
         int newSize = buffer.length * 2;
         // Grows to the larger of double the length and the request: length 4 needing 5 gives 8,
         // and length 4 needing 20 gives 20.
         this.buffer = Arrays.copyOf(buffer, size < newSize ? newSize : size);
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
