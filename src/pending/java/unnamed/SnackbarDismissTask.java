/*
 * Resumes a pending snackbar request's continuation with a result picked by kind: kinds 0 and 1
 * report Dismissed, and any other kind reports ActionPerformed. Kind 0 returns Boolean.TRUE; the
 * others return Unit.
 */
package unnamed;

public final class SnackbarDismissTask implements Action {
    public final StateFlowHolder2 holder;
    public final int kind;

    public SnackbarDismissTask(StateFlowHolder2 stateFlowHolder, int n) {
        this.kind = n;
        this.holder = stateFlowHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Object object = Unit.INSTANCE;
                // The holder must be a SnackbarRequest.
                SnackbarRequest request = (SnackbarRequest) this.holder;
                ResumableContinuation continuation = request.continuation;
                SnackbarResult result = SnackbarResult.ActionPerformed;
                // Checking isActive first means a continuation that is already resumed or
                // cancelled is left untouched, so repeated invocations do nothing more.
                if (!continuation.isActive()) return object;
                continuation.resumeWith(result);
                return object;
            }
            case 1: {
                Object object = Unit.INSTANCE;
                SnackbarRequest request = (SnackbarRequest) this.holder;
                ResumableContinuation continuation = request.continuation;
                SnackbarResult result = SnackbarResult.Dismissed;
                if (!continuation.isActive()) return object;
                continuation.resumeWith(result);
                return object;
            }
            // Case 0 has no body and leaves the switch for the code below.
            case 0:
        }
        Object object = Boolean.TRUE;
        ResumableContinuation continuation = ((SnackbarRequest) this.holder).continuation;
        SnackbarResult result = SnackbarResult.Dismissed;
        if (!continuation.isActive()) return object;
        continuation.resumeWith(result);
        return object;
    }
}
