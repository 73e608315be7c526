/*
 * Continuation for a suspended FlowCollector emit; invokeSuspend records the resumed result, sets
 * the sign bit of label and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationCopy extends Continuation2 {
   public Object result;
   public int label;
   public final FlowCollector emitter;

   public EmitContinuationCopy(FlowCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
