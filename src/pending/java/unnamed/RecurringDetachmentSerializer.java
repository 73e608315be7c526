/*
 * Converts a recurring-detachment record to and from an encoded structure, field by field. A
 * static descriptor names nine elements in a fixed index order, and childSerializers, the
 * deserialize switch and the serialize calls all use those same indices, so reordering one
 * requires reordering all. Decoding takes elements in whatever order the decoder yields them and
 * records each in a bit mask handed to the record's constructor; encoding always writes the
 * required elements and writes the optional ones only when set or when the encoder asks for
 * defaults.
 */
package unnamed;

import java.util.Map;

public final class RecurringDetachmentSerializer implements ModelSerializer {
    /**
     * Single shared instance, also passed into the descriptor builder as the owning serializer.
     */
    public static final RecurringDetachmentSerializer INSTANCE = new RecurringDetachmentSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The second argument of addElement marks an element optional: lifecycle_id,
        // source_recurrence_revision, subtask_id_map and received_at are true, matching the
        // elements that are nullable in childSerializers and conditionally written in serialize.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("com.obvanex.core.sync.model.RecurringDetachmentDto", INSTANCE, 9);
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("user_id", false);
        descriptorBuilder.addElement("recurring_id", false);
        descriptorBuilder.addElement("lifecycle_id", true);
        descriptorBuilder.addElement("source_recurrence_revision", true);
        descriptorBuilder.addElement("day", false);
        descriptorBuilder.addElement("task_id", false);
        descriptorBuilder.addElement("subtask_id_map", true);
        descriptorBuilder.addElement("received_at", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Slot 7 of the record's lazy serializer table supplies the serializer for subtask_id_map;
        // it is fetched through getValue wherever it is needed.
        LazyValue[] lazySerializerArr = RecurringDetachmentDto.$childSerializers;
        StringCodec stringCodec = StringCodec.INSTANCE;
        // Element order follows the descriptor: three plain strings, nullable string, nullable
        // long, two plain strings, nullable map, nullable string.
        return new ValueSerializer[]{stringCodec, stringCodec, stringCodec, NodeUtils.getNullable(stringCodec), NodeUtils.getNullable(LongCodec.INSTANCE), stringCodec, stringCodec, NodeUtils.getNullable((ValueSerializer) lazySerializerArr[7].getValue()), NodeUtils.getNullable(stringCodec)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = RecurringDetachmentSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializerArr = RecurringDetachmentDto.$childSerializers;
        String receivedAt = null;
        boolean decoding = true;
        Map map = null;
        // Bit n of mask is set once element n is decoded; a record carrying only the five required
        // elements gives 1+2+4+32+64 = 103, and adding lifecycle_id makes it 111.
        int mask = 0;
        String id = null;
        String userId = null;
        String recurringId = null;
        String lifecycleId = null;
        Long revision = null;
        String day = null;
        String taskId = null;
        while (decoding) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements, which ends the loop before
                // endStructure.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    userId = structureDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    recurringId = structureDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // Nullable elements pass the value decoded so far as the previous value, so a
                    // repeated element gives the decoder the earlier result.
                    lifecycleId = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringCodec.INSTANCE, lifecycleId);
                    mask |= 8;
                    continue;
                case 4:
                    revision = (Long) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongCodec.INSTANCE, revision);
                    mask |= 16;
                    continue;
                case 5:
                    day = structureDecoder.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    taskId = structureDecoder.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                case 7:
                    map = (Map) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (ValueSerializer) lazySerializerArr[7].getValue(), map);
                    mask |= 128;
                    continue;
                case 8:
                    receivedAt = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringCodec.INSTANCE, receivedAt);
                    mask |= 256;
                    continue;
                // An index outside 0..8 goes to unknownField and the method returns null without
                // calling endStructure.
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new RecurringDetachmentDto(mask, id, userId, recurringId, lifecycleId, revision, day, taskId, map, receivedAt);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        RecurringDetachmentDto value = (RecurringDetachmentDto) obj;
        TypeDescriptor serialDescriptor = RecurringDetachmentSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializerArr = RecurringDetachmentDto.$childSerializers;
        String str = value.id;
        String str2 = value.receivedAt;
        Map map = value.subtaskIdMap;
        Long l = value.sourceRecurrenceRevision;
        String str3 = value.lifecycleId;
        structureEncoder.encodeStringElement(serialDescriptor, 0, str);
        structureEncoder.encodeStringElement(serialDescriptor, 1, value.userId);
        structureEncoder.encodeStringElement(serialDescriptor, 2, value.recurringId);
        // A null optional element is skipped unless the encoder wants defaults written; a non-null
        // one is always written.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || str3 != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringCodec.INSTANCE, str3);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || l != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongCodec.INSTANCE, l);
        }
        structureEncoder.encodeStringElement(serialDescriptor, 5, value.day);
        structureEncoder.encodeStringElement(serialDescriptor, 6, value.taskId);
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || map != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (ValueSerializer) lazySerializerArr[7].getValue(), map);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringCodec.INSTANCE, str2);
        }
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so there are no parameter serializers to supply.
        return SerializerArrays.EMPTY;
    }
}
