/*
 * Serializes a MockSharedItemLink as a structure of two string elements: person_item_id at index 0
 * and viewer_item_id at index 1. A single INSTANCE shares one descriptor built in the static
 * block. serialize always writes both strings. deserialize reads elements in whatever order the
 * decoder reports them and records which ones appeared.
 */
package unnamed;

public final class MockSharedItemLinkSerializer implements StructSerializer {
    public static final MockSharedItemLinkSerializer INSTANCE = new MockSharedItemLinkSerializer();
    private static final TypeDescriptor descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.obvanex.core.mockdata.MockSharedItemLink", INSTANCE, 2);
        classDescriptor.addElement("person_item_id", false);
        classDescriptor.addElement("viewer_item_id", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[2];
        // The order matches the element indices, and both elements use the string serializer.
        serializers[1] = serializers[0] = StringValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = MockSharedItemLinkSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        int reading = 1;
        // One bit per element that was present in the input.
        int presentMask = 0;
        String personItemId = null;
        String viewerItemId = null;
        while (reading != 0) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        viewerItemId = structure.decodeStringElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    }
                    // Any index other than 0 or 1 is reported, and null is returned instead of a
                    // link.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                personItemId = structure.decodeStringElement(descriptor, 0);
                presentMask |= 1;
                continue;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        // For input carrying only viewer_item_id the mask is 2 and personItemId stays null; the
        // constructor receives the mask together with both values.
        return new MockSharedItemLink(presentMask, personItemId, viewerItemId);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        MockSharedItemLink link = (MockSharedItemLink) obj;
        TypeDescriptor descriptor = MockSharedItemLinkSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, link.personItemId);
        structure.encodeStringElement(descriptor, 1, link.viewerItemId);
        structure.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }
}
