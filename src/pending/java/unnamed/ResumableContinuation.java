/*
 * Continuation frame for the owner's clearCache. Resuming stores the result, sets the sign bit of
 * label and calls clearCache again with this frame.
 */
package unnamed;

public final class ResumableContinuation extends aq1 {

   public String key;
   public ls5 value;
   public Object result;
   public int label;
   public final RecurringOccurrenceStore owner;


   public ResumableContinuation(RecurringOccurrenceStore owner, aq1 completion) {
      super(completion);
      this.owner = owner;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.clearCache(null, this);
   }
}
