/*
 * A singleton kotlinx.serialization serializer for JsonObject that reports cq4.b as its
 * descriptor. Both directions use o27.e(vn8.a, jp4.a): serialize passes it the object after
 * calling wh3.B(encoder). deserialize calls wh3.A(decoder) first, then casts the decoded result to
 * Map and wraps it in a new JsonObject.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class dq4 implements zv4 {
    public static final dq4 a = new dq4();
    public static final cq4 b = cq4.b;

    @Override
    public final void serialize(nv2 encoder, Object value) {
        JsonObject jsonObject = (JsonObject) value;
        // Null encoder or value fails here with NullPointerException before wh3.B runs.
        encoder.getClass();
        jsonObject.getClass();
        wh3.B(encoder);
        o27.e(vn8.a, jp4.a).serialize(encoder, jsonObject);
    }

    @Override
    public final Object deserialize(y42 decoder) {
        decoder.getClass();
        wh3.A(decoder);
        return new JsonObject((Map) o27.e(vn8.a, jp4.a).deserialize(decoder));
    }

    @Override
    public final fr7 getDescriptor() {
        return b;
    }
}
