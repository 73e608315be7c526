/*
 * Encodes and decodes EventDto as a structure of three required string elements, id, device and
 * source, at indices 0, 1 and 2. The descriptor is built once when the class loads and is shared
 * by every call. serialize writes the three elements in index order. deserialize accepts them in
 * whatever order the decoder reports them and records which ones arrived in a bit mask that it
 * hands to the EventDto constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventDtoSerializer implements GeneratedSerializer {
    public static final EventDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor takes a reference to it; both
        // statics are assigned only after all three elements are added.
        EventDtoSerializer serializer = new EventDtoSerializer();

        PluginGeneratedSerialDescriptor builder =
            new PluginGeneratedSerialDescriptor(
                "com.obvanex.core.sync.model.EventDto",
                serializer,
                3
            );

        // The false argument marks each element as not optional.
        builder.addElement("id", false);
        builder.addElement("device", false);
        builder.addElement("source", false);

        INSTANCE = serializer;
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass on a null decoder throws NullPointerException before any decoding
        // starts.
        decoder.getClass();
        SerialDescriptor sd = descriptor;
        CompositeDecoder input = decoder.beginStructure(sd);
        boolean running = true;
        int bits = 0;
        String id = null;
        String device = null;
        String source = null;
        while (running) {
            // An index of -1 ends the loop; 0, 1 and 2 set bits 1, 2 and 4, so a payload with only
            // id and source leaves bits at 5, and any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(sd);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            source = input.decodeStringElement(sd, 2);
                            bits |= 4;
                            continue;
                        }
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    } else {
                        device = input.decodeStringElement(sd, 1);
                        bits |= 2;
                        continue;
                    }
                } else {
                    id = input.decodeStringElement(sd, 0);
                    bits |= 1;
                    continue;
                }
            } else {
                running = false;
            }
        }
        input.endStructure(sd);
        // Fields that never arrived stay null here; the mask tells the constructor which ones were
        // present.
        return new EventDto(bits, id, device, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EventDto dto = (EventDto) value;
        encoder.getClass();
        dto.getClass();
        SerialDescriptor sd = descriptor;
        CompositeEncoder output = encoder.beginStructure(sd);
        output.encodeStringElement(sd, 0, dto.id);
        output.encodeStringElement(sd, 1, dto.device);
        output.encodeStringElement(sd, 2, dto.source);
        output.endStructure(sd);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
