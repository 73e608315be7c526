/*
 * Continuation frame for a suspended loadPage call. It keeps the page state, the last result and a
 * label, and on resume it re-enters the api.
 */
package unnamed;

public final class LoadPageContinuation extends ContinuationFrame {
	public PageState pageState;
	public Object result;
	public int label;
	public final TaskApi api;

	public LoadPageContinuation(TaskApi api, ContinuationFrame completion) {
		super(completion);
		this.api = api;
	}

	/**
	 * Records the resumed value, sets the top bit of label and calls loadPage again with null
	 * arguments and this frame as the continuation.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.api.loadPage(null, null, null, this);
	}
}
