package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the code reads it by (INSTANCE, a: Unit.INSTANCE, the value that a
 * finished step or a function of no result returns), with the two reads of a packed text unit that
 * the code calls by this name: its type bits and its value.
 */
public final class UnitValue {

    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit a = Unit.INSTANCE;

    private UnitValue() {
    }

    /** The type bits of a packed text unit (0x1_0000_0000 sp, 0x2_0000_0000 em). */
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The value of a packed text unit, as the float in its low 32 bits. */
    public static float rawValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
