package unnamed;

public abstract class ThreadContextHolder {
	public static final ThreadLocal currentInstance = new ThreadLocal();

	/** Returns the state bound to the calling thread, creating it on first use. */
	public static ThreadBoundState current() {
		ThreadBoundState state = (ThreadBoundState) currentInstance.get();
		// The first call on each thread creates state bound to that thread, and later calls reuse
		// it.
		if (state == null) {
			state = new ThreadBoundStateImpl(Thread.currentThread());
			currentInstance.set(state);
		}
		return state;
	}
}
