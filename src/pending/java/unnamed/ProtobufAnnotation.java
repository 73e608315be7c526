/*
 * Runtime implementation of the ProtobufTag annotation interface, carrying a tag number with
 * intEncoding always DEFAULT.
 */
package unnamed;

public final class ProtobufAnnotation implements ProtobufTag {
    public final int tag;

    @Override
    public final Class annotationType() {
        return ProtobufTag.class;
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    /**
     * Equal to any ProtobufTag, not only this class, that has the same tag and whose intEncoding
     * equals DEFAULT.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProtobufTag) {
                ProtobufTag other = (ProtobufTag) o;
                if (this.tag == other.tag()) {
                    IntEncoding intEncoding = IntEncoding.DEFAULT;
                    if (intEncoding.equals(other.intEncoding())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.tag;
        int hash2 = IntEncoding.DEFAULT.hashCode();
        // Mixes the tag and the encoding's hash each with a fixed constant and adds the results,
        // so equal tags give equal hashes.
        return (hash2 ^ 0x79ad669e) + (hash ^ 0xde0d66);
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }
}
