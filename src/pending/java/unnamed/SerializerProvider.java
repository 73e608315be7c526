/*
 * Returns the shared RichMessage$$unnamed serializer singleton; nothing is allocated per call.
 */
package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return RichMessage$$unnamed.INSTANCE;
    }
}
