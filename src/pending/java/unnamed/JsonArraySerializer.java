/*
 * Converts a JsonArray to and from its encoded form as a list whose elements each go through
 * JsonElementCoder. Decoding reads a List and wraps it in a JsonArray. Encoding opens a list
 * structure, writes one indexed element per entry and closes the structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements ElementSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final ArrayDescriptor descriptor = ArrayDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonElementCoder instance;
        decoder.getClass();
        ComposeUtils2.asJsonDecoder(decoder);
        instance = JsonElementCoder.INSTANCE;
        List list = (List) new ListDeserializer(instance, 0).decode(decoder);
        return new JsonArray(list);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return JsonArraySerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Collection collection = (JsonArray) obj;
        ElementSerializer instance;
        encoder.getClass();
        collection.getClass();
        ComposeUtils2.asJsonEncoder(encoder);
        instance = JsonElementCoder.INSTANCE;
        // The list descriptor wraps the element coder's descriptor, so the written structure has
        // the shape that deserialize reads back.
        ListDescriptor listDescriptor = new ListDescriptor(Objects.requireNonNull(instance.getDescriptor()), 1);
        int size = collection.size();
        StructureEncoder structureEncoder = encoder.beginStructure(listDescriptor);
        Iterator it = collection.iterator();
        // The size is read before the structure opens, and each index from 0 to size-1 pulls the
        // next element from the iterator, so indices follow iteration order.
        for (int i = 0; i < size; i++) {
            structureEncoder.encodeSerializableElement(listDescriptor, i, instance, it.next());
        }
        structureEncoder.endStructure(listDescriptor);
    }
}
