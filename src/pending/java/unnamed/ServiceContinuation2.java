/*
 * Continuation frame for PageLoader2.handleEvent, with fields for an auth status, a mutex owner, a
 * key and two counters. Resuming stores the result, sets the sign bit of label and calls
 * handleEvent again with the owner and itself.
 */
package unnamed;

public final class ServiceContinuation2 extends aq1 {

   public Object result;
   public int label;
   public AuthStatus authStatus;
   public MutexOwner mutexOwner;
   public String key;
   public int attempts;
   public int retries;
   public final PageLoader2 owner;


   public ServiceContinuation2(PageLoader2 owner, Continuation4 completion) {
      super(completion);
      this.owner = owner;
   }


   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PageLoader2.handleEvent(this.owner, null, this);
   }
}
