/*
 * UTF-8 helpers: counting how many bytes a String encodes to, and packing the trailing bytes of an
 * incomplete sequence into one int. UTF8_PROCESSOR chooses between two hi8 variants from the vf8
 * and kl flags.
 */
package unnamed;

public abstract class Utf8Codec {
    public static final gm5 UTF8_PROCESSOR = vf8.e && vf8.d && !kl.a() ? new hi8(1) : new hi8(0);

    /**
     * Packs the lead byte at i-1 with the zero to two bytes that follow, up to i2, or returns -1
     * when they fail the range checks. More than two following bytes raises AssertionError.
     */
    public static int encodedLength(byte[] bArr, int i, int i2) {
        byte b = bArr[i - 1];
        int remaining = i2 - i;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                return packThreeBytes(b, bArr[i], bArr[i + 1]);
            }
            return packTwoBytes(b, bArr[i]);
        }
        if (b > -12) {
            return -1;
        }
        return b;
    }

    public static int utf8Length(String str) {
        int length = str.length();
        int extra = 0;
        int i;
        // The ASCII prefix adds nothing beyond the char count.
        for (i = 0; i < length && str.charAt(i) < '\u0080'; i++) {}
        // Example: "héllo€" has 6 chars; é adds 1 and € adds 2, giving 9 bytes.
        int total = length;
        while (i < length) {
            char cCharAt = str.charAt(i);
            if (cCharAt < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c > 127, adding one extra byte for each
                // two-byte char.
                total += 127 - cCharAt >>> 31;
                i++;
                continue;
            }
            int length2 = str.length();
            for (; i < length2; i++) {
                char cCharAt2 = str.charAt(i);
                if (cCharAt2 < '\u0800') {
                    extra += 127 - cCharAt2 >>> 31;
                } else {
                    // Chars from 0x800 upward add 2, for 3 bytes each. A valid surrogate pair adds
                    // 2 and skips its low half, so its 2 chars plus 2 give 4 bytes.
                    extra += 2;
                    if ('\ud800' <= cCharAt2 && cCharAt2 <= '\udfff') {
                        // A lone or misordered surrogate yields a code point below 65536 and
                        // throws ji8 with its index and the length.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new ji8(i, length2);
                        }
                        i++;
                    }
                }
            }
            total += extra;
            break;
        }
        // The sum wraps below the char count when it overflows an int.
        if (total < length) {
            // Adding 2^32 recovers the true total for the message.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }

    public static int packTwoBytes(int first, int second) {
        // Bytes are signed: -12 is 0xF4 and -65 is 0xBF, so the lead must lie in 0x80..0xF4 and
        // followers in 0x80..0xBF.
        if (first <= -12 && second <= -65) {
            // The bytes are merged with XOR, the second shifted 8 bits and the third 16, so their
            // sign extension is folded in rather than masked off.
            return first ^ second << 8;
        }
        return -1;
    }

    public static int packThreeBytes(int first, int second, int third) {
        if (first <= -12 && second <= -65 && third <= -65) {
            return first ^ second << 8 ^ third << 16;
        }
        return -1;
    }
}
