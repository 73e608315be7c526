/*
 * Reads and writes primitive values at an offset inside a target object through the UnsafeBytes
 * helpers, picking the big- or little-endian helper by UnsafeBytes.BIG_ENDIAN. Booleans and bytes
 * use the single-byte helpers, while doubles and floats are reinterpreted as long and int bits and
 * passed through getLong, getInt, putLong and putInt from the base accessor. The get methods take
 * (offset, target) and most put methods take (target, offset).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Any non-zero byte reads as true, so a stored 2 also gives true.
        return this.mode != 0 ?
            (UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(offset, target) != 0 : UnsafeBytes.getByteLittleEndian(offset, target) != 0) :
            (UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(offset, target) != 0 : UnsafeBytes.getByteLittleEndian(offset, target) != 0);
    }

    @Override
    public final byte getByte(long offset, Object target) {
        return this.mode != 0 ?
            (UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(offset, target) : UnsafeBytes.getByteLittleEndian(offset, target)) :
            (UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(offset, target) : UnsafeBytes.getByteLittleEndian(offset, target));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // The eight bytes from getLong are reinterpreted as a double, so bits 0x3FF0000000000000
        // give 1.0.
        return this.mode != 0 ?
            Double.longBitsToDouble(getLong(offset, target)) :
            Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return this.mode != 0 ?
            Float.intBitsToFloat(getInt(offset, target)) :
            Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // true is stored as byte 1 and false as 0, which getBoolean reads back unchanged.
        int temp = value ? 1 : 0;
        if (this.mode != 0) {
            if (UnsafeBytes.BIG_ENDIAN) {
                UnsafeBytes.putByteBigEndian(target, offset, (byte) temp);
            } else {
                UnsafeBytes.putByteLittleEndian(target, offset, (byte) temp);
            }
        } else if (UnsafeBytes.BIG_ENDIAN) {
            UnsafeBytes.putByteBigEndian(target, offset, (byte) temp);
        } else {
            UnsafeBytes.putByteLittleEndian(target, offset, (byte) temp);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        // Widening to int and casting back to byte keeps the value, so -1 is written as -1.
        int temp = value;
        if (this.mode != 0) {
            if (UnsafeBytes.BIG_ENDIAN) {
                UnsafeBytes.putByteBigEndian(target, offset, (byte) temp);
            } else {
                UnsafeBytes.putByteLittleEndian(target, offset, (byte) temp);
            }
        } else if (UnsafeBytes.BIG_ENDIAN) {
            UnsafeBytes.putByteBigEndian(target, offset, (byte) temp);
        } else {
            UnsafeBytes.putByteLittleEndian(target, offset, (byte) temp);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        if (this.mode != 0) {
            // doubleToLongBits turns every NaN into one canonical bit pattern, so a NaN's payload
            // is not kept.
            putLong(target, offset, Double.doubleToLongBits(value));
        } else {
            putLong(target, offset, Double.doubleToLongBits(value));
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        float temp = value;
        if (this.mode != 0) {
            // putInt takes the offset before the target, the reverse of this method's own
            // parameter order.
            putInt(offset, target, Float.floatToIntBits(temp));
        } else {
            putInt(offset, target, Float.floatToIntBits(temp));
        }
    }

    /**
     * Reports no extended access whatever the mode.
     */
    @Override
    public final boolean isExtendedAccessSupported() {
        return this.mode != 0 ? false : false;
    }
}
