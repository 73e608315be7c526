/*
 * Encodes bytes as two hex digits each, using a 512-entry table built once from a 16-character
 * alphabet, so writeHex needs only two lookups per byte.
 */
package unnamed;

import java.io.IOException;

public final class HexStringWriter extends StandardEncoding {
    public final char[] hexDigits;

    public HexStringWriter(EncodingAlphabet alphabet) {
        super(alphabet, null);
        this.hexDigits = new char[512];
        char[] chars = alphabet.chars;
        // An alphabet of any length other than 16 is rejected before the table is filled.
        if (chars.length != 16) {
            ColumnMap.failInvalid();
            throw null;
        }
        // High nibble digits in the first half, low nibble digits in the second
        for (int i = 0; i < 256; i++) {
            char[] digits = this.hexDigits;
            // For example, with i = 171 the first half holds chars[10] and index 427 holds
            // chars[11].
            digits[i] = chars[i >>> 4];
            digits[i | 256] = chars[i & 15];
        }
    }

    @Override // unnamed.StandardEncoding
    public void writeHex(StringBuilder stringBuilder, byte[] bytes, int length) throws IOException {
        IndexChecks.checkPositionIndexes(0, length, bytes.length);
        for (int index = 0; index < length; index++) {
            // Masking turns the signed byte into 0 to 255, so byte -1 becomes 255 and writes the
            // last alphabet character twice.
            int value = bytes[index] & 255;
            char[] digits = this.hexDigits;
            ((Appendable) stringBuilder).append(digits[value]);
            ((Appendable) stringBuilder).append(digits[value | 256]);
        }
    }
}
