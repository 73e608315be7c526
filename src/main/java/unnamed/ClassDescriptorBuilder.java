package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor that a generated serializer builds for its class (kotlinx.serialization's
 * PluginGeneratedSerialDescriptor: the serial name, the serializer, the element count, and the
 * elements added by name), under the name the serializers call.
 */
public class ClassDescriptorBuilder extends PluginGeneratedSerialDescriptor implements Descriptor {

    public ClassDescriptorBuilder(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
