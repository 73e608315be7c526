/*
 * Frame for resuming UrlParser.parse: invokeSuspend stores the result, sets the top bit of label
 * and calls parse again with this frame.
 */
package unnamed;

public final class ParseContinuation extends ContinuationFrame {
    public ParseInput source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return UrlParser.parse(null, null, null, null, null, null, null, this);
    }

    public ParseContinuation(Resumable completion) {
        super(completion);
    }
}
