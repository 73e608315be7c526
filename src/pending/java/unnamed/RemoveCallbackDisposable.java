/*
 * Cancels a posted Runnable by removing it from the view's o field when the disposable is
 * disposed.
 */
package unnamed;

public final class RemoveCallbackDisposable implements nv1 {
   public final Runnable callback;
   public final d53 view;

   public RemoveCallbackDisposable(d53 view, Runnable callback) {
      super();
      this.view = view;
      this.callback = callback;
   }

   @Override
   public final void dispose() {
      this.view.o.removeCallbacks(this.callback);
   }
}
