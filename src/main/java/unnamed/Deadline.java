package unnamed;

public final class Deadline {
  /** Returns the remaining time until the deadline, in nanoseconds. */
  public final long remainingNanos() {
    // Never negative: a passed deadline reports 0.
    return Math.max(0L, deadlineNanos - System.nanoTime());
  }

  /** The deadline, in nanoseconds. */
  public long deadlineNanos;
}
