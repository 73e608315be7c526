/*
 * Wraps platform WindowInsets. The consume calls return new wrappers, and the four stable inset
 * values are cached after the first read. A copy made from another instance shares that instance's
 * cache.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends BaseInsetsImpl {

   public InsetValues stableInsets;

   public StableInsetsWindowInsets(InsetsWrapper host, StableInsetsWindowInsets other) {
      super(host, other);
      this.stableInsets = null;
      // The other instance's cache may still be null; in that case the first getStableInsets call
      // here computes it.
      this.stableInsets = other.stableInsets;
   }

   public StableInsetsWindowInsets(InsetsWrapper host, WindowInsets insets) {
      super(host, insets);
      this.stableInsets = null;
   }

   @Override
   public InsetsWrapper consumeStableInsets() {
      WindowInsets insets = this.platformInsets.consumeStableInsets();
      // The platform consume call returns new insets, and the result is wrapped with a null first
      // argument; this object's own insets stay as they were.
      return InsetsWrapper.wrap(null, insets);
   }

   @Override
   public InsetsWrapper consumeSystemWindowInsets() {
      WindowInsets insets = this.platformInsets.consumeSystemWindowInsets();
      return InsetsWrapper.wrap(null, insets);
   }

   @Override
   public final InsetValues getStableInsets() {
      // Later calls return the cached values without reading the platform insets again.
      if (this.stableInsets == null) {
         WindowInsets insets = this.platformInsets;
         this.stableInsets =
            InsetValues.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
      }

      return this.stableInsets;
   }

   @Override
   public boolean isConsumed() {
      return this.platformInsets.isConsumed();
   }
}
