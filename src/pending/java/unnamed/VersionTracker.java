/*
 * Forwards each lifecycle event to the next listener. While the listener runs, minimum holds the
 * lower of the event's target stage and the previous minimum. Once the listener returns, minimum
 * is set to the target.
 */
package unnamed;

public final class VersionTracker {
   public LifecycleListener next;
   public LifecycleStage minimum;

   public final void track(LifecycleHost owner, LifecycleEvent event) {
      LifecycleStage target = event.targetStage();
      LifecycleStage current = minimum;
      this.minimum = target.compareTo(current) < 0 ? target : current;
      this.next.onEvent(owner, event);
      this.minimum = target;
   }
}
