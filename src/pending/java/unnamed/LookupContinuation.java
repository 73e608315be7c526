/*
 * Continuation for a suspended loadRepo call; invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters resolver.loadRepo with a null name and this continuation.
 */
package unnamed;

public final class LookupContinuation extends Continuation2 {
   public String name;
   public Object result;
   public int label;
   public final Dispatcher2 resolver;

   public LookupContinuation(Dispatcher2 resolver, Continuation2 completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.resolver.loadRepo((String)null, this);
   }
}
