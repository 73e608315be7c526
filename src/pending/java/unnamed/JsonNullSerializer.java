/*
 * Serializes the JSON null value, and only with JSON encoders and decoders. Its descriptor is an
 * object kind with no elements. Decoding accepts nothing but a null mark and returns the JsonNull
 * singleton, while encoding writes a null.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;

public final class JsonNullSerializer implements ChildSerializer {

    public static final BuiltDescriptor descriptor;
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    static {
        // An empty element array, because a null literal has no child elements.
        Descriptor[] descriptors = new Descriptor[0];
        descriptor = AppUtils2.createDescriptor(
                "kotlinx.serialization.json.JsonNull",
                SerialKinds.OBJECT,
                descriptors
        );
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        decoder.getClass();
        ComposeUtilsKt.requireJsonDecoder(decoder);
        // A not-null mark means some other value is present, so decoding fails instead of
        // returning JsonNull.
        if (decoder.decodeNotNullMark()) {
            throw new JsonReadException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a JsonNull.
        JsonNull jsonNull = (JsonNull) value;
        // Each getClass call throws NullPointerException on a null argument before anything is
        // encoded.
        encoder.getClass();
        jsonNull.getClass();
        ComposeUtilsKt.requireJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
