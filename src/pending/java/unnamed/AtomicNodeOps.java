/*
 * AtomicOps built on five field updaters handed in by the caller: setNext and setThread write a
 * node's link and thread with lazySet, and three compare-and-set methods update fields of a
 * NodeOwner. The updaters must target fields of these node and owner types, or the calls throw at
 * runtime.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeOps extends AtomicOps {
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater secondUpdater;
    public final AtomicReferenceFieldUpdater thirdUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    public AtomicNodeOps(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater secondUpdater, AtomicReferenceFieldUpdater thirdUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.firstUpdater = firstUpdater;
        this.secondUpdater = secondUpdater;
        this.thirdUpdater = thirdUpdater;
    }

    @Override
    public final void setNext(NodeRef nodeRef, NodeRef next) {
        // lazySet is an ordered write that other threads may see later than they would a volatile
        // set.
        this.nextUpdater.lazySet(nodeRef, next);
    }

    @Override
    public final void setThread(NodeRef nodeRef, Thread thread) {
        this.threadUpdater.lazySet(nodeRef, thread);
    }

    @Override
    public final boolean casSecond(NodeOwner owner, NodeValue expect, NodeValue update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.secondUpdater;
            // Loops only while the field still equals expect: a failed swap with the expected
            // value still in place is retried, and false comes back once another thread has
            // changed the field; casThird and casFirst use the same loop.
            if (updater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (updater.get(owner) == expect);
        return false;
    }

    @Override
    public final boolean casThird(NodeOwner owner, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.thirdUpdater;
            if (updater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (updater.get(owner) == expect);
        return false;
    }

    @Override
    public final boolean casFirst(NodeOwner owner, NodeRef expect, NodeRef update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.firstUpdater;
            if (updater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (updater.get(owner) == expect);
        return false;
    }
}
