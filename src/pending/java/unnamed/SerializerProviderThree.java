/*
 * Returns the shared MessageThree$$unnamed serializer singleton; nothing is allocated per call.
 */
package unnamed;

public final class SerializerProviderThree {
    public final KSerializer serializer() {
        return MessageThree$$unnamed.INSTANCE;
    }
}
