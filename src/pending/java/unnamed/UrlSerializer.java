/*
 * Serializes a Ktor Url as one string. serialize writes the value's A field through encoder.D, and
 * deserialize reads a string and rebuilds the Url through w4a.a(...).b(). The descriptor uses the
 * serial name io.ktor.http.Url.
 */
package unnamed;

public final class UrlSerializer implements zv4 {
    public static final UrlSerializer INSTANCE = new UrlSerializer();

    public static final rs6 DESCRIPTOR = no3.b("io.ktor.http.Url", ps6.k);

    @Override
    public final fr7 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(nv2 encoder, Object value) {
        i9a value2 = (i9a) value;
        encoder.getClass();
        value2.getClass();
        encoder.D(value2.A);
    }

    @Override
    public final Object deserialize(y42 decoder) {
        decoder.getClass();
        String value = decoder.t();
        value.getClass();
        return w4a.a(value).b();
    }
}
