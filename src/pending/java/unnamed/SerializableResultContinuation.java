/*
 * Continuation frame for the owner's save. On resume it stores the result, sets the sign bit of
 * label and calls save again.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableResultContinuation extends aq1 {

   public Object result;
   public int label;
   public final SaveUseCase owner;


   public SerializableResultContinuation(SaveUseCase owner, aq1 completion) {
      super(completion);
      this.owner = owner;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable value = this.owner.save(null, this);
      // The suspension marker is passed through unchanged, and any other value is wrapped in a
      // ProcessResult.
      if(value == tr1.COROUTINE_SUSPENDED) {
         return value;
      }

      return new ProcessResult(value);
   }
}
