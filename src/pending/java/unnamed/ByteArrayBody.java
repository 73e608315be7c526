/*
 * Wraps a byte array as an ua5 body. It reports the array length, which is fixed when the body is
 * built, and a content type that falls back to i71.b when null. bytes must be a byte[] or the
 * constructor throws ClassCastException.
 */
package unnamed;

public final class ByteArrayBody extends ua5 {
    public final m71 contentType;
    public final Object bytes;
    public final long length;

    public ByteArrayBody(m71 contentType, Object bytes) {
        this.bytes = bytes;
        this.contentType = contentType == null ? i71.b : contentType;
        this.length = ((byte[]) bytes).length;
    }

    @Override
    public final Long a() {
        return this.length;
    }

    @Override
    public final m71 b() {
        return this.contentType;
    }

    @Override
    public final byte[] d() {
        return (byte[]) this.bytes;
    }
}
