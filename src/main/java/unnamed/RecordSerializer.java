package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under the name that the sync user's serializer
 * (SyncUserSerializer) implements.
 */
public interface RecordSerializer extends GeneratedSerializer {
}
