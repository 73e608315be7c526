/*
 * The base class gets a copy of the first 25 bytes, zero-padded if the input is shorter; getBytes
 * returns the full array.
 */
package unnamed;

import java.util.Arrays;

public final class ParcelPayload extends BytePayload {
    public final byte[] bytes;

    public ParcelPayload(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.bytes = data;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
