/*
 * Continuation object for AccountRecord.fetch that keeps one AccountEntry across a suspension. On
 * resumption it calls fetch with null as the first argument, and the saved state travels in this
 * object.
 */
package unnamed;

public final class SuspendContinuation7 extends b81 {

	public AccountEntry entry;

	public Object result;

	public int label;

	public final AccountRecord owner;

	public SuspendContinuation7(AccountRecord owner, a81 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.fetch(null, this);
	}
}
