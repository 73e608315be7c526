package unnamed;

// Maps OptionKind ordinals to the case labels used by switches over it
public abstract class OptionKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        // Ordinal 1 maps to label 1, ordinal 0 to label 2 and ordinal 2 to label 3. Any other
        // ordinal stays 0.
        int[] map = new int[OptionKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = map;
    }
}
