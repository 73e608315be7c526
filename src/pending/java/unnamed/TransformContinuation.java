/*
 * Continuation for EditorViewModel.transform that keeps a collector alongside the resumed result
 * and the state label.
 */
package unnamed;

public final class TransformContinuation extends aq1 {
    public EditorCollector collector;
    public Object result;
    public final EditorViewModel owner;
    public int label;

    public TransformContinuation(EditorViewModel editorViewModel, aq1 continuation) {
        super(continuation);
        this.owner = editorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption before transform is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(this, null, null);
    }
}
