/*
 * Hands out the shared PrimaryTypeSerializer instance as a ChildSerializer.
 */
package unnamed;

public final class PrimarySerializerHolder {

    public final ChildSerializer serializer() {
        return PrimaryTypeSerializer.INSTANCE;
    }
}
