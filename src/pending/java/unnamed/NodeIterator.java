/*
 * Iterator with two modes set by the constructor, and neither supports removal. Mode 0 follows
 * each ChainLink's next field from a start link up to an end link, which is excluded. Mode 1
 * returns the leaves of a rope tree from left to right: cursor holds a Stack of concat nodes whose
 * right subtrees are still unvisited, and next holds the leaf to return. For example,
 * concat(concat(A,B),C) yields A, then B, then C, after which next becomes null.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class NodeIterator implements Iterator {
    public final int mode;
    public Object cursor;
    public Object next;

    public NodeIterator(RopeNode node) {
        this.mode = 1;
        this.cursor = new Stack();
        // Goes down the left edge, pushing each concat it passes; this first leaf is returned even
        // when it is empty.
        while (node instanceof RopeConcat) {
            RopeConcat concat = (RopeConcat) node;
            ((Stack) this.cursor).push(concat);
            node = concat.left;
        }
        this.next = (RopeLeaf) node;
    }

    @Override
    public final boolean hasNext() {
        return switch (this.mode) {
            case 0 -> {
                ChainLink entry = (ChainLink) this.cursor;
                // Stops at null or on reaching the end link, so a null end runs to the end of the
                // chain.
                yield (entry == null || entry == ((ChainLink) this.next)) ? false : true;
            }
            default -> ((RopeLeaf) this.next) != null;
        };
    }

    @Override
    public final Object next() {
        return switch (this.mode) {
            case 0 -> {
                ChainLink entry = (ChainLink) this.cursor;
                this.cursor = entry.next;
                yield entry;
            }
            default -> nextLeaf();
        };
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("remove");
            default:
                throw new UnsupportedOperationException();
        }
    }

    public NodeIterator(ChainLink start, ChainLink end) {
        this.mode = 0;
        this.cursor = start;
        this.next = end;
    }

    // Returns the current leaf and moves on to the next non-empty one, left to right
    public RopeLeaf nextLeaf() {
        Stack stack = (Stack) this.cursor;
        RopeLeaf current = (RopeLeaf) this.next;
        RopeLeaf following = null;
        if (current != null) {
            while (!stack.isEmpty()) {
                // The left side of the popped concat is done, so the walk continues down the left
                // edge of its right subtree.
                RopeNode node = ((RopeConcat) stack.pop()).right;
                while (node instanceof RopeConcat) {
                    RopeConcat concat = (RopeConcat) node;
                    stack.push(concat);
                    node = concat.left;
                }
                RopeLeaf leaf = (RopeLeaf) node;
                // Empty leaves are skipped; if the stack runs out first, following stays null and
                // hasNext turns false.
                if (leaf.bytes.length != 0) {
                    following = leaf;
                    break;
                }
            }
            this.next = following;
            return current;
        }
        // Reached only when no current leaf remains.
        SchemaInfo.noSuchElement();
        return null;
    }
}
