/*
 * Hands out the shared SecondaryTypeSerializer instance as a ChildSerializer.
 */
package unnamed;

public final class SecondarySerializerHolder {

    public final ChildSerializer serializer() {
        return SecondaryTypeSerializer.INSTANCE;
    }
}
