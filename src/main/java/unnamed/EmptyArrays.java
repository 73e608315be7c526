package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The shared empty arrays that the generated serializers hand out. */
public final class EmptyArrays {

    /** No type-parameter serializers: kotlinx.serialization's own empty array. */
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /** The same empty array under the name MockPresetSubtaskSerializer reads. */
    public static final KSerializer<?>[] EMPTY = EMPTY_SERIALIZERS;

    private EmptyArrays() {
    }
}
