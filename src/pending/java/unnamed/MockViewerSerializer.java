/*
 * Serializer for MockViewerData that declares eight named elements, decodes them in any order into
 * field values plus a presence bitmask, and encodes them back in fixed index order. The static
 * descriptor is built once and shared by deserialize, serialize and getDescriptor. Element indices
 * 0 to 7 must stay aligned across the descriptor, childSerializers, the decode switch and the
 * encode calls. The items list goes through the lazily resolved serializer at index 7 of
 * MockViewerData.CHILD_SERIALIZERS.
 */
package unnamed;

import java.util.List;

public final class MockViewerSerializer implements SerializerInitializer {
    /**
     * Single shared instance, also handed to the descriptor builder as its owner.
     */
    public static final MockViewerSerializer INSTANCE = new MockViewerSerializer();
    private static final Descriptor descriptor;

    static {
        // Declares 8 elements. Each addElement below takes the next index by call order, so
        // reordering these lines changes which value each index carries.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.obvanex.core.mockdata.MockViewer", INSTANCE, 8);
        builder.addElement("mock_schema_version", false);
        builder.addElement("id", false);
        builder.addElement("display_name", false);
        builder.addElement("avatar_color", false);
        builder.addElement("time_zone", false);
        builder.addElement("reference_instant", false);
        builder.addElement("viewer_day", false);
        builder.addElement("items", false);
        descriptor = builder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        // Only slot 7 of CHILD_SERIALIZERS is read; the other seven entries are the int serializer
        // followed by six string serializers, in element order.
        LazyValue[] serializers = MockViewerData.CHILD_SERIALIZERS;
        return new ChildSerializer[] {
            IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (ChildSerializer) serializers[7].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        Descriptor descriptor = MockViewerSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] serializers = MockViewerData.CHILD_SERIALIZERS;
        // Loop flag, cleared when decodeElementIndex returns -1, which ends the element stream.
        int reading = 1;
        List items = null;
        String id = null;
        String displayName = null;
        String avatarColor = null;
        String timeZone = null;
        String referenceInstant = null;
        String viewerDay = null;
        int schemaVersion = 0;
        // Bit n records that element n was read. For example, reading only id and items gives 2 |
        // 0x80 = 0x82. The mask is passed to MockViewerData with the values, and absent fields
        // stay null or 0.
        int mask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    schemaVersion = composite.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    id = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    displayName = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    avatarColor = composite.decodeStringElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    timeZone = composite.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    referenceInstant = composite.decodeStringElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    viewerDay = composite.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    // The items decoded so far are passed as the previous value, so a repeated
                    // items element sees the earlier list.
                    items = (List) composite.decodeSerializableElement(descriptor, 7, (ChildSerializer) serializers[7].getValue(), items);
                    mask |= 0x80;
                    break;
                default:
                    // Any index outside -1 to 7 goes to throwUnknownField; the return null is
                    // reached only if that call returns.
                    SerializationHelper.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the -1 sentinel, before the result object is built.
        composite.endStructure(descriptor);
        return new MockViewerData(mask, schemaVersion, id, displayName, avatarColor, timeZone, referenceInstant, viewerDay, items);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MockViewerData viewer = (MockViewerData) value;
        encoder.getClass();
        viewer.getClass();
        Descriptor descriptor = MockViewerSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] serializers = MockViewerData.CHILD_SERIALIZERS;
        // Every element is written unconditionally, in index order 0 to 7, mirroring the
        // descriptor.
        composite.encodeIntElement(0, viewer.schemaVersion, descriptor);
        composite.encodeStringElement(descriptor, 1, viewer.id);
        composite.encodeStringElement(descriptor, 2, viewer.displayName);
        composite.encodeStringElement(descriptor, 3, viewer.avatarColor);
        composite.encodeStringElement(descriptor, 4, viewer.timeZone);
        composite.encodeStringElement(descriptor, 5, viewer.referenceInstant);
        composite.encodeStringElement(descriptor, 6, viewer.viewerDay);
        composite.encodeSerializableElement(descriptor, 7, (ChildSerializer) serializers[7].getValue(), viewer.items);
        composite.endStructure(descriptor);
    }

    @Override
    public final ChildSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return ArrayUtil.EMPTY_SERIALIZERS;
    }
}
