/*
 * Returns the singleton SharingProfileOverrideUpdateSerializer instance on every serializer()
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return SharingProfileOverrideUpdateSerializer.INSTANCE;
    }
}
