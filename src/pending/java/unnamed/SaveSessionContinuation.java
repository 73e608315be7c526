/*
 * Continuation frame for a suspended session send. On resume it stores the result, flags the label
 * and re-enters the HttpCall.
 */
package unnamed;

public final class SaveSessionContinuation extends ContinuationFrame {
	public SessionData session;
	public Object result;
	public int label;
	public final HttpCall call;
	public SaveSessionContinuation(HttpCall call, CoroutineContinuation completion) {
		super(completion);
		this.call = call;
	}

	/**
	 * Stores the result and sets the top bit of label before calling send with this frame as its
	 * continuation.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.call.send(this);
	}
}
