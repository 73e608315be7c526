/*
 * Returns the shared SerializerProvider3Impl instance as the serializer.
 */
package unnamed;

public final class SerializerProvider3 {

    public final ChildSerializer serializer() {

        SerializerProvider3Impl provider = SerializerProvider3Impl.INSTANCE;

        return provider;

    }
}
