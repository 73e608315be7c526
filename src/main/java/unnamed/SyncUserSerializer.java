/*
 * Reads and writes a three-field record (email, newEmail, id) through kotlinx.serialization,
 * building a SessionInfo on decode. The static block creates the single INSTANCE and a descriptor
 * listing the three element names in index order 0, 1, 2, and deserialize, serialize and
 * childSerializers all rely on that same order. Decoding tracks which elements arrived in a bit
 * mask that is handed to the SessionInfo constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

public final class SyncUserSerializer implements RecordSerializer {
    private static final Descriptor descriptor;
    public static final SyncUserSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() here only throws NullPointerException when decoder is null; its result is
        // discarded.
        decoder.getClass();
        Descriptor descriptor = SyncUserSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        int index;
        String userId = null;
        String newEmail = null;
        String email = null;
        // Bit 0x1 marks email, 0x2 newEmail and 0x4 id as read; for example, input holding only
        // email and id ends with mask 0x5.
        int mask = 0;
        for (boolean reading = true; reading; ) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case 0 -> {
                    // The current value is passed in as the previous one, so a repeated index
                    // starts from the earlier value; null is allowed for this element.
                    email = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, email);
                    mask |= 0x1;
                }
                case 1 -> {
                    newEmail = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, newEmail);
                    mask |= 0x2;
                }
                case 2 -> {
                    // Unlike the first two elements, id is decoded as a plain, non-null string.
                    userId = input.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                }
                // -1 is the decoder's signal that no elements remain.
                case -1 -> reading = false;
                default -> {
                    // Any index outside 0..2 is reported as an error; the return only runs if that
                    // call does not throw.
                    SerializationHelper.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        input.endStructure(descriptor);
        return new SessionInfo(mask, email, newEmail, userId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: two nullable strings for email and newEmail, then a
        // plain string for id.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            stringSerializer
        };
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionInfo sessionInfo = (SessionInfo) value;
        encoder.getClass();
        sessionInfo.getClass();
        Descriptor descriptor = SyncUserSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // All three elements are always written, nulls included for the first two, in the same
        // index order the decoder expects.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sessionInfo.email);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sessionInfo.newEmail);
        output.encodeStringElement(descriptor, 2, sessionInfo.id);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    static {
        SyncUserSerializer serializer = new SyncUserSerializer();
        INSTANCE = serializer;
        // The descriptor gets the serialized name, this serializer and an element count of 3,
        // matching the three addElement calls below.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.obvanex.core.sync.auth.SyncUser", serializer, 3);
        // Each element is added with the flag false, and the order of addition fixes indices 0, 1
        // and 2.
        builder.addElement("email", false);
        builder.addElement("newEmail", false);
        builder.addElement("id", false);
        descriptor = builder;
    }
}
