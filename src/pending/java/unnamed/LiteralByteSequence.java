/*
 * A ByteSequence backed by one byte array held by reference. Indexing, size, hashing and output
 * all work over the whole array, substring hands out slices of it, and equalsTo compares bytes
 * directly against literal or sliced sequences.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralByteSequence extends ByteSequence {
    public final byte[] bytes;

    public LiteralByteSequence(byte[] bytes) {
        // getClass() throws NullPointerException on a null array, so no sequence is built around
        // null.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte byteAtUnchecked(int index) {
        // Same as byteAt: the array's own bounds check is the only one, throwing
        // ArrayIndexOutOfBoundsException outside 0 to size-1.
        return this.bytes[index];
    }

    @Override
    public int partialHash(int hash, int length) {
        return ByteHashing.partialHash(hash, 0, length, this.bytes);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public ByteSequence substring(int startIndex, int endIndex) {
        byte[] bytes = this.bytes;
        int size = ByteSequence.checkRange(startIndex, endIndex, bytes.length);
        // An empty range returns the shared EMPTY sequence; otherwise the slice gets this array,
        // the start offset and the size returned by checkRange.
        return size == 0 ? ByteSequence.EMPTY : new SlicedByteSequence(bytes, startIndex, size);
    }

    @Override
    public void writeTo(ByteOutput outputStream) throws OutputException {
        byte[] bytes = this.bytes;
        outputStream.write(bytes, 0, bytes.length);
    }

    @Override
    public boolean equalsTo(ByteSequence other) {
        boolean isLiteral = other instanceof LiteralByteSequence;
        byte[] bytes = this.bytes;
        if (isLiteral) {
            // Two literals are equal exactly when their arrays hold the same bytes in the same
            // order.
            return Arrays.equals(bytes, ((LiteralByteSequence) other).bytes);
        }
        boolean isSliced = other instanceof SlicedByteSequence;
        if (isSliced) {
            SlicedByteSequence sliced = (SlicedByteSequence) other;
            int otherLength = sliced.length;
            int length = bytes.length;
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            }
            if (length <= otherLength) {
                if (isLiteral) {
                    return ByteSequence.rangeEquals(0, 0, length, bytes, ((LiteralByteSequence) other).bytes);
                }
                if (isSliced) {
                    byte[] otherBytes = sliced.bytes;
                    // A slice is compared starting at its own offset, over this array's length.
                    return ByteSequence.rangeEquals(0, sliced.offset, length, bytes, otherBytes);
                }
                return other.substring(0, length).equals(substring(0, length));
            }
            ErrorReporter.reportError(TextConcat.concat("Ran off end of other: 0, ", length, otherLength, ", "));
            return false;
        }
        // Any other sequence type is asked to compare itself against this one, reversing the call.
        return other.equalsTo(this);
    }
}
