package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** The failures that the generated serializers raise while decoding. */
public final class SerializationHelper {

    private SerializationHelper() {
    }

    /** An element index that the class does not have. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
