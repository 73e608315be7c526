/*
 * Base64 encoder over a caller-supplied alphabet, padded with '='. encode converts whole 3-byte
 * groups itself and hands any 1 or 2 leftover bytes to the inherited encodeTail.
 */
package unnamed;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String name, String alphabet) {
        super(new Base64Alphabet(name, alphabet.toCharArray()), Character.valueOf('='));
        // The check runs after the superclass is already built from the alphabet; any length other
        // than 64 ends in Assertions.fail.
        if (alphabet.length() != 64) {
            Assertions.fail();
            throw null;
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int start) {
        Checks.checkBounds(0, start, bytes.length);
        int i = 0;
        while (true) {
            int limit = start - 3;
            // A full group needs i <= start-3. With start=5, one group covers bytes 0..2, then i=3
            // exceeds 2 and the remaining 2 bytes go to the tail.
            if (i <= limit) {
                // Masking with 255 stops negative bytes from sign-extending into the higher bits
                // of the 24-bit group.
                int v = (((bytes[i] & 255) << 16) | ((bytes[i + 1] & 255) << 8)) | (bytes[i + 2] & 255);
                Base64Alphabet base64Alphabet = this.alphabet;
                char[] table = base64Alphabet.encodeTable;
                char[] cArr = base64Alphabet.encodeTable;
                // The four characters come from bits 23-18, 17-12, 11-6 and 5-0 of v, each an
                // index from 0 to 63.
                sb.append(table[v >>> 18]);
                sb.append(cArr[(v >>> 12) & 63]);
                sb.append(cArr[(v >>> 6) & 63]);
                sb.append(cArr[v & 63]);
                i += 3;
            } else {
                // No tail call when the input length is a multiple of 3, for example start=6 ends
                // with i=6.
                if (i < start) {
                    encodeTail(sb, bytes, i, start - i);
                    return;
                }
                return;
            }
        }
    }
}
