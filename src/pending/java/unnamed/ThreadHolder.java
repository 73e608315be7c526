/*
 * ThreadBase that returns the Thread it was constructed with.
 */
package unnamed;

public final class ThreadHolder extends ThreadBase {
   public final Thread thread;

   public ThreadHolder(Thread thread) {
      super();
      this.thread = thread;
   }

   @Override
   public final Thread getThread() {
      return this.thread;
   }
}
