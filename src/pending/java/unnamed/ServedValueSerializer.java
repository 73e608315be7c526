/*
 * Serializes a ServedValue as a two-element structure: a SettingValue under "v" at index 0 and a
 * nullable string under "i" at index 1, which is registered with the true flag. Encoding omits "i"
 * when it is null, unless the encoder asks for defaults. Decoding records each element it sees in
 * a bit mask, which is passed to the ServedValue constructor along with the decoded values.
 */
package unnamed;

public final class ServedValueSerializer implements StructSerializer {
    public static final ServedValueSerializer INSTANCE = new ServedValueSerializer();
    private static final TypeDescriptor descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.configcat.model.ServedValue", INSTANCE, 2);
        classDescriptor.addElement("v", false);
        classDescriptor.addElement("i", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Index 1 is wrapped as nullable so that a null id can be written and read.
        ValueSerializer idSerializer = SerializerSupport.nullable(StringValueSerializer.INSTANCE);
        return new ValueSerializer[]{SettingValueSerializer.INSTANCE, idSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ServedValueSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        int reading = 1;
        // One bit per element that was present in the input.
        int presentMask = 0;
        SettingValue value = null;
        String id = null;
        while (reading != 0) {
            // -1 signals the end of the structure and stops the loop.
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current id is passed as the previous value; it is null unless "i"
                        // occurs twice in the input.
                        id = (String) structure.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, id);
                        presentMask |= 2;
                        continue;
                    }
                    // Unknown indices are reported, and deserialization yields null.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                value = (SettingValue) structure.decodeElement(descriptor, 0, SettingValueSerializer.INSTANCE, value);
                presentMask |= 1;
                continue;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new ServedValue(presentMask, value, id);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ServedValue servedValue = (ServedValue) obj;
        TypeDescriptor descriptor = ServedValueSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        SettingValueSerializer valueSerializer = SettingValueSerializer.INSTANCE;
        SettingValue value = servedValue.value;
        String id = servedValue.id;
        structure.encodeElement(descriptor, 0, valueSerializer, value);
        // With id null and defaults not requested, only "v" is written; decoding that output sets
        // the mask to 1 and leaves id null.
        if (structure.shouldEncodeDefaults(descriptor) || id != null) {
            structure.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, id);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }
}
