/*
 * Serializer that stores an UnsignedLong as an inline descriptor named kotlin.ULong over a long
 * codec: deserialize reads a long through q(b).v() and wraps it, and serialize unwraps the long
 * and writes it through m(b).B.
 */
package unnamed;

public final class r4a implements KSerializer2 {
    /**
     * Stateless singleton; the descriptor b is shared by getDescriptor and by both directions.
     */
    public static final r4a a = new r4a();
    public static final InlineDescriptor b = LocalDates.inlineDescriptor(LongCodec.INSTANCE, "kotlin.ULong");

    @Override
    public final Object deserialize(y42 decoder) {
        decoder.getClass();
        long value = decoder.q(b).v();
        return new UnsignedLong(value);
    }
    @Override
    public final fr7 getDescriptor() {
        return b;
    }
    @Override
    public final void serialize(nv2 encoder, Object o) {
        // The cast throws ClassCastException for any value other than an UnsignedLong.
        long value = ((UnsignedLong) o).value;
        encoder.getClass();
        encoder.m(b).B(value);
    }
}
