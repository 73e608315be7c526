/*
 * serializer() returns the shared SerializerSingleton.INSTANCE typed as zv4.
 */
package unnamed;

public final class SerializerHolder {
    public final zv4 serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
