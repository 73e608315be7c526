/*
 * Supplies the shared RecurringDetachmentSerializer instance from serializer().
 */
package unnamed;

public final class SerializerHolder5 {
    public final TypeSerializer serializer() {
        return RecurringDetachmentSerializer.INSTANCE;
    }
}
