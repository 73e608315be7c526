/*
 * Continuation for GoogleCalendarViewModel.handleRefreshError: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls handleRefreshError(null, false, this)
 * again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {

    public boolean savedFlag;

    public Object result;

    public int label;

    public final GoogleCalendarViewModel viewModel;

    public SuspendedCallContinuation(GoogleCalendarViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleRefreshError(null, false, this);
    }
}
