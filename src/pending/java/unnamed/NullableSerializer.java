/*
 * Wraps another serializer so that null values can be written and read. A presence check on decode
 * and a null test on encode decide whether the inner serializer runs.
 */
package unnamed;

public final class NullableSerializer implements e14 {
   public final e14 serializer;
   public final ho6 descriptor;

   public NullableSerializer(e14 serializer) {
      this.serializer = serializer;
      // The descriptor is derived from the inner serializer's descriptor once, at construction.
      this.descriptor = new ho6(serializer.getDescriptor());
   }

   @Override
   public final Object deserialize(cl1 decoder) {
      // When decoder.w() is false nothing is decoded and the result is null.
      return decoder.w() ? decoder.e(this.serializer) : null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NullableSerializer.class == other.getClass()) {
         NullableSerializer that = (NullableSerializer)other;
         return vq3.l(this.serializer, that.serializer);
      } else {
         return false;
      }
   }

   @Override
   public final go6 getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final int hashCode() {
      return this.serializer.hashCode();
   }

   @Override
   public final void serialize(g92 encoder, Object value) {
      if (value != null) {
         encoder.g(this.serializer, value);
      } else {
         // A null value is written through encoder.e() and the inner serializer is never called.
         encoder.e();
      }
   }
}
