/*
 * Continuation for a suspended LineOffsetCache.accumulate call: on resumption it stores the
 * result, sets the top bit of label and calls accumulate again with 0 and itself.
 */
package unnamed;

public final class ScrollAnimationContinuation extends b81 {

   public Object result;
   public int label;
   public final LineOffsetCache outer;

   public ScrollAnimationContinuation(LineOffsetCache cache, b81 completion) {
      super(completion);
      this.outer = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.outer.accumulate(0.0F, this);
   }
}
