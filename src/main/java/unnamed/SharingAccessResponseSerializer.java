/*
 * Converts SharingAccessResponse values to and from any kotlinx.serialization format using a
 * four-element descriptor that the static initializer builds once. The element order is state,
 * has_rollout_access, is_waitlist_enabled, waitlist_joined_at. childSerializers, deserialize and
 * serialize all rely on these indices, so the three must change together. Decoding accepts fields
 * in whatever order the format yields them and records which ones appeared in a bit mask. Encoding
 * always writes state, and writes each of the other three only when its value passes a default
 * check or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SharingAccessResponseSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor because the descriptor is given a reference to this
     * serializer.
     */
    public static final SharingAccessResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SharingAccessResponseSerializer serializer = new SharingAccessResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.obvanex.core.connections.data.api.SharingAccessResponse", serializer, 4);
        // The second argument marks an element as optional: only state is required, and the other
        // three may be absent from input.
        pluginDescriptor.addElement("state", false);
        pluginDescriptor.addElement("has_rollout_access", true);
        pluginDescriptor.addElement("is_waitlist_enabled", true);
        pluginDescriptor.addElement("waitlist_joined_at", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match descriptor indices 0 to 3, and only the last element accepts null.
        return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, SerializerUtils.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass() here only forces a NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = SharingAccessResponseSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String state = null;
        boolean hasRolloutAccess = false;
        boolean isWaitlistEnabled = false;
        String waitlistJoinedAt = null;
        boolean running = true;
        // Bit mask of the fields seen: 0x1 state, 0x2 has_rollout_access, 0x4 is_waitlist_enabled,
        // 0x8 waitlist_joined_at. For input holding only state and waitlist_joined_at, flags ends
        // as 0x9, and the constructor receives it with both booleans still false.
        int flags = 0;
        while (running) {
            int index = structure.decodeElementIndex(descriptor);
            // -1 is the index the decoder returns when no elements remain, and it ends the loop.
            if (index != -1) {
                if (index == 0) {
                    state = structure.decodeStringElement(descriptor, 0);
                    flags |= 0x1;
                } else if (index == 1) {
                    hasRolloutAccess = structure.decodeBooleanElement(descriptor, 1);
                    flags |= 0x2;
                } else if (index == 2) {
                    isWaitlistEnabled = structure.decodeBooleanElement(descriptor, 2);
                    flags |= 0x4;
                } else if (index == 3) {
                    // The value decoded so far is passed in as the previous value for this
                    // element.
                    waitlistJoinedAt = (String) structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, waitlistJoinedAt);
                    flags |= 0x8;
                } else {
                    // Any index outside 0 to 3 goes to this helper.
                    SerializationHelper.throwUnknownIndex(index);
                    return null;
                }
            } else {
                running = false;
            }
        }
        // endStructure runs only after the loop ends normally, and before the object is built.
        structure.endStructure(descriptor);
        return new SharingAccessResponse(flags, state, hasRolloutAccess, isWaitlistEnabled, waitlistJoinedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SharingAccessResponse response = (SharingAccessResponse) value;
        encoder.getClass();
        response.getClass();
        SerialDescriptor descriptor = SharingAccessResponseSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        String state = response.state;
        String waitlistJoinedAt = response.waitlistJoinedAt;
        boolean isWaitlistEnabled = response.isWaitlistEnabled;
        boolean hasRolloutAccess = response.hasRolloutAccess;
        structure.encodeStringElement(descriptor, 0, state);
        // has_rollout_access is skipped when false unless the format requests defaults. Below,
        // is_waitlist_enabled is skipped when true, and waitlist_joined_at is skipped when null.
        // With the values false, true and null, only state is written.
        if (structure.shouldEncodeElementDefault(descriptor, 1) || hasRolloutAccess) {
            structure.encodeBooleanElement(descriptor, 1, hasRolloutAccess);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || !isWaitlistEnabled) {
            structure.encodeBooleanElement(descriptor, 2, isWaitlistEnabled);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || waitlistJoinedAt != null) {
            structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, waitlistJoinedAt);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
