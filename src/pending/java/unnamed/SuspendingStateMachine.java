/*
 * Continuation state for a suspending call, holding the pending call, the current step and the
 * last result between suspensions.
 */
package unnamed;

public final class SuspendingStateMachine extends SuspendContinuation
{
	public PendingCall pendingCall;
	public StepState currentStep;
	public Object suspendResult;
	public int label;

	public SuspendingStateMachine(Continuation completion)
	{
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.suspendResult = result;
		// The sign bit marks this as a resumed call when runSuspending is re-entered.
		this.label |= Integer.MIN_VALUE;
		return ArrayUtil.runSuspending(null, null, this);
	}
}
