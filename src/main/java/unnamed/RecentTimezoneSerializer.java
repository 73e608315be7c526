/*
 * Converts RecentTimezone values to and from a two-element structure through the
 * kotlinx.serialization encoder and decoder APIs: a string timezone at index 0 and a double weight
 * at index 1. The static descriptor, childSerializers, serialize and deserialize all rely on this
 * index order, so they must change together. INSTANCE is declared before the static block, so it
 * is already set when it is passed to the builder.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class RecentTimezoneSerializer implements Serializer {
    public static final RecentTimezoneSerializer INSTANCE = new RecentTimezoneSerializer();
    private static final Descriptor descriptor;

    static {
        // Declared with two elements to match the two addElement calls below.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("com.obvanex.core.domain.model.RecentTimezone", INSTANCE, 2);
        classDescriptorBuilder.addElement("timezone", false);
        classDescriptorBuilder.addElement("weight", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        double d = 0.0d;
        boolean decoding = true;
        // Bit 1 records that timezone was read and bit 2 that weight was read. For example, input
        // holding only weight leaves i at 2 and str null.
        int i = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0, 1 or -1 goes to this helper, and then deserialize
                // returns null.
                SerializationHelper.throwUnknownIndex(decodeElementIndex);
                return null;
            } else {
                d = beginStructure.decodeDoubleElement(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The arguments are passed as weight, then the mask, then the timezone, which differs from
        // the element order.
        return new RecentTimezone(d, i, str);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecentTimezone recentTimezone = (RecentTimezone) obj;
        Descriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are written every time, in index order 0 then 1.
        beginStructure.encodeStringElement(descriptor2, 0, recentTimezone.timezone);
        beginStructure.encodeDoubleElement(descriptor2, 1, recentTimezone.weight);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
