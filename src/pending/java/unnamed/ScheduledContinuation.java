package unnamed;

public final class ScheduledContinuation extends Continuation2 {
	public Scheduler scheduler;
	public Object result;
	public int resultFlags;

	public ScheduledContinuation(final Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function
		this.resultFlags |= Integer.MIN_VALUE;
		return ResultKt.awaitResult(null, null, this);
	}
}
