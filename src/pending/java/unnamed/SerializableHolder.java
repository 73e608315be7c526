/*
 * Supplies the shared HolderSerializer instance as this type's serialization strategy.
 */
package unnamed;

public final class SerializableHolder {

    public final SerializationStrategy serializer() {
        return HolderSerializer.instance;
    }
}
