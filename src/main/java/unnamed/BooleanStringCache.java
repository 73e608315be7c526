package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The descriptor that MockPresetSubtaskSerializer builds for its class, under the name it calls:
 * the generated serializers' descriptor (ClassDescriptorBuilder).
 */
public class BooleanStringCache extends ClassDescriptorBuilder {

    public BooleanStringCache(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
