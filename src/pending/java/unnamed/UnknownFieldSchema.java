/*
 * Schema operations for messages whose extra data lives in an UnknownFieldSet: merging through
 * SchemaMerger, computing and caching the serialized size, hashing and comparing by that set, and
 * creating new instances from the stored MessageInfo.
 */
package unnamed;

public final class UnknownFieldSchema implements SchemaOps {
    public final UnknownFieldSetSchema unknownFieldsSchema;
    public final ExtensionSchema extensionSchema;
    public final MessageInfo messageInfo;

    public UnknownFieldSchema(UnknownFieldSetSchema unknownFieldsSchema,
                       ExtensionSchema extensionSchema,
                       MessageInfo messageInfo) {
        this.unknownFieldsSchema = unknownFieldsSchema;
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void merge(Object target, Object source) {
        // Hands both messages and the unknown-field schema to SchemaMerger; nothing in this method
        // touches them directly.
        SchemaMerger.merge(this.unknownFieldsSchema, target, source);
    }

    @Override
    public final void unlockUnknownFields(Object message) {
        UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        Hashing.throwCastError(message);
        throw null;
    }

    @Override
    public final boolean hasExtensions(Object message) {
        Hashing.throwCastError(message);
        throw null;
    }

    @Override
    public final GeneratedMessage newInstance() {
        MessageInfo defaultInstance = this.messageInfo;
        // A MessageInfo that is itself a GeneratedMessage acts as the default instance and
        // supplies a new mutable instance.
        if (defaultInstance instanceof GeneratedMessage) {
            return ((GeneratedMessage) defaultInstance).newMutableInstance();
        }
        return ((MessageDefaultFactory) ((GeneratedMessage) defaultInstance).dynamicMethod(5)).create();
    }

    @Override
    public final int getSerializedSize(GeneratedMessage message) {
        UnknownFieldSet unknown = message.unknownFields;
        // A memoizedSerializedSize of -1 means no size has been computed yet. An empty set computes
        // and caches 0.
        int size = unknown.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int result = 0;
        int i = 0;
        // Each entry is sized as two tags for field 1, a tag for field 2 with the field number as
        // a varint, and a length-delimited field 3 holding the entry's bytes.
        while (i < unknown.count) {
            int tag = unknown.tags[i];
            ByteString bytes = (ByteString) unknown.objects[i];
            int sizeWithoutEndMarker = CodedSizes.tagSize(1) * 2;
            int fieldRecordSize = CodedSizes.tagSize(2)
                    + CodedSizes.varintSize(tag >>> 3);
            int sizeWithoutEndMarkerAndLength = sizeWithoutEndMarker
                    + fieldRecordSize;
            int i1 = sizeWithoutEndMarkerAndLength
                    + CodedSizes.bytesSize(3, bytes);
            result += i1;
            i++;
        }
        // Later calls return this value until memoizedSerializedSize is set back to -1.
        unknown.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public final void writeExtensions(Object message, Writer writer) {
        Hashing.throwCastError(message);
        throw null;
    }

    @Override
    public final int hashUnknownFields(GeneratedMessage message) {
        // Only the unknown-field set feeds the hash, just as isEqual compares only that set.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFromStream(
            Object message,
            Reader reader,
            ExtensionRegistry extensionRegistry) {
        UnknownFieldSetSchema.mutableUnknownFields(message);
        throw new ClassCastException();
    }

    @Override
    public final boolean isEqual(GeneratedMessage first, GeneratedMessage second) {
        // Two messages count as equal here whenever their unknown-field sets are equal, whatever
        // else they hold.
        if (!first.unknownFields.equals(second.unknownFields)) {
            return false;
        }
        return true;
    }
}
