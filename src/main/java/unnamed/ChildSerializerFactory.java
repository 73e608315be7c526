package unnamed;

/**
 * Makes, on first use, the serializer of one element of a serializable class (the lazy entries of
 * its childSerializers); id picks the element.
 */
public final class ChildSerializerFactory implements ValueProvider {
    public final int id;

    public ChildSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            case 26:
                // ExternalCalendarsConnectionStatusPayload.status
                return ConnectionStatus.Companion.serializer();
            default:
                throw new IllegalArgumentException("No child serializer " + this.id);
        }
    }
}
