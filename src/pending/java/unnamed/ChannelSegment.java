/*
 * Fixed-size block of channel cells kept in one atomic array as interleaved pairs, with a cell's
 * element at index 2i and its state at 2i+1. On cancellation of a waiting sender or receiver, the
 * cell's state is swapped to a cancelled marker by compare-and-set and its element is cleared. For
 * a receiver, the owning Listener is then told the cell's global number before onSlotCleaned runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Tag {
    public final AtomicReferenceArray slots;
    public final Listener owner;

    /**
     * The array is twice the segment size because each cell needs one element slot and one state
     * slot.
     */
    public ChannelSegment(long id, ChannelSegment prev, Listener channel, int pointers) {
        super(id, prev, pointers);
        this.owner = channel;
        this.slots = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override // unnamed.Tag
    public final int slotCount() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override // unnamed.Tag
    public final void onCancellation(int index, ExecutionContext context) {
        int size = ChannelSymbols.SEGMENT_SIZE;
        // Indices at or above the segment size name the sender side of the same cell; with a size
        // of 32, index 35 is sender cell 3.
        boolean isSender = index >= size;
        if (isSender) {
            index -= size;
        }
        this.slots.get(index * 2);
        // Rereads the state after every failed compare-and-set until the cell is cancelled or
        // found settled.
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof PendingWaiter;
            Listener channelSegment = this.owner;
            if (isWaiter || (state instanceof WaiterBox)) {
                if (casState(index, state, isSender ? ChannelSymbols.CANCELLED_SENDER : ChannelSymbols.CANCELLED_RECEIVER)) {
                    setElement(index, null);
                    cleanSlot(index, !isSender);
                    if (isSender) {
                        channelSegment.getClass();
                        return;
                    }
                    return;
                }
            } else if (state != ChannelSymbols.CANCELLED_SENDER && state != ChannelSymbols.CANCELLED_RECEIVER) {
                // Another party is resuming this slot; spin until it settles.
                if (state == ChannelSymbols.BUSY_RESUMING || state == ChannelSymbols.BUSY_EXPANDING) {
                    continue;
                }
                // Poisoned, done or closed cells need no cancellation work.
                if (state == ChannelSymbols.POISONED_SLOT || state == ChannelSymbols.DONE_SLOT || state == ChannelSymbols.CLOSED_SLOT) {
                    return;
                }
                SerializationHelper.failWith("unexpected state: ", state);
                return;
            } else {
                // The state is already cancelled, so only the element reference is dropped.
                setElement(index, null);
                if (isSender) {
                    channelSegment.getClass();
                    return;
                }
                return;
            }
        }
    }

    public final boolean casState(int index, Object expected, Object value) {
        // Retries only while the stored state is still the expected object, and returns false once
        // another thread has replaced it.
        int i = (index * 2) + 1;
        while (!this.slots.compareAndSet(i, expected, value)) {
            if (this.slots.get(i) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void cleanSlot(int index, boolean receiver) {
        if (receiver) {
            Listener channel = this.owner;
            channel.getClass();
            long j = ChannelSymbols.SEGMENT_SIZE;
            // The global cell number is segment id times segment size plus the local index;
            // segment 2 with size 32 and index 5 gives 69.
            channel.awaitExpansion((id * j) + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object value) {
        this.slots.set(index * 2, value);
    }

    public final void setState(int index, Object state) {
        this.slots.set((index * 2) + 1, state);
    }
}
