/*
 * Builds a lookup table sized to ModeKind's constants, in which only ordinal 4 maps to 1 and every
 * other ordinal stays 0.
 */
package unnamed;

public abstract class McSwitchMapping {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] stateValues = new int[ModeKind.values().length];
        try {
            stateValues[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeKind = stateValues;
    }
}
