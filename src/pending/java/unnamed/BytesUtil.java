/*
 * Holds shared byte constants (a UTF-8 charset and an empty array) plus null-check and hash
 * helpers. Class initialization also builds a decoder over the empty array and turns any
 * InvalidBufferException into an IllegalArgumentException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class BytesUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ArrayInputDecoder decoder = new ArrayInputDecoder(EMPTY_BYTES, 0, 0, false);
        try {
            if (false) {
                throw (InvalidBufferException) null;
            }
            decoder.pushLimit(0);
        } catch (InvalidBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(String field, Object value) {
        if (value != null) {
            return;
        }
        NullReporter.report(field);
    }

    /**
     * XORs the high 32 bits into the low 32, then truncates to int. For n = 0x100000001 both
     * halves are 1, so the result is 0.
     */
    public static int hashLong(long n) {
        return (int) (n ^ n >>> 32);
    }
}
