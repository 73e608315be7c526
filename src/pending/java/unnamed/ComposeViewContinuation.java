package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewContinuation extends ContinuationImpl {
    public final AndroidComposeView view;
    public Object result;
    public int label;

    public ComposeViewContinuation(AndroidComposeView view, ContinuationImpl continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set while its lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        // Reports whatever the call returns, suspension included.
        return this.view.I(null, this);
    }
}
