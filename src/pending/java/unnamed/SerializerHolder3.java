/*
 * Hands out the shared ProvidedSerializer.INSTANCE; every call returns that same object.
 */
package unnamed;

public final class SerializerHolder3 {
    public final ValueSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
