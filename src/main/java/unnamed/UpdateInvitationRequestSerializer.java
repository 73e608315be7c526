/*
 * Serializes UpdateInvitationRequest with kotlinx.serialization as a structure of two elements: a
 * boolean at index 0 and a timeline visibility at index 1. The serializer for index 1 is read
 * lazily from UpdateInvitationRequest.serializers. serialize writes both elements in index order.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bitmask passed to the request constructor. One descriptor, built in the static
 * block, is shared by every method.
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
import kotlin.Lazy;

public final class UpdateInvitationRequestSerializer implements GeneratedSerializer {
    public static final UpdateInvitationRequestSerializer INSTANCE = new UpdateInvitationRequestSerializer();
    private static final SerialDescriptor descriptor;

    public UpdateInvitationRequestSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateInvitationRequest request = (UpdateInvitationRequest) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] serializers = UpdateInvitationRequest.serializers;
        // Element indices here must match the order of the addElement calls in the static block.
        output.encodeBooleanElement(serialDesc, 0, request.inviteeCanShareTasksWithInviter);
        output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), request.inviterTimelineVisibility);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UpdateInvitationRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = UpdateInvitationRequest.serializers;
        // index is a bitmask of elements seen: bit 1 for element 0 and bit 2 for element 1, so
        // input holding only the boolean gives 1, and both give 3.
        boolean readMore = true;
        int index = 0;
        boolean inviteeCanShareTasksWithInviter = false;
        TimelineVisibility inviterTimelineVisibility = null;
        while(readMore) {
            int elementIndex;
            elementIndex = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (elementIndex == -1) {
                readMore = false;
            } else if (elementIndex == 0) {
                inviteeCanShareTasksWithInviter = input.decodeBooleanElement(descriptor, 0);
                index |= 1;
            } else {
                if (elementIndex != 1) {
                    // Any index other than 0 or 1 does not belong to this descriptor and is
                    // rejected here.
                    SerializationHelper.throwUnknownIndex(elementIndex);
                    return null;
                }

                // The value decoded so far is passed as the previous value, so a repeated key is
                // decoded with the earlier result available.
                inviterTimelineVisibility = (TimelineVisibility)input.decodeSerializableElement(descriptor, 1,  (KSerializer) serializers[1].getValue(), inviterTimelineVisibility);
                index |= 2;
            }
        }

        // endStructure is called only after the loop has consumed every element, which closes the
        // structure opened above.
        input.endStructure(descriptor);
        return new UpdateInvitationRequest(index, inviteeCanShareTasksWithInviter, inviterTimelineVisibility);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = UpdateInvitationRequest.serializers;
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    static {
        // Static initializers run in source order, so INSTANCE already exists when it is passed to
        // the descriptor here.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.obvanex.core.connections.data.api.UpdateInvitationRequest", INSTANCE, 2);
        // The false argument marks the element as not optional.
        pluginDescriptor.addElement("invitee_can_share_tasks_with_inviter", false);
        pluginDescriptor.addElement("inviter_timeline_visibility", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
