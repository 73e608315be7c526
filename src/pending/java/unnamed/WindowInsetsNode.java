/*
 * Modifier node that registers with the insets holder for its view on attach and replaces its
 * params with what insetsTransform derives from that holder. The holder is kept in a field so that
 * onDetach can decrement its access count and, when needed, tear down what attach set up.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsNode extends ParamsNode {
   public ValueTransform insetsTransform;
   public InsetsHolder holder;

   public WindowInsetsNode(ModifierParams params) {
      super(params);
   }

   @Override
   public final void onAttach() {
      View view = NodeViews.requireView(this);
      WeakHashMap holders = InsetsHolder.VIEW_HOLDERS;
      InsetsHolder current = InsetsHolders.current(view);
      current.incrementAccessors(view);
      // insetsTransform must be set before attach. onParamsChanged runs only when the derived
      // params differ from the current ones.
      ModifierParams updated = (ModifierParams)this.insetsTransform.invoke(current);
      if(!Objects2.areEqual(updated, this.params)) {
         this.params = updated;
         onParamsChanged();
      }

      this.holder = current;
      super.onAttach();
   }

   @Override
   public final void onDetach() {
      View view = NodeViews.requireView(this);
      InsetsHolder holder = this.holder;
      // the last accessor detaching removes the view's listeners
      if(holder != null && --holder.accessCount == 0) {
         int apiLevel = InsetsApi.LEVEL;
         InsetsListeners.setListener(view, null);
         // The animation callback is cleared only on API level R and above.
         if(apiLevel >= Build.VERSION_CODES.R) {
            view.setWindowInsetsAnimationCallback(null);
         }
         view.removeOnAttachStateChangeListener(holder.attachListener);
      }

      super.onDetach();
   }
}
