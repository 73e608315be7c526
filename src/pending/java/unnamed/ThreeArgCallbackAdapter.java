/*
 * Lets a CallbackHolder act as a three-argument ComposeLambda3: invoke passes its arguments to the
 * ThreeArgCallbackAdapter held in the holder's accessor and returns UnitValue.INSTANCE, while
 * getCallable and getProperty both return that holder.
 */
package unnamed;

public final class ThreeArgCallbackAdapter extends AccessorBase implements ComposeLambda3 {
   public final CallbackHolder holder;

   public ThreeArgCallbackAdapter(CallbackHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      ((ThreeArgCallbackAdapter) holder.accessor.getValue()).call(first, second, third);
      return UnitValue.INSTANCE;
   }

   @Override
   public final CallableBase getCallable() {
      return holder;
   }

   @Override
   public final PropertyBase getProperty() {
      return holder;
   }
}
