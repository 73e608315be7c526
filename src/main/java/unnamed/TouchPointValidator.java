package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    
    public static final TouchPointValidator instance = new TouchPointValidator();

    // a float is finite when its exponent bits (0x7f800000) are not all set
    public final boolean isFiniteRawPointer(MotionEvent event, int pointerIndex) {
        // Masking the sign bit makes negative infinity and NaN compare at or above 0x7f800000 too.
        // Y is read only when X is finite.
        if ((Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 2147483647) < 2139095040) {
            return (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 2147483647) < 2139095040;
        }
        return false;
    }
}
