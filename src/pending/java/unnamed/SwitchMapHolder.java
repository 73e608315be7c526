/*
 * Builds a lookup table once, at class initialization, indexed by EntryKind ordinal, whose values
 * are case numbers 1 to 36. The ordinals are not numbered in order: for example, ordinal 30 gives
 * 7 and ordinal 18 gives 33. Each slot is assigned in its own try block that catches
 * NoSuchFieldError, so such an error leaves only that slot at 0.
 */
package unnamed;

/**
 * Maps {@link EntryKind} ordinals to the case numbers used by switch statements.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // The array is sized to the enum's constant count. Indices up to 35 are written and
        // ArrayIndexOutOfBoundsException is not caught, so EntryKind needs at least 36 constants
        // or class initialization fails. Any slot beyond 35 stays 0, which is no case number here.
        final int[] initializers = new int[EntryKind.values().length];
        try {
            initializers[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Ordinals 30 to 35 map to 7 to 12, right after ordinals 0 to 5 map to 1 to 6.
        try {
            initializers[30] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[31] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[32] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[33] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[34] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[35] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[6] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[7] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[8] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[9] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 28 and 29 map to 17 and 18, between the runs for ordinals 6 to 9 and 10 to
            // 17.
            initializers[28] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[29] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[10] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[11] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[12] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[13] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[14] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[15] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[16] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[17] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[22] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[23] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[24] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[25] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[26] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[27] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            // The last run, ordinals 18 to 21, takes the highest case numbers, 33 to 36.
            initializers[18] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[19] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[20] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            initializers[21] = 36;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot is written, so readers see it complete.
        $SwitchMap$unnamed$EntryKind = initializers;
    }
}
