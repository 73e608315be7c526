/*
 * Iterates over selected positions of a trie, taking each element from the head node below its
 * size and from the tail beyond it, cast to the element type's class. The constructor packs the
 * start position and a gap bitmap into one int. next walks the bitmap and sets index to -1 after
 * the last element, which ends hasNext. remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class TrieIterator implements Iterator {
    public final Trie trie;
    public final ElementType type;
    public int index;
    public int bits;

    public TrieIterator(Trie trie, ElementType elementType, int i) {
        this.trie = trie;
        this.type = elementType;
        // low five bits hold the first index, the bits above them mark the following ones
        this.index = i & 0x1F;
        this.bits = i >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int i = this.index;
        Trie trie = this.trie;
        Node node = trie.head;
        int size = node.size();
        Object obj = i >= size ? trie.tail.get(i - size) : node.get(i);
        Object cast = this.type.elementClass.cast(obj);
        int bits = this.bits;
        if (bits != 0) {
            // Each set bit k of bits marks the position k + 1 past the current one: start index 2
            // with bits 0b101 yields 2, then 3, then 5.
            int iNumberOfTrailingZeros = Integer.numberOfTrailingZeros(bits) + 1;
            this.bits >>>= iNumberOfTrailingZeros;
            this.index += iNumberOfTrailingZeros;
            return cast;
        }
        this.index = -1;
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
