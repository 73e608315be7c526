/*
 * Decodes a sequence of elements lazily from a shared TokenReader. hasNext is true until the
 * reader's next token is 10. Each call to next builds a StreamDecoder in OBJ mode with the
 * deserializer's descriptor and decodes one element from the same reader.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, MappedMarker {
    public final mo4 decoder;
    public final TokenReader reader;
    public final zv4 deserializer;

    public ReadOnlyIterator(mo4 decoder, TokenReader reader, zv4 deserializer) {
        decoder.getClass();
        this.decoder = decoder;
        this.reader = reader;
        this.deserializer = deserializer;
    }

    public final boolean hasNext() {
        if (this.reader.peekToken() != 10) {
            return true;
        } else {
            return false;
        }
    }

    public final Object next() {
        StreamDecoder streamDecoder = new StreamDecoder(this.decoder, DecodeMode.OBJ, this.reader, this.deserializer.getDescriptor(), null);
        zv4 strategy = this.deserializer;
        return streamDecoder.decode(strategy);
    }

    /**
     * Removal always throws, since elements are decoded straight from the stream.
     */
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
