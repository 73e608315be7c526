/*
 * Completion handler for a ResumableContinuation, with kind selecting the behaviour. Kind 0 also
 * runs while the job is cancelling. It cancels the owner, storing the cause in a reusable
 * dispatched slot when possible. Any other kind simply resumes the owner with Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResumeHandler extends CompletionNode {
    public final int kind;
    public final ResumableContinuation owner;

    public ResumeHandler(ResumableContinuation owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean handlesCancelling() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onComplete(Throwable cause) {
        int kind = this.kind;
        ResumableContinuation owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Computed once, before the slot loop, so the stored path and the cancel path
                    // use the same cause.
                    Throwable cancelCause = owner.cancellationCauseFor(parentJob());
                    if (owner.isReusable()) {
                        DispatchedWrapper dispatched = (DispatchedWrapper) owner.delegate;
                        AtomicReferenceFieldUpdater state = DispatchedWrapper.REUSABLE_STATE;
                        // A claimed reusable slot takes the cause; otherwise the slot is cleared before cancelling.
                        outer: while (true) {
                            Object current = state.get(dispatched);
                            MarkerSymbol claimed = DispatchMarkers.REUSABLE_CLAIMED;
                            if (Checks.areEqual(current, claimed)) {
                                do {
                                    // If the compare-and-set fails, the inner loop retries only
                                    // while the slot still holds the claimed marker; any other
                                    // value sends control back to re-read the slot.
                                    if (state.compareAndSet(dispatched, claimed, cancelCause)) {
                                        return;
                                    }
                                } while (state.get(dispatched) == claimed);
                                continue;
                            }
                            if (current instanceof Throwable) {
                                // A Throwable already in the slot means a cause was stored, so
                                // this returns without cancelling the owner again.
                                return;
                            }
                            do {
                                if (state.compareAndSet(dispatched, current, null)) {
                                    break outer;
                                }
                            } while (state.get(dispatched) == current);
                        }
                    }
                    owner.cancel(cancelCause);
                    // Reaching here means either the slot was cleared or the owner is not
                    // reusable; only a non-reusable owner is detached.
                    if (!owner.isReusable()) {
                        owner.detachChild();
                    }
                    return;
                }
            default:
                owner.resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
