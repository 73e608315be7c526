/*
 * HoverIconNode that shows an icon through the pointer icon service found in the node's
 * composition locals.
 */
package unnamed;

public final class PointerIconNode extends HoverIconNode {
   public PointerIconNode(IconSpec spec, HoverListener listener) {
      super(spec, listener);
   }

   @Override
   public final void displayIcon(IconType icon) {
      IconService service = (IconService)NodeLocals.currentValueOf(this, CompositionLocals.LOCAL_POINTER_ICON_SERVICE);
      // When no service is found, nothing is shown. A null icon falls back to the default icon.
      if(service != null) {
         AndroidIconService androidService = (AndroidIconService)service;
         if(icon == null) {
            icon = AuthServiceLocator.DEFAULT_ICON;
         }

         IconApi.INSTANCE.setIcon(androidService.view, icon);
      }

   }

   @Override
   public final boolean isRelevantEvent(int eventType) {
      // Event types 3 and 4 are ignored, and all other types count.
      return eventType != 3 && eventType != 4;
   }

   @Override
   public final Object traverseKey() {
      return "androidx.compose.ui.input.pointer.PointerHoverIcon";
   }
}
