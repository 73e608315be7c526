/*
 * Continuation object for SyncManager2.refresh. It keeps the resume result and state label, and on
 * resumption calls refresh again with itself.
 */
package unnamed;

public final class ContinuationAdapter extends b81 {

	public Object spill;

	public Object result;

	public int label;

	public final SyncManager2 owner;

	public ContinuationAdapter(SyncManager2 owner, b81 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of label marks a resumed call, while the lower bits keep the state
		// index.
		this.label |= Integer.MIN_VALUE;
		return this.owner.refresh(this);
	}
}
