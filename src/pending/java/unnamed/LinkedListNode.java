/*
 * Lock-free doubly linked node whose next and prev fields change only through static field
 * updaters. A next of ListSentinel.END marks the tail and reads as null; prev starts as the
 * constructor's tag and can be cleared. Subclasses decide whether a node is removed, and remove
 * relinks the live neighbours around this node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode {
    /**
     * The updaters find the volatile fields by name, so renaming those fields breaks class
     * initialization.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LinkedListNode(Tag tag) {
        this._prev$volatile = tag;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LinkedListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == ListSentinel.END) {
            return null;
        }
        return (LinkedListNode) obj;
    }

    // Links the nearest live predecessor and successor of this node to each other,
    // starting over while either of them turns out to be removed meanwhile.
    public final void remove() {
        // A node without a next link, whether at the tail or never linked, is left alone.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LinkedListNode previous = (LinkedListNode) prevUpdater.get(this);
            // Walks back past removed predecessors to a live one or to null.
            while (previous != null && previous.isRemoved()) {
                previous = (LinkedListNode) prevUpdater.get(previous);
            }
            LinkedListNode successor = getNext();
            LinkedListNode next;
            // Walks forward past removed successors, stopping at one whose next is null.
            while (successor.isRemoved() && (next = successor.getNext()) != null) {
                successor = next;
            }
            while (true) {
                AtomicReferenceFieldUpdater updater = prevUpdater;
                Object obj = updater.get(successor);
                LinkedListNode prev;
                // A cleared prev on the successor stays cleared instead of pointing back.
                if (obj == null) {
                    prev = null;
                } else {
                    prev = previous;
                }
                do {
                    if (updater.compareAndSet(successor, obj, prev)) {
                        if (previous != null) {
                            nextUpdater.set(previous, successor);
                        }
                        // If either neighbour was removed during the splice, start over to link
                        // around it as well.
                        if ((successor.isRemoved() && successor.getNext() != null) || (previous != null && previous.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (updater.get(successor) == obj);
            }
        }
    }
}
