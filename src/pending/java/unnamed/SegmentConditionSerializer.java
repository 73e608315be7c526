/*
 * Serializes a two-int record with elements "s" and "c" through kotlinx.serialization. Decoding
 * records which elements were present in a mask passed to the SegmentCondition constructor.
 * Encoding leaves out a value of -1 unless the encoder asks for defaults. The descriptor, child
 * serializers, decoder and encoder all share the index order s = 0, c = 1.
 */
package unnamed;

public final class SegmentConditionSerializer implements RecordSerializer {
    private static final Descriptor descriptor;
    public static final SegmentConditionSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        Descriptor descriptor = SegmentConditionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int cValue = 0;
        int sValue = 0;
        int index;
        // 0x1 marks s and 0x2 marks c; an element that never arrives keeps 0 here with its bit
        // clear, so input with only c gives mask 0x2 and sValue 0.
        int mask = 0;
        for (boolean reading = true; reading; ) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1 -> reading = false;
                case 0 -> {
                    sValue = input.decodeIntElement(descriptor, 0);
                    mask |= 0x1;
                }
                case 1 -> {
                    cValue = input.decodeIntElement(descriptor, 1);
                    mask |= 0x2;
                }
                default -> {
                    // Any index other than 0, 1 and -1 is reported; the null return runs only if
                    // that call does not throw.
                    SerializationHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(descriptor);
        return new SegmentCondition(mask, sValue, cValue);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SegmentCondition condition = (SegmentCondition) value;
        encoder.getClass();
        condition.getClass();
        int cValue = condition.cValue;
        int sValue = condition.sValue;
        Descriptor descriptor = SegmentConditionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // -1 is treated as the default, so with sValue -1, cValue 3 and defaults not requested,
        // only c is written.
        if (output.shouldEncodeElementDefault(descriptor) || sValue != -1) output.encodeIntElement(0, sValue, descriptor);

        if (output.shouldEncodeElementDefault(descriptor) || cValue != -1) output.encodeIntElement(1, cValue, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AuthApiUtils.EMPTY_SERIALIZERS;
    }

    static {
        SegmentConditionSerializer serializer = new SegmentConditionSerializer();
        INSTANCE = serializer;
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.configcat.model.SegmentCondition", serializer, 2);
        // Both elements are added with the flag true, unlike the false used in SyncUserSerializer.
        builder.addElement("s", true);
        builder.addElement("c", true);
        descriptor = builder;
    }
}
