package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * kind selects the behaviour: 0 stores typed text, 1 scales an offset, and any other kind handles
 * a boolean toggle.
 */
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
            // The provider fires whenever the stored text is exactly six characters long. It may
            // be null here and is then skipped.
            if (value.length() == 6 && provider != null) {
               provider.invoke();
            }

            return Unit.INSTANCE;
         }
         case 1 -> {
            PackedOffset offset = (PackedOffset) it;
            float floatValue = ((Number) provider.invoke()).floatValue();
            // x sits in the high 32 bits and y in the low 32 bits, and both are scaled by the
            // provider's factor. For example, (3, 4) with a factor of 2 becomes (6, 8).
            float xVal = Float.intBitsToFloat((int)(offset.packedValue >> 32)) * floatValue;
            float yVal = Float.intBitsToFloat((int)(offset.packedValue & 4294967295L)) * floatValue;
            // The state is written only when a coordinate changed, which avoids a state write for
            // an identical offset.
            if (Float.intBitsToFloat((int)(((PackedOffset) state.getValue()).packedValue >> 32)) != xVal
                  || Float.intBitsToFloat((int)(((PackedOffset) state.getValue()).packedValue & 4294967295L)) != yVal) {
               // x in the high 32 bits, y in the low 32 bits
               long xBits = Float.floatToRawIntBits(xVal);
               // Masking y to 32 bits keeps its sign extension from overwriting the x bits.
               long packed = Float.floatToRawIntBits(yVal) & 4294967295L | xBits << 32;
               state.setValue(new PackedOffset(packed));
            }

            return Unit.INSTANCE;
         }
         default -> {
            // True only calls the provider. False sets the state to FALSE, and true is never
            // stored here.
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
