/*
 * Each call to serializer returns the shared PayloadSerializer.INSTANCE.
 */
package unnamed;

public final class PayloadSerializerHolder {
    public final ChildSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
