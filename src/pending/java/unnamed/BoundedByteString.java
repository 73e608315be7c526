/*
 * Views a slice of a shared byte array as a byte string: the constructor validates the window
 * once, and reads add offset to the index into the inherited array, with byteAt checking the index
 * against length and uncheckedByteAt skipping that check.
 */
package unnamed;

public final class BoundedByteString extends ArrayByteString {
    public final int offset;
    public final int length;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        ArrayByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int len = length;
        // One test covers both bounds: the OR is negative when index is negative or when index >=
        // len; for example, len 4 and index 4 give 4 - 5 = -1, so it throws.
        if (((len - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(BuilderAppender.prefixInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + len);
        }
        return bytes[offset + index];
    }

    @Override
    public final byte uncheckedByteAt(int index) {
        return bytes[offset + index];
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final void copyTo(int count, byte[] buffer) {
        System.arraycopy(bytes, offset, buffer, 0, count);
    }
}
