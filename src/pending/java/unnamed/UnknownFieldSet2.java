/*
 * Growable store of protobuf unknown fields kept as parallel arrays. tags[i] holds the field
 * number shifted left by 3, with the wire type in the low 3 bits, and objects[i] holds the
 * matching value. storeField appends while the set is mutable and grows both arrays through
 * ensureCapacity. getSerializedSize and writeTo walk the first count entries by wire type, and
 * equals and hashCode likewise ignore slots beyond count.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet2 {
    /**
     * Shared empty, immutable instance; storeField on it stores nothing.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * -1 means not yet computed; getSerializedSize fills it in on the first call and returns the
     * cached value after that.
     */
    public int memoizedSerializedSize;
    public int[] tags;
    public Object[] objects;

    public UnknownFieldSet2(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    /**
     * Grows only when minCapacity exceeds the current array length, to the larger of minCapacity
     * and count * 1.5, but never below 8. Example: with length 8 and count 8, ensureCapacity(9)
     * computes 4 + 8 = 12 and copies both arrays to 12. An empty set asking for 1 gets 8.
     */
    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            int newCapacity = this.count;
            int newCapacity2 = (newCapacity / 2) + newCapacity;
            if (newCapacity2 >= minCapacity) {
                minCapacity = newCapacity2;
            }
            int newCapacity3 = minCapacity;
            int safeCapacity = 8;
            if (newCapacity3 >= 8) {
                safeCapacity = newCapacity3;
            }
            this.tags = Arrays.copyOf(this.tags, safeCapacity);
            this.objects = Arrays.copyOf(this.objects, safeCapacity);
        }
    }

    public final int getSerializedSize() {
        int result = this.memoizedSerializedSize;
        if (result != -1) {
            return result;
        }
        int result2 = 0;
        for (int i = 0; i < this.count; i++) {
            int fieldNumber = this.tags[i] >>> 3;
            int wireType = this.tags[i] & 7;
            // The low 3 bits pick the encoding: 0 is a varint Long, 1 is 8 fixed bytes, 2 is a
            // length-prefixed ByteString, 3 is a nested group and 5 is 4 fixed bytes. Any other
            // wire type throws IllegalStateException.
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                ((Integer) this.objects[i]).intValue();
                                result2 += CodedOutput.computeTagSize(fieldNumber) + 4;
                            } else {
                                throw new IllegalStateException(ErrorMessages.getMessage());
                            }
                        } else {
                            // A group is framed by a start tag and an end tag with the same field
                            // number, so the tag size counts twice, plus the nested set's own
                            // size.
                            result2 += (CodedOutput.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSet2) this.objects[i]).getSerializedSize();
                        }
                    } else {
                        result2 += CodedOutput.computeBytesSize(fieldNumber, (ByteString) this.objects[i]);
                    }
                } else {
                    ((Long) this.objects[i]).longValue();
                    result2 += CodedOutput.computeTagSize(fieldNumber) + 8;
                }
            } else {
                // A varint value costs the tag plus 1 to 10 bytes, depending on its magnitude.
                result2 += CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeUInt64SizeNoTag(((Long) this.objects[i]).longValue());
            }
        }
        this.memoizedSerializedSize = result2;
        return result2;
    }

    /**
     * Appends to the end without merging repeats, so the same tag can appear several times.
     * ensureCapacity(count + 1) runs before the write, so index count is always in range.
     */
    public final void storeField(int tag, Object value) {
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i = this.count;
            iArr[i] = tag;
            this.objects[i] = value;
            this.count = i + 1;
            return;
        }
        // An immutable set hands off to rejectImmutable, and nothing is appended.
        UnknownFieldThrower.rejectImmutable();
    }

    public final void writeTo(MessageWriter writer) {
        // An empty set writes nothing and never casts writer.output.
        if (this.count != 0) {
            CodedOutput output = (CodedOutput) writer.output;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.objects[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType == 5) {
                                    output.writeFixed32(fieldNumber, ((Integer) value).intValue());
                                } else {
                                    throw new RuntimeException(ErrorMessages.getMessage());
                                }
                            } else {
                                // A group is written as a start tag (wire type 3), then the nested
                                // set through the same writer, then an end tag (wire type 4).
                                output.writeTag(fieldNumber, 3);
                                ((UnknownFieldSet2) value).writeTo(writer);
                                output.writeTag(fieldNumber, 4);
                            }
                        } else {
                            output.writeBytes(fieldNumber, (ByteString) value);
                        }
                    } else {
                        output.writeFixed64(fieldNumber, ((Long) value).longValue());
                    }
                } else {
                    output.writeUInt64(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof UnknownFieldSet2)) {
            return false;
        }
        UnknownFieldSet2 other = (UnknownFieldSet2) object;
        // Counts must match first, then the first count tags in order, then the values by equals.
        // Array capacity beyond count is ignored, and order matters.
        if (this.count == other.count) {
            int[] tags = this.tags;
            int[] otherTags = other.tags;
            int i = 0;
            while (true) {
                if (i >= this.count) {
                    Object[] objs = this.objects;
                    Object[] otherObjs = other.objects;
                    for (int i2 = 0; i2 < this.count; i2++) {
                        if (!objs[i2].equals(otherObjs[i2])) {
                            return false;
                        }
                    }
                    return true;
                } else if (tags[i] != otherTags[i]) {
                    return false;
                } else {
                    i++;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines count, a 31-based hash of the first count tags and one of the first count
        // values, each seeded with 17. An empty set hashes to ((527 * 31 + 17) * 31) + 17 =
        // 506,991.
        int hashCode = (527 + this.count) * 31;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + this.tags[i];
        }
        int result = (hashCode + tagsHash) * 31;
        int objectsHash = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            objectsHash = (objectsHash * 31) + this.objects[i2].hashCode();
        }
        return result + objectsHash;
    }
}
