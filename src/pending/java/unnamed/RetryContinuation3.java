/*
 * Continuation frame that stores a resumed result, sets the sign bit of label and calls the
 * owner's retry again with itself.
 */
package unnamed;

public final class RetryContinuation3 extends aq1 {

   public Object result;
   public int label;
   public final RetryOwner owner;


   public RetryContinuation3(RetryOwner owner, aq1 completion) {
      super(completion);
      this.owner = owner;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.retry(null, this);
   }
}
