/*
 * Converts MockPresetSubtask to and from kotlinx.serialization form as a three-element structure:
 * id and title as strings, and is_completed as a boolean. The static block builds a single shared
 * descriptor once, naming the elements by position. serialize, deserialize and childSerializers
 * all address the elements by the same indices 0, 1 and 2.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class MockPresetSubtaskSerializer implements GeneratedSerializer {
    public static final MockPresetSubtaskSerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        MockPresetSubtaskSerializer mockPresetSubtaskSerializer = new MockPresetSubtaskSerializer();
        INSTANCE = mockPresetSubtaskSerializer;
        // Element order here fixes the indices used by childSerializers, deserialize and
        // serialize, so reordering one place without the others pairs values with the wrong
        // fields.
        BooleanStringCache generatedDescriptor = new BooleanStringCache("com.obvanex.core.mockdata.MockPresetSubtask", mockPresetSubtaskSerializer, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("is_completed", false);

        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor detail = descriptor;
        CompositeDecoder composite = decoder.beginStructure(detail);
        boolean needData = true;
        int mask = 0;
        String id = null;
        String title = null;
        boolean completed = false;

        // Reads elements in whatever order the decoder reports them until it returns -1, recording
        // each element it sees as a bit in mask.
        while (needData) {
            int index = composite.decodeElementIndex(detail);
            if (index != -1) {
                if (index == 0) {
                    id = composite.decodeStringElement(detail, index);
                    // Presence bits are 1 for id, 2 for title and 4 for is_completed; an input
                    // holding only id and is_completed gives mask 5.
                    mask |= 0b001;
                } else if (index == 1) {
                    title = composite.decodeStringElement(detail, index);
                    mask |= 0b010;
                } else if (index == 2) {
                    completed = composite.decodeBooleanElement(detail, index);
                    mask |= 0b100;
                } else {
                    // Any index above 2 goes to throwUnknownIndex; the null return is reached only
                    // if that call returns normally.
                    SerializationHelper.throwUnknownIndex(index);
                    return null;
                }
            } else {
                needData = false;
            }
        }
        composite.endStructure(detail);

        // The mask goes to the constructor with the decoded values, so it can tell which fields
        // were read; fields that were not read arrive as null or false.
        return new MockPresetSubtask(mask, id, title, completed);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MockPresetSubtask self = (MockPresetSubtask) value;

        Descriptor detail = descriptor;
        // Every call writes all three elements in index order, between the paired beginStructure
        // and endStructure calls.
        CompositeEncoder composite = encoder.beginStructure(detail);
        composite.encodeStringElement(detail, 0, self.id);
        composite.encodeStringElement(detail, 1, self.title);
        composite.encodeBooleanElement(detail, 2, self.isCompleted);
        composite.endStructure(detail);
    }
}
