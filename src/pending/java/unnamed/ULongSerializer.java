/*
 * Serializes an unsigned long by writing its raw 64-bit pattern as a signed long through an inline
 * encoder tied to the "kotlin.ULong" primitive descriptor. Reading rebuilds the wrapper from that
 * pattern.
 */
package unnamed;

public final class ULongSerializer implements ChildSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final PrimitiveDescriptor ulongDescriptor = LayoutMath.primitiveDescriptor(LongCompanion.INSTANCE, "kotlin.ULong");

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        long v = decoder.decodeInline(ulongDescriptor).decodeLong();
        return new ULong(v);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ulongDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Values above Long.MAX_VALUE are written as negative longs, and the bit pattern comes
        // back unchanged on decode.
        long j = ((ULong) obj).data;
        encoder.getClass();
        encoder.encodeInline(ulongDescriptor).encodeLong(j);
    }
}
