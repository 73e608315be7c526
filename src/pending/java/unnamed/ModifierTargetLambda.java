/*
 * One-argument callback that records a visited value into a shared ValueHolder, with the mode
 * choosing the rule and the Boolean result. Mode 0 stores every value and returns TRUE. Mode 1
 * stores the first HoverIconNode whose cursor is in bounds while the holder is empty, and always
 * returns TRUE. Any other mode stores an element whose node is attached and returns false, and
 * returns true for elements that are not attached.
 */
package unnamed;

import java.util.Objects;

public final class ModifierTargetLambda extends LambdaBase implements ValueTransform {
   public final int mode;
   public final ValueHolder holder;

   public ModifierTargetLambda(ValueHolder holder, int mode) {
      super(1);
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      ValueHolder holder = this.holder;
      switch(mode) {
      case 0:
         holder.value = (TraversableNode)value;
         return Boolean.TRUE;
      case 1: {
         HoverIconNode node = (HoverIconNode)value;
         Object current = holder.value;
         if(current == null && node.cursorInBounds) {
            holder.value = node;
         } else if(current != null) {
            Objects.requireNonNull(node);
         }

         return Boolean.TRUE;
      }
      default: {
         TraversableElement element = (TraversableElement)value;
         boolean continueTraversal;
         if(((ModifierNode)element).getNode().isAttached()) {
            holder.value = element;
            continueTraversal = false;
         } else {
            continueTraversal = true;
         }

         return continueTraversal;
      }
      }
   }
}
