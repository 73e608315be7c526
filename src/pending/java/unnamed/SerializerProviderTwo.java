/*
 * Returns the shared MessageTwo$$unnamed serializer singleton; nothing is allocated per call.
 */
package unnamed;

public final class SerializerProviderTwo {
    public final KSerializer serializer() {
        return MessageTwo$$unnamed.INSTANCE;
    }
}
