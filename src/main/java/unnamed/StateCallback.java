/*
 * Callback whose behaviour is chosen by kind: kind 0 stores entered text and runs the provider
 * once the text has six characters; any other kind takes a Boolean, running the provider on true
 * and setting the state to false otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateCallback implements Callback2 {
   public final int kind;
   public final MutableState state;
   public final ValueProvider provider;

   public StateCallback(MutableState state, ValueProvider provider) {
      this.kind = 0;
      this.state = state;
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
         case 0 -> {
            String value = (String) it;
            state.setValue(value);
            // For example, '12345' only updates the state, while '123456' also runs a non-null
            // provider.
            if (value.length() == 6 && provider != null) {
               provider.invoke();
            }

            return Unit.INSTANCE;
         }
         default -> {
            // A null input fails when it is unboxed.
            if ((Boolean) it) {
               provider.invoke();
            } else {
               state.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         }
      }
   }

   public StateCallback(ValueProvider provider, MutableState state, int kind) {
      this.kind = kind;
      this.provider = provider;
      this.state = state;
   }
}
