/*
 * Stores the resumed result, flags the label, then re-enters CoroutineSupport.suspendStep with
 * this object as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends BaseContinuation {

	public Object result;
	/**
	 * invokeSuspend sets the sign bit here, and the other bits keep their value.
	 */
	public int label;
	public CallbackHolder scope;
	public ScopeContext context;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed
		label |= Integer.MIN_VALUE;
		return CoroutineSupport.suspendStep(null, this);
	}

	public CoroutineContinuation(Completion continuationFactory) {
		super(continuationFactory);
	}
}
