/*
 * Response body backed by an in-memory byte array. The constructor checks a Content-Length header
 * against the array length before marking the body readable. Reading the body returns a channel
 * over the same bytes.
 */
package unnamed;

import java.util.List;

public final class ByteArrayResponseBody extends tb3 {
    public final byte[] bytes;
    public final boolean readable;

    public ByteArrayResponseBody(rb3 httpClient, fd3 request, md3 call, byte[] bytes) {
        super(httpClient);
        this.bytes = bytes;
        n = new hp1(this, request, 1);
        o = new fm1(this, bytes, call);
        z47 headers = call.a();
        List headerList = lc3.a;
        String contentLength = headers.n("Content-Length");
        Long valueOf;
        if (contentLength != null) {
            // A header that is not a valid long makes Long.parseLong throw NumberFormatException
            // out of the constructor.
            valueOf = Long.parseLong(contentLength);
        } else {
            valueOf = null;
        }
        long length = bytes.length;
        rc3 requestKind = request.c();
        // The check is skipped for a missing or negative header and for the request kind rc3.f.
        // Example: a header of 100 with 98 bytes received throws, while 98 with 98 passes.
        if (valueOf != null && valueOf >= 0L && !requestKind.equals(rc3.f) && valueOf.longValue() != length) {
            throw new IllegalStateException("Content-Length mismatch: expected " + valueOf + " bytes, but received "
                    + length + " bytes");
        }
        this.readable = true;
    }

    @Override
    public final boolean b() {
        return this.readable;
    }

    @Override
    public final Object f() {
        return ObjectUtils.channelOf(this.bytes);
    }
}
