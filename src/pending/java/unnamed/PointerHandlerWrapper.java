/*
 * Adapts a suspend function to PointerInputEventHandler by forwarding invoke to it. Two wrappers
 * are equal when they wrap the same function object, and the hash follows the wrapped function, so
 * equal wrappers hash alike.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerWrapper implements PointerInputEventHandler, FunctionProvider {
   public final SuspendFunction2 handler;

   public PointerHandlerWrapper(SuspendFunction2 handler) {
      this.handler = handler;
   }

   @Override
   public SuspendFunction getFunction() {
      return this.handler;
   }

   @Override
   public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
      return this.handler.invoke(pointerInputScope, continuation);
   }

   @Override
   public boolean equals(Object other) {
      // Any object that is both a PointerInputEventHandler and a FunctionProvider can compare
      // equal, not only this class.
      return other instanceof PointerInputEventHandler && other instanceof FunctionProvider ? this.handler == ((FunctionProvider)other).getFunction() : false;
   }

   @Override
   public int hashCode() {
      return this.handler.hashCode();
   }
}
