/*
 * Saves the state of a suspended Coordinator.process call: the resume result, a label and the
 * values kept across suspension.
 */
package unnamed;

public final class CoordinatorContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ScanState scanState;
   public boolean flag;
   public final Coordinator owner;

   public CoordinatorContinuation(Coordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resumed for process.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(false, this);
   }
}
