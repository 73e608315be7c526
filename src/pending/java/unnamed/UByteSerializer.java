/*
 * Serializes UnsignedByte values as an inline byte under a descriptor named "kotlin.UByte". The
 * descriptor is built once in the static initializer and shared through INSTANCE. serialize casts
 * the value and writes its raw byte, and deserialize reads one byte and wraps it back into an
 * UnsignedByte.
 */
package unnamed;

public final class UByteSerializer implements ValueSerializer {
   public static final UByteSerializer INSTANCE = new UByteSerializer();
   public static final InlineTypeDescriptor descriptor;

   static {
      BytePrimitive byteKind = BytePrimitive.INSTANCE;
      descriptor = LocalDates.inlineDescriptor(byteKind, "kotlin.UByte");
   }

   @Override
   public Object deserialize(DecoderInput decoder) {
      byte value = decoder.decodeInline(descriptor).decodeByte();
      return new UnsignedByte(value);
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(EncoderInput encoder, Object value) {
      byte raw = ((UnsignedByte) value).value;
      encoder.encodeInline(descriptor).encodeByte(raw);
   }
}
