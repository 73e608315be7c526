package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor under the name that the generated serializers give
 * their descriptors; the descriptors they build (ClassDescriptorBuilder) are of this type.
 */
public interface Descriptor extends SerialDescriptor {
}
