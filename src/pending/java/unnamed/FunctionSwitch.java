/*
 * A single ValueProvider class whose opcode, fixed at construction, picks what invoke does with
 * the wrapped source provider. Most opcodes just run the source for its side effect and return
 * UnitValue.INSTANCE. A few read its result as a Number to ease, invert, threshold or clamp it,
 * and two return Boolean.TRUE.
 */
package unnamed;

public final class FunctionSwitch implements ValueProvider {
    /**
     * Selects the branch in invoke; any value outside 0 to 27 falls to the default, which runs
     * source and returns UnitValue.
     */
    public final int opcode;
    /**
     * Checked for null only under opcodes 0, 1, 7, 8, 13, 17 and 26; every other branch calls it
     * directly.
     */
    public final ValueProvider source;

    public FunctionSwitch(int opcode, ValueProvider source) {
        this.opcode = opcode;
        this.source = source;
    }

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        // Used by opcode 4 as the value subtracted from, and by opcode 16 as the upper clamp.
        final float f = 1.0f;
        final UnitValue unit = UnitValue.INSTANCE;
        final ValueProvider function0 = this.source;
        switch (this.opcode) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 1:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                return FloatEasing.DEFAULT.transform(((Number) function0.invoke()).floatValue());
            case 4:
                // Inverts a fraction: a source value of 0.25 returns 0.75, boxed as a Float.
                return f - ((Number) function0.invoke()).floatValue();
            case 5:
                // Returns a Boolean that is true only below 0.5, so 0.49 gives true and 0.5 gives
                // false.
                return ((Number) function0.invoke()).floatValue() < 0.5f;
            case 6:
                function0.invoke();
                // The source's result is ignored and the answer is always true.
                return Boolean.TRUE;
            case 7:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 8:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16: {
                // Clamps the provided value to [0, 1]
                float value = ((Number) function0.invoke()).floatValue();
                if (value < 0.0f) {
                    value = 0.0f;
                }
                // Values above 1 become 1, so 1.7 returns 1.0 and -0.2 returns 0.0; NaN fails both
                // tests and comes back as NaN.
                return !(value > 1.0f) ? value : f;
            }
            case 17:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return Boolean.TRUE;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 27:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }
}
