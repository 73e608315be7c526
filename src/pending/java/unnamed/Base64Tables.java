/*
 * Holds the standard Base64 alphabet, ending in '+' and '/', as UTF-8 bytes built once at class
 * load.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSeq empty = ByteSeq.EMPTY;
        STANDARD_ALPHABET = ByteSeqs.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteSeqs.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
