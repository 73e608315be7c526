/*
 * Converts UpdateConnectionNotificationSettingsRequest objects to and from kotlinx.serialization
 * formats as a structure of four nullable booleans. The static descriptor names the four elements,
 * and childSerializers supplies a nullable boolean serializer for each. deserialize reads elements
 * in whatever order the decoder reports them and records which ones appeared in a bit mask.
 * serialize writes each field only when it is non-null or the encoder asks for defaults. INSTANCE
 * is declared before the static block, so it already exists when the descriptor is built with a
 * reference to it.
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

public final class UpdateConnectionNotificationSettingsRequestSerializer implements GeneratedSerializer {
    public static final UpdateConnectionNotificationSettingsRequestSerializer INSTANCE = new UpdateConnectionNotificationSettingsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The trailing 4 is the element count and must match the four addElement calls and the
        // four index branches in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obvanex.core.connections.data.api.UpdateConnectionNotificationSettingsRequest", INSTANCE, 4);
        // The true flag marks each element optional, so input missing a key still decodes; that
        // field's local stays null and its bit in the mask stays clear.
        pluginGeneratedSerialDescriptor.addElement("notify_new_tasks", true);
        pluginGeneratedSerialDescriptor.addElement("notify_task_changes", true);
        pluginGeneratedSerialDescriptor.addElement("notify_completed_tasks", true);
        pluginGeneratedSerialDescriptor.addElement("notify_deleted_tasks", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order matches element indices 0 to 3, and each wrapper accepts null as well as a
        // boolean.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit mask of decoded elements, where index n sets bit 1 << n; reading only
        // notify_new_tasks and notify_deleted_tasks, for example, yields 1 | 8 = 9.
        int seen = 0;
        Boolean notifyNewTasks = null;
        Boolean notifyTaskChanges = null;
        Boolean notifyCompletedTasks = null;
        Boolean notifyDeletedTasks = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                notifyNewTasks = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, notifyNewTasks);
                seen |= 1;
            } else if (index == 1) {
                notifyTaskChanges = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, notifyTaskChanges);
                seen |= 2;
            } else if (index == 2) {
                notifyCompletedTasks = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, notifyCompletedTasks);
                seen |= 4;
            } else if (index == 3) {
                notifyDeletedTasks = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, notifyDeletedTasks);
                seen |= 8;
            } else {
                // Any index outside 0 to 3 goes to SerializationHelper.throwUnknownIndex, and
                // deserialize yields null if that call returns.
                SerializationHelper.throwUnknownIndex(index);
                return null;
            }
        }
        // The structure is closed only after the loop has consumed every element, and before the
        // object is built.
        composite.endStructure(serialDescriptor);
        // The mask is passed ahead of the four values, each of which may be null whether its
        // element was absent or explicitly null.
        return new UpdateConnectionNotificationSettingsRequest(seen, notifyNewTasks, notifyTaskChanges, notifyCompletedTasks, notifyDeletedTasks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateConnectionNotificationSettingsRequest updateConnectionNotificationSettingsRequest = (UpdateConnectionNotificationSettingsRequest) obj;
        encoder.getClass();
        updateConnectionNotificationSettingsRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // A field is written when the format asks for defaults or when its value is non-null; with
        // defaults off, a null field is left out rather than written as null. The same rule
        // applies to the other three fields.
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || updateConnectionNotificationSettingsRequest.notifyNewTasks != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, updateConnectionNotificationSettingsRequest.notifyNewTasks);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || updateConnectionNotificationSettingsRequest.notifyTaskChanges != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, updateConnectionNotificationSettingsRequest.notifyTaskChanges);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 2) || updateConnectionNotificationSettingsRequest.notifyCompletedTasks != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, updateConnectionNotificationSettingsRequest.notifyCompletedTasks);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || updateConnectionNotificationSettingsRequest.notifyDeletedTasks != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, updateConnectionNotificationSettingsRequest.notifyDeletedTasks);
        }
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The request type has no type parameters, so a shared empty array is returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }
}
