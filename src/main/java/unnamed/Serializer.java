package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer (a serializer that lists its elements' serializers)
 * under the name that the generated serializers implement.
 */
public interface Serializer<T> extends GeneratedSerializer<T> {
}
