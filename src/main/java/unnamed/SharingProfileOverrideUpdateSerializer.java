/*
 * kotlinx.serialization serializer that maps SharingProfileOverrideUpdate to a five-element
 * structure of four strings and a boolean. The static descriptor fixes each element's name and its
 * index from 0 to 4, and childSerializers, deserialize and serialize all depend on that same
 * order. deserialize accepts elements in whatever order the decoder yields them and records which
 * ones arrived in a bitmask that goes to the model's constructor. serialize writes all five
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharingProfileOverrideUpdateSerializer implements GeneratedSerializer {
    public static final SharingProfileOverrideUpdateSerializer INSTANCE = new SharingProfileOverrideUpdateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 must match the addElement calls below, and every element is
        // registered with false (not optional).
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obvanex.core.connections.data.SharingProfileOverrideUpdate", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("subject_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("display_name", false);
        pluginGeneratedSerialDescriptor.addElement("avatar_color", false);
        pluginGeneratedSerialDescriptor.addElement("_deleted", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers listed by element index: 0–3 are strings and 4 is a boolean, matching the
        // descriptor.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public SharingProfileOverrideUpdate deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        boolean z2 = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // i is a presence bitmask in which bit n is set once element n is decoded; for example,
        // reading only user_id and _deleted gives 1 | 16 = 17.
        int i = 0;
        while (z) {
            // An index of -1 means the decoder has no more elements and ends the loop; any other
            // index selects the field to read.
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (j == 1) {
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (j == 2) {
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (j == 3) {
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else if (j == 4) {
                    z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                } else {
                    // An index outside 0–4 is passed to the unknown-index helper.
                    SerializationHelper.throwUnknownIndex(j);
                    return null;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that were never seen remain null (strings) or false (boolean), and the bitmask
        // passed first lets the constructor see which indexes were present.
        return new SharingProfileOverrideUpdate(i, str, str2, str3, str4, z2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SharingProfileOverrideUpdate value = (SharingProfileOverrideUpdate) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is written unconditionally in descriptor index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.userId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.subjectUserId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.displayName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.avatarColor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, value.deleted);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so this returns an empty serializer array.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
