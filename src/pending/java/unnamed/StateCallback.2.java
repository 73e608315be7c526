// The rest of class StateCallback (kind 1, the drag offset scaled by the provider's factor, which
// ComposeScreenLambda2 makes), kept out of the build until PackedOffset compiles; move it back then
// (the case into invoke's switch, before default).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateCallback implements Callback2 {
   @Override
   public final Object invoke(Object it) {
      switch (this.kind) {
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
      }
   }
}
