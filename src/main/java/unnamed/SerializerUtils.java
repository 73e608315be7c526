package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Serializer helpers that the generated serializers call, passed to kotlinx.serialization's. */
public final class SerializerUtils {

    private SerializerUtils() {
    }

    /** The serializer of a nullable element: null, or the value through [serializer]. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
