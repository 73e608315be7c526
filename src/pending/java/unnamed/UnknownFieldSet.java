/*
 * Holds protocol buffer fields that a parser did not recognise, as parallel arrays of wire tags
 * and values, and can measure and re-emit them. Each tag packs the field number above three
 * wire-type bits, and the wire type decides the value's type. Varint (0) and fixed64 (1) hold a
 * Long, length-delimited (2) a ByteSequence, groups (3) a nested UnknownFieldSet, and fixed32 (5)
 * an Integer. storeField appends while the set is mutable, getSerializedSize caches its total, and
 * writeTo writes entries back in stored order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set; it is immutable, so storeField adds nothing to it.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; tags and objects may be longer than this.
     */
    public int count;
    public boolean isMutable;
    public Object[] objects;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public int[] tags;

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    /**
     * Grows both arrays together to the larger of minCapacity and one and a half times count, with
     * a minimum of 8. For example, count 10 with minCapacity 11 grows to 15, while an empty set
     * asked for 1 slot grows to 8.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if(minCapacity > currentTags.length) {
            int currentCount = this.count;
            int grown = currentCount / 2 + currentCount;
            if(grown >= minCapacity) {
                minCapacity = grown;
            }
            if(minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
        }
    }

    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if(cached != -1) {
            return cached;
        }
        int size = 0;
        for(int index = 0; index < this.count; ++index) {
            // For example, tag 42 (binary 101010) is field 5 with wire type 2.
            int tag = this.tags[index];
            // upper bits hold the field number, the low three bits the wire type
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if(wireType == 0) {
                long value = ((Long)this.objects[index]).longValue();
                int tagSize = CodedWriter.tagSize(fieldNumber);
                int valueSize = CodedWriter.varint64Size(value);
                size = valueSize + tagSize + size;
            }
            else {
                if(wireType == 1) {
                    ((Long)this.objects[index]).getClass();
                    // A fixed64 value always takes 8 bytes after its tag; fixed32 below takes 4.
                    size = CodedWriter.tagSize(fieldNumber) + 8 + size;
                    continue;
                }
                if(wireType == 2) {
                    ByteSequence bytes = (ByteSequence)this.objects[index];
                    size = CodedWriter.bytesFieldSize(fieldNumber, bytes) + size;
                    continue;
                }
                if(wireType == 3) {
                    int tagSize = CodedWriter.tagSize(fieldNumber);
                    int groupSize = ((UnknownFieldSet)this.objects[index]).getSerializedSize();
                    // A group writes its tag twice, once to open it and once to close it, around
                    // the nested set's own size.
                    size = tagSize * 2 + groupSize + size;
                    continue;
                }
                // Any other wire type, such as 4, 6 or 7, throws IllegalStateException.
                if(wireType != 5) {
                    throw new IllegalStateException(ProtoErrors.invalidWireType());
                }
                ((Integer)this.objects[index]).getClass();
                size = CodedWriter.tagSize(fieldNumber) + 4 + size;
            }
        }
        // Later calls return this cached total without recounting.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Appends one entry after making room; on an immutable set it calls
     * SchemaInfo.onImmutableWrite and stores nothing.
     */
    public final void storeField(int tag, Object value) {
        if(this.isMutable) {
            this.ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = tag;
            this.objects[index] = value;
            this.count = index + 1;
            return;
        }
        SchemaInfo.onImmutableWrite();
    }

    /**
     * Does nothing for an empty set. Otherwise it writes through the CodedWriter held in
     * environment.userProfile and recurses into nested sets for groups, so all levels share the
     * same writer.
     */
    public final void writeTo(AppEnvironment environment) {
        if(this.count != 0) {
            environment.getClass();
            CodedWriter writer = (CodedWriter)environment.userProfile;
            for(int index = 0; index < this.count; ++index) {
                int tag = this.tags[index];
                Object value = this.objects[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if(wireType != 0) {
                    if(wireType == 1) {
                        writer.writeFixed64Field(fieldNumber, ((Long)value));
                    }
                    else if(wireType == 2) {
                        writer.writeBytesField(fieldNumber, ((ByteSequence)value));
                    }
                    else if(wireType == 3) {
                        // groups are framed by a start tag (3) and an end tag (4)
                        writer.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(environment);
                        writer.writeTag(fieldNumber, 4);
                    }
                    else {
                        if(wireType != 5) {
                            // Here an unsupported wire type throws a plain RuntimeException rather
                            // than the IllegalStateException used when sizing.
                            throw new RuntimeException(ProtoErrors.invalidWireType());
                        }
                        writer.writeFixed32Field(fieldNumber, ((Integer)value));
                    }
                }
                else {
                    writer.writeVarint64Field(fieldNumber, ((Long)value));
                }
            }
        }
    }

    /**
     * Entries are compared position by position, so the same fields stored in a different order
     * are unequal; unused array slots beyond count are ignored.
     */
    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        if(!(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet)object;
        int size = this.count;
        if(size == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            for(int index = 0; index < size; ++index) {
                if(ownTags[index] != otherTags[index]) {
                    return false;
                }
            }
            Object[] ownObjects = this.objects;
            Object[] otherObjects = other.objects;
            int objectCount = this.count;
            for(int index = 0; index < objectCount; ++index) {
                if(!ownObjects[index].equals(otherObjects[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Mixes count, tags and values in stored order; an empty set gives (527 * 31 + 17) * 31 + 17 =
     * 506991.
     */
    @Override
    public final int hashCode() {
        int result = (this.count + 0x20F) * 0x1F;
        int objectsHash = 17;
        int tagsHash = 17;
        for(int index = 0; index < this.count; ++index) {
            tagsHash = tagsHash * 0x1F + this.tags[index];
        }
        int combined = (result + tagsHash) * 0x1F;
        for(int index = 0; index < this.count; ++index) {
            objectsHash = objectsHash * 0x1F + this.objects[index].hashCode();
        }
        return combined + objectsHash;
    }
}
