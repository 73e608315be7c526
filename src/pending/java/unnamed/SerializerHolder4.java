/*
 * Returns the shared SerializerSingleton instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder4 {
    public final TypeSerializer serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
