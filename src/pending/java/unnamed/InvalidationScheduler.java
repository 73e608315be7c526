/*
 * Merges repeated node-invalidation requests for an AndroidComposeView. scheduleInvalidation puts
 * one callback on the view's queue and then sets scheduled. While that flag is true, later calls
 * return without queueing anything.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class InvalidationScheduler {
    public boolean scheduled;
    public final Owner owner;
    public final AndroidComposeView view;
    public final CompositionValueHolder pendingInvalidations;
    public final CompositionValueHolder pendingRemovals;

    public InvalidationScheduler(Owner owner, AndroidComposeView androidComposeView) {
        this.owner = owner;
        this.view = androidComposeView;
        CompositionValueHolder empty = CompositionValueHolders.EMPTY;
        this.pendingInvalidations = new CompositionValueHolder();
        this.pendingRemovals = new CompositionValueHolder();
    }

    public final void scheduleInvalidation() {
        if (this.scheduled) {
            return;
        }
        // The callback refers to this scheduler's invalidateNodes method by name and signature.
        NodeInvalidator invalidator = new NodeInvalidator(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 13);
        InvalidationQueue queue = this.view.K0;
        // The callback is added only when indexOf finds no equal entry, so the queue never holds a
        // second copy of it.
        if (queue.indexOf(invalidator) < 0) {
            queue.add(invalidator);
        }
        this.scheduled = true;
    }
}
