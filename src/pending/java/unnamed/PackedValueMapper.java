/*
 * Applies the wrapped function to one half of a packed 64-bit value, or passes error image states
 * on, depending on type. Types 0 and 2 read the upper 32 bits of a PackedOffset, and types 1 and 3
 * read the lower 32 bits. The function's int result goes into the same half of a new PackedSize,
 * with the other half zero. Any other type treats the argument as an image state, calls function
 * only for an error state, and returns UnitValue.
 */
package unnamed;

import coil.compose.AsyncImagePainter$State$Error;
import coil.compose.AsyncImagePainter$State$Loading;
import coil.compose.AsyncImagePainter$State$Success;

public final class PackedValueMapper extends LambdaBase implements UnaryFunction {
    public final int type;
    public final UnaryFunction function;

    public PackedValueMapper(int i, UnaryFunction function) {
        super(1);
        this.type = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        UnaryFunction function = this.function;
        switch (i) {
            case 0: {
                // Map the upper 32 bits and store the result in the upper half
                long packed = (long) ((Number) function.invoke((int) (((PackedOffset) obj).packed >> 32))).intValue() << 32;
                return new PackedSize(packed);
            }
            case 1: {
                // Map the lower 32 bits and store the result in the lower half
                long packed = ((Number) function.invoke((int) (((PackedOffset) obj).packed & 0xffffffffL))).intValue() & 0xffffffffL;
                return new PackedSize(packed);
            }
            case 2: {
                long packed = (long) ((Number) function.invoke((int) (((PackedOffset) obj).packed >> 32))).intValue() << 32;
                return new PackedSize(packed);
            }
            case 3: {
                long packed = ((Number) function.invoke((int) (((PackedOffset) obj).packed & 0xffffffffL))).intValue() & 0xffffffffL;
                return new PackedSize(packed);
            }
            default:
                ImageState state = (ImageState) obj;
                // function may be null here, and then nothing is called.
                if (!(state instanceof AsyncImagePainter$State$Loading) && !(state instanceof AsyncImagePainter$State$Success) && (state instanceof AsyncImagePainter$State$Error) && function != null) {
                    function.invoke(state);
                }
                return UnitValue.INSTANCE;
        }
    }
}
