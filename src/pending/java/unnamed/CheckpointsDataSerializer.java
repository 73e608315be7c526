/*
 * Writes and reads CheckpointsData as a structure with one element, "data", a map handled by the
 * serializer in CheckpointsData.childSerializers[0]. A single shared instance and its descriptor
 * are built once, in the static block.
 */
package unnamed;

import java.util.Map;

public final class CheckpointsDataSerializer implements PluginSerializer {
    public static final CheckpointsDataSerializer INSTANCE;
    private static final FormatDescriptor descriptor;

    static {
        CheckpointsDataSerializer checkpointsDataSerializer = new CheckpointsDataSerializer();
        INSTANCE = checkpointsDataSerializer;
        // The descriptor holds exactly one element, so index 0 is the only valid element index
        // when decoding.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.obvanex.core.sync.CheckpointsData", checkpointsDataSerializer, 1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) CheckpointsData.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        FormatDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = CheckpointsData.childSerializers;
        Map map = null;
        int present = 0;
        boolean reading = true;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements to read.
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 is passed to Errors.unknownField, and null is returned
                // without ending the structure.
                if (index != 0) {
                    Errors.unknownField(index);
                    return null;
                }
                // The map read so far is passed in as the previous value, so a repeated "data"
                // element is decoded against it.
                map = (Map) structureDecoder.decodeElement(serialDescriptor, 0, (ValueSerializer) childSerializers[0].getValue(), map);
                // Bit 0 of present records that data was seen; if the element never appears,
                // CheckpointsData receives 0 and a null map.
                present = 1;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new CheckpointsData(present, map);
    }

    @Override
    public final FormatDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        CheckpointsData value = (CheckpointsData) obj;
        FormatDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeElement(serialDescriptor, 0, (ValueSerializer) CheckpointsData.childSerializers[0].getValue(), value.data);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
